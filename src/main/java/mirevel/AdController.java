/*
 * Drives loading of one ad placement in either an interstitial or a rewarded video flow. The
 * constructor branches on variant 1 against other values, while the other methods branch on 0
 * against other values. loadAd2 stamps the start time and calls startLoad unless a load is already
 * running. startLoad sets loading, arms a 120-second timer, and either posts a load request to the
 * placement's VideoAdLoader or, if the SDK is not yet initialized, waits through timeoutListener.
 * Failures go through onLoadError, which notifies the waiting callback and uploads a timed load
 * event.
 */
package mirevel;

import android.os.Message;

import ads.core.LoadCallback;
import ads.core.LoadRequest;
import ads.core.VideoAdLoader;

import ads.mediation.InterstitialAdAdapter;

import ads.reward.AdHolder;
import ads.reward.CompleteCallback;
import ads.reward.FetchResultListener;
import ads.reward.AdError2;
import ads.reward.PlaybackHandler;

import app.ads.core.MultiTargetAdapter;
import app.ads2.AdSessionHolder;
import app.init.Cancellable;
import app.init.OnCompleteListener;
import app.init.Sdk;
import app.init.SdkHolder;

import callback.ResultCallback;

import com.fenreria.sdk.ApiResponse;
import com.fenreria.sdk.BaseEvent;
import com.fenreria.sdk.InterstitialLoadEvent;
import com.fenreria.sdk.RewardVideoLoadEvent;
import com.fenreria.sdk.StatsManager;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.Observable;

public final class AdController implements Cancellable {
    // 1 selects the rewarded video flow, any other value the interstitial flow
    public final int variant;
    /**
     * Set by startLoad and cleared by AdShowCallback on a result; isLoading reads it so
     * overlapping load requests are skipped.
     */
    public boolean loading;
    /**
     * Sent inside every LoadRequest so the loader reports back here: an AdShowCallback for
     * variants other than 1, a FetchResultListener for variant 1.
     */
    public final LoadCallback callback;
    /**
     * Given to the SDK through whenReady when it is not initialized; for variants other than 1 it
     * is an AdDismissCallback, which restarts startLoad.
     */
    public final OnCompleteListener timeoutListener;
    /**
     * Handle of the armed 120-second timer; it is null when no timer is armed, so cancelTimeout
     * can be called any number of times.
     */
    public Disposable timeoutTask;
    /**
     * For variant 1 this is a PlaybackHandler built from the id, whose target supplies the
     * placement id. In the variant 0 branches it is read as an InterstitialAdAdapter.
     */
    public Object rewardedKey;

    /**
     * For variants other than 1 this is the placement id string; the rewarded branch of
     * onLoadError reads it as an AdSessionHolder.
     */
    public Object placementId;
    /**
     * Wall-clock milliseconds set when a load is requested; while it is 0, no stats event is
     * uploaded.
     */
    public long loadStartTime;


    /**
     * Both branches dispose the armed timer and null the field, so a stale timer cannot fire after
     * a result or a restart.
     */
    public final void cancelTimeout() {
        switch (variant){
            default:
                Disposable tmp = this.timeoutTask;
                if (tmp != null) {
                    tmp.dispose();
                    this.timeoutTask = null;
                }
                break;
            case 0:
                Disposable disposable = this.timeoutTask;
                if (disposable != null) {
                    disposable.dispose();
                    this.timeoutTask = null;
                }
                break;
        }
    }

    /**
     * Forwards a load failure to the listener waiting in this flow. If a start time was recorded,
     * it also uploads a failed load event with the elapsed time.
     */
    public final void onLoadError(AdError2 error) {
        switch(variant){
            case 0:
                InterstitialAdAdapter handler1=(InterstitialAdAdapter)this.rewardedKey;
                if(handler1!=null)
                {
                    // Formatted as "[code] message"; for example, code 3 with "No fill" gives "[3]
                    // No fill".
                    v4.AdError2 rewardedErr=new v4.AdError2("[" + error.code + "] " + error.message);
                    handler1.loadCallback.onError(rewardedErr);
                }
                if(this.loadStartTime > 0L)
                {
                  // For example, a start of 1000 and a current time of 1450 gives 450 ms.
                  long elapsed = System.currentTimeMillis() - this.loadStartTime;
                  String message = error.message;
                  int code = error.code;
                  ApiResponse interstitResult = new ApiResponse(code, elapsed,
                    message,
                    false);
                  InterstitialLoadEvent loadEvent= new InterstitialLoadEvent((String)this.placementId, interstitResult);
                  StatsManager.submitUpload(new BaseEvent[] {loadEvent});
                }
                break;
            default:
                // In this flow the waiting ResultCallback is reached through the payload of
                // placementId, not through rewardedKey.
                AdSessionHolder adSessionH=(AdSessionHolder)this.placementId;
                if(adSessionH!=null)
                {
                    v4.AdError2 rewardedErr=new v4.AdError2("[" + error.code + "] " + error.message);
                    ((ResultCallback) adSessionH.payload).onError(rewardedErr);
                }
                // The event needs the placement id held as the PlaybackHandler's target, so
                // nothing is uploaded when rewardedKey is null.
                if((PlaybackHandler)this.rewardedKey !=null)
                {
                    if(this.loadStartTime > 0L)
                    {
                        long reqTime= System.currentTimeMillis() - this.loadStartTime;
                        ApiResponse apiResponse = new ApiResponse(error.code, reqTime, error.message,
                          false);
                        RewardVideoLoadEvent rewardLoadEvent=new RewardVideoLoadEvent((String) ((PlaybackHandler)this.rewardedKey).target,apiResponse);
                        StatsManager.submitUpload(new BaseEvent[] {rewardLoadEvent});
                    }
                }
                break;
        }
    }

    /**
     * Marks loading and arms the timeout, then posts a message with what set to 2 and a
     * LoadRequest to the loader's main handler. If the SDK is not initialized, it instead
     * schedules a session check and registers timeoutListener so the load can resume later.
     */
    public final void startLoad() {
        switch (variant){
            default: {
                this.loading = true;
                  Sdk sdk=SdkHolder.instance;
                  if(!sdk.initialized)
                  {
                    // The timer is armed on both paths, so a load waiting for SDK initialization
                    // is still bounded by 120 seconds.
                    sdk.scheduleSessionCheck();
                    scheduleTimeout();
                    sdk.whenReady(this.timeoutListener);
                  }
                  else
                  {
                    scheduleTimeout();
                    // The rewarded flow finds its AdSessionHolder as the target of
                    // AdHolder.defaultListener and keys the loader by the placement id from
                    // rewardedKey.
                    AdSessionHolder adManger=((AdSessionHolder)((PlaybackHandler)AdHolder.defaultListener).target);
                    VideoAdLoader currentAdpter=(VideoAdLoader)  adManger.getOrCreateRecord((String)((PlaybackHandler)this.rewardedKey).target);
                    // The request carries the loader's unit id and listener, the constant 2, and
                    // this controller's callback, so results return to this controller.
                    LoadRequest loadReq= new LoadRequest(currentAdpter.adUnitId,currentAdpter.listener,2,this.callback);
                    Message msg=new Message();
                    msg.what=2;
                    msg.obj=loadReq;
                    // Sending through the Handler runs the load on that handler's Looper thread
                    // rather than the caller's thread.
                    currentAdpter.mainHandler.sendMessage((Message)msg);
                  }
                  return;
            }
            case 0: {
                this.loading = true;
                Sdk sdk = SdkHolder.instance;
                if(sdk.initialized)
                {
                    this.scheduleTimeout();
                    // The interstitial flow looks up its loader in the shared AdRegistryHolder
                    // registry by the placementId string.
                    VideoAdLoader adLoader = ((AdSessionHolder) AdRegistryHolder.registry.delegate).getOrCreateRecord((String) this.placementId);
                    LoadRequest loadRequest = new LoadRequest(adLoader.adUnitId, adLoader.listener, 2, this.callback);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = loadRequest;
                    adLoader.mainHandler.sendMessage(msg);
                }
                else{
                    sdk.scheduleSessionCheck();
                    scheduleTimeout();
                    sdk.whenReady(this.timeoutListener);
                }
            }
        }
    }

    public final boolean isLoading() {
        switch(variant){
            case 0:
                return this.loading;
            default:
                return this.loading;
        }
    }

    // Restarts the 120 second load timeout
    public final void scheduleTimeout() {
        switch(variant){
            default:
                // Cancelling first keeps at most one timer per controller.
                this.cancelTimeout();
                // The subscriber gets this controller and a mode number: 8 here, 6 in the variant
                // 0 branch.
                this.timeoutTask=Observable.timer(120L, TimeUnit.SECONDS).subscribe(new androidx.core.view.inputmethod.a_2(this,8));
              break;
            case 0:
                this.cancelTimeout();
                this.timeoutTask=Observable.timer(120L, TimeUnit.SECONDS).subscribe(new androidx.core.view.inputmethod.a_2(this,6));
              break;
        }
    }

    /**
     * For variant 1 it builds a FetchResultListener, a CompleteCallback, and a PlaybackHandler
     * from the id stored in rewardedKey. For any other value it builds an AdShowCallback and an
     * AdDismissCallback, and stores the id directly in placementId.
     */
    public AdController(String id, int ini) {
       super();
        this.variant=ini;
        switch(ini) {
            default:
              this.loading=false;
              this.callback=new AdShowCallback(this);
              MultiTargetAdapter adapter=new MultiTargetAdapter(this,5);
              this.timeoutListener=new AdDismissCallback(this);
              this.placementId=id;
              break;
            case 1:
              this.loading=false;
              FetchResultListener fetchResult=new FetchResultListener(this);
              this.callback=fetchResult;
              PlaybackHandler selfHandler=new PlaybackHandler(this,8);
              CompleteCallback adlistener=new CompleteCallback(this);
              this.timeoutListener=(OnCompleteListener)adlistener;
              String str=id;
              PlaybackHandler onRewaredVideo = new PlaybackHandler(str, 5);
              this.rewardedKey=onRewaredVideo;
              break;
        }
    }

    private synchronized void loadInterstitialAd() {
        // The time is stamped even when the load is skipped, so a later error measures from the
        // most recent request.
        this.loadStartTime= System.currentTimeMillis();
        boolean loading = this.isLoading();
        if(loading) {
          com.bumptech.glide.d_2.h("InterstitialAd", "loadAd, is loading, skip.");
        }else{
          this.startLoad();
        }
    }
    private synchronized void loadRewardedAd() {
        this.loadStartTime= System.currentTimeMillis();
        boolean loading = this.isLoading();
        if(loading){
          com.bumptech.glide.d_2.h("RewardedVideoAd", "loadAd, is loading, skip.");
        }else{
          this.startLoad();
        }
    }

    /**
     * Java monitors are reentrant, so the synchronized helpers reuse this lock; the loading check
     * and startLoad therefore run atomically with respect to other loadAd2 calls.
     */
    public final synchronized void loadAd2() {
      switch(variant){
        case 0:
          this.loadInterstitialAd();
          break;
        default:
          this.loadRewardedAd();
          break;
      }
    }

}
