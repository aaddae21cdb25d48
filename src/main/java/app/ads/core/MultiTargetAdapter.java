/*
 * Adapts one object to many unrelated listener, stream and loader interfaces: each interface
 * method casts the stored target to the type it needs, then forwards to it or acts on it. Where a
 * method serves several roles, kind picks the branch, for example the ignore list versus the
 * upgrade dialog on ad failure, or interstitial versus rewarded Pangle callbacks. Many methods
 * ignore kind and assume a single target type, so an instance may only receive calls that match
 * its target; any other call fails with ClassCastException. The stream methods share the target
 * InputStream, and readUnsignedShort builds on readUnsignedByte.
 */
package app.ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.init.Cancellable;
import app.init.RequestListener;
import app.init.Describable;
import ads.core.LoadCallback;
import ads.core.ResourceHub;
import listeners.AdEventListener;
import ads.AdCallback;
import ads.banner.NativeAdLoader;
import nativead.NativeViewHolder;
import app.billing2.BillingManager;
import androidx.datastore.preferences.protobuf.a_2;

import com.fenreria.sdk.i0_2;
import com.fenreria.sdk.t_2;
import com.android.billingclient.api.ProxyBillingActivity;
import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.activities.IgnoreListActivity;
import com.eltefen.viruscleaner.activities.ScanActivity;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnFailureListener;

import ui.dialog.UpgradeDialog;
import ads.core.RewardData;
import app.inject.Provider;
import completion.CompletionListener;
import connectivity.ConnectivityUtil;
import stream.StreamReader;
import imaging.EndOfStreamException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import app.model2.JobEncoder;
import layout.NativeTemplateBuilder;
import mediation.PangleInterstitialAd;
import mediation.PangleRewardedAd;
import app.loader.FallbackLoader;
import loader.FetcherFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import app.nativead.NativeAdReadyListener;
import adinstance.ViewFactory;
import pool.PooledRequest;
import payments.PaymentInfo;
import purchase.PurchaseCallback;
import event.AppEvent;
import resolve.ListResolver;
import resolve.Query;
import scan.AppScanRecord;
import fragments.FragmentHolder;
import app.ads2.AdSessionHolder;
import utils.DensityUtils;
import app.callback.DelayedTask;
import app.risk.StringUtils;
import v4.AdError2;
import org.json.JSONObject;

public final class MultiTargetAdapter implements NativeAdReadyListener, i0_2, ActivityResultCallback, OnFailureListener, AdCallback, AdEventListener, PurchaseCallback, LoaderRegistry, FetcherFactory, StreamReader, ListResolver, PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener, Provider {
    /**
     * Role selector: the switches below test 3, 8, 10, 16, 20 and 25, and send every other value
     * to their default branch.
     */
    public final int kind;
    /**
     * Set by each constructor; its required type depends on the calls made, such as an InputStream
     * for the stream readers or a Queue for recycle.
     */
    public Object target;

    public MultiTargetAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetAdapter(Object target, int kind, int ignored) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 9 for the scan screen; updateScanProgress and onScanFinished cast target to
     * ScanActivity.
     */
    public MultiTargetAdapter(ScanActivity activity) {
        this.kind = 9;
        this.target = (Object) activity;
    }

    /**
     * Builds its own target: kind 21 gets a JobEncoder, kind 27 none, and any other kind an empty
     * ArrayDeque, the queue that recycle offers to.
     */
    public MultiTargetAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.target = new JobEncoder("com.firebase.jobdispatcher.");
                return;

            case 27:
                this.target = null;
                return;

            default:
                this.target = (Object) new ArrayDeque(0);
        }
    }

    /**
     * Accepts only strings shaped like "data:image/png;base64,<payload>": the comma must exist,
     * the header before it must end with ";base64", and the text after it is decoded into an
     * in-memory stream.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int indexOfComma = dataUrl.indexOf(',');
            if (indexOfComma == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            // Only the header before the first comma is checked, so the payload itself is never
            // inspected here.
            if (dataUrl.substring(0, indexOfComma).endsWith(";base64")) {
                // Flag 0 is Base64.DEFAULT; a malformed payload makes Base64.decode throw
                // IllegalArgumentException.
                byte[] base64Bytes = Base64.decode(dataUrl.substring(indexOfComma + 1), 0);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                return bais;
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234
        // (4660). Java evaluates the left operand first, which fixes the order. End of stream on
        // either byte throws EndOfStreamException.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public void onAdFailed(AdError2 failure) {
        // Kind 8 hides the ignore list's back button; any other kind treats target as an
        // UpgradeDialog and hides its ad views.
        switch (this.kind) {
            case 8:
                ((IgnoreListActivity) this.target).backButton.setVisibility(View.GONE);
                return;

            default:
                UpgradeDialog upgradeDialog = (UpgradeDialog) this.target;
                int defaultType = UpgradeDialog.DEFAULT_TYPE;
                upgradeDialog.setViewsVisible(false);
        }
    }

    @Override
    public List resolve(Query query) {
        return ((ListResolver) this.target).resolve(query);
    }

    public void onOpened() {
    }

    /**
     * The session holder's listeners field is used as a single CompletionListener; when it is
     * null, the close is simply dropped.
     */
    public void onClosed() {
        if ((CompletionListener) ((AdSessionHolder) this.target).listeners != null) {
            ((CompletionListener) ((AdSessionHolder) this.target).listeners).onComplete();
        }
    }

    public void onClicked() {
    }

    @Override
    public Object get() {
        // A null package name throws NullPointerException instead of being returned.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public int read(byte[] buffer, int length) throws IOException {
        int lastRead = 0;

        int offset;
        int count;
        for (offset = 0; offset < length; offset += count) {
            count = ((InputStream) this.target).read(buffer, offset, length - offset);
            lastRead = count;
            // Breaks before the loop update, so a -1 never lowers offset.
            if (count == -1) {
                break;
            }
        }

        // With length 0 the loop never runs, lastRead stays 0, and 0 is returned without touching
        // the stream.
        if (offset == 0 && lastRead == -1) {
            throw new EndOfStreamException();
        } else {
            return offset;
        }
    }

    @Override
    public short readUnsignedByte() throws IOException {
        // InputStream.read yields 0 to 255, which fits a short unchanged; the -1 for end of stream
        // becomes an exception, so callers never receive it.
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        } else {
            throw new EndOfStreamException();
        }
    }

    public Object convert(byte[] bytes) {
        // ByteBuffer.wrap does not copy, so the buffer shares the array and later writes to bytes
        // show through.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public void onRequestStart(app.nativead.NativeAdLoader request, app.nativead.AdError2 error) {
        // This and the other NativeAdLoader callbacks forward to the loader's adListener only when
        // one is set; otherwise the event is dropped.
        if (((NativeAdLoader) this.target).adListener != null) {
            ((NativeAdLoader) this.target).adListener.onRequestStart(request, error);
        }
    }

    @Override
    public void onResponse(Cancellable call, Describable info) {
        if (((NativeAdLoader) this.target).adListener != null) {
            ((NativeAdLoader) this.target).adListener.onResponse(call, info);
        }
    }

    @Override
    public void onError(app.nativead.NativeAdLoader request) {
        ((NativeAdLoader) this.target).loadTime = System.currentTimeMillis();
        // loadTime has already been stamped with the current time, so the failure is recorded even
        // when no listener is set.
        if (((NativeAdLoader) this.target).adListener != null) {
            ((NativeAdLoader) this.target).adListener.onError(request);
        }
    }

    /**
     * Ends the session the same way onClosed does, so a waiting listener is released whether the
     * ad closes or fails to show.
     */
    public void onShowFailed(AdError2 failure) {
        if ((CompletionListener) ((AdSessionHolder) this.target).listeners != null) {
            ((CompletionListener) ((AdSessionHolder) this.target).listeners).onComplete();
        }
    }

    @Override
    public com.bumptech.glide.load.data.k_2 openAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ProxyBillingActivity activity = (ProxyBillingActivity) this.target;
        ActivityResult result = (ActivityResult) resultObject;
        Intent data = result.getData();
        int responseCode = zzb.zzc(data, "ProxyBillingActivity");
        ResultReceiver receiver = activity.d;
        // The receiver gets the response code along with the intent's extras, or null extras when
        // the result carried no intent.
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }

        // -1 is Activity.RESULT_OK; any other result code, or a nonzero billing response code, is
        // logged.
        if (result.getResultCode() != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + result.getResultCode() + " and billing's responseCode: " + responseCode);
        }

        // The activity finishes in every case, after the receiver has been told.
        activity.finish();
    }

    @Override
    public void onAdClicked() {
        // Kind 10 ignores clicks, kind 25 reports them to the interstitial's callback, and every
        // other kind reports them to the rewarded ad's callback.
        switch (this.kind) {
            case 10:
                break;

            case 25:
                if (((PangleInterstitialAd) this.target).callback != null) {
                    ((PangleInterstitialAd) this.target).callback.reportAdClicked();
                }
                break;

            default:
                if (((PangleRewardedAd) this.target).callback != null) {
                    ((PangleRewardedAd) this.target).callback.reportAdClicked();
                }
        }
    }

    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 25:
                if (((PangleInterstitialAd) this.target).callback != null) {
                    ((PangleInterstitialAd) this.target).callback.onAdClosed();
                }
                break;

            default:
                if (((PangleRewardedAd) this.target).callback != null) {
                    ((PangleRewardedAd) this.target).callback.onAdClosed();
                }
        }
    }

    @Override
    public void onAdImpression() {
    }

    /**
     * The native ad slot (kind 8) has already put the ad in place; the back button is shown again.
     */
    @Override
    public void onAdLoaded() {
        if (this.kind == 8) {
            // Passing null is fine because, for kind 8, showAdView only shows the back button and
            // never touches the factory.
            this.showAdView(null);
        }
    }

    @Override
    public void onError(AdError2 error) {
        // Handled exactly like onAdFailed, including its kind 8 and dialog branches.
        this.onAdFailed(error);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded ad must be a ViewFactory; showAdView decides by kind what to do with it.
        switch (this.kind) {
            case 8:
                this.showAdView((ViewFactory) ad);
                return;

            default:
                this.showAdView((ViewFactory) ad);
        }
    }

    @Override
    public void onAdShowed() {
        // When a callback is set, opening and the impression are reported together, with opening
        // first.
        switch (this.kind) {
            case 25:
                if (((PangleInterstitialAd) this.target).callback != null) {
                    ((PangleInterstitialAd) this.target).callback.onAdOpened();
                    ((PangleInterstitialAd) this.target).callback.reportAdImpression();
                }
                break;

            default:
                if (((PangleRewardedAd) this.target).callback != null) {
                    ((PangleRewardedAd) this.target).callback.onAdOpened();
                    ((PangleRewardedAd) this.target).callback.reportAdImpression();
                }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Log.d("FCMService", "Registration To Server onFailure ");
        exception.printStackTrace();
    }

    @Override
    public void onFailure() {
        // Purchase failure: clears the welcome-VIP flag, turns the warning on and posts ERROR, the
        // opposite of each value onSuccess writes.
        BillingManager.getInstance(BaseApplication.instance).putBoolean2("is_show_wellcome_vip_dialog", false);
        DensityUtils.setShowWarning(Boolean.valueOf(true));
        BillingManager.dispatcher.postResult(AppEvent.ERROR);
    }

    @Override
    public void a(int code, String message, String forwardUrl) {
        switch (this.kind) {
            // Kind 3 hands the mapped error to ResourceHub.onFailed; every other kind also logs
            // the code and forward URL, then uses LoadCallback.onReward.
            case 3: {
                RewardData error;
                // Code mapping: -1000 becomes 5003, any positive code is kept along with the
                // server's message, and 0 or any other negative becomes 5005. For example, -7
                // gives 5005 with a message built from "Request Error: " and -7.
                if (code == -1000) {
                    error = new RewardData(5003, StringUtils.appendInt("Request Error: ", code), 0);
                } else if (code > 0) {
                    error = new RewardData(code, message, 0);
                } else {
                    error = new RewardData(5005, StringUtils.appendInt("Request Error: ", code), 0);
                }
                ((ResourceHub) this.target).onFailed(error);
                return;
            }

            default: {
                Log.e("FenreRia", "InterstitialAdFetcher, onFailed: " + code + ", " + forwardUrl);
                RewardData error;
                if (code == -1000) {
                    error = new RewardData(5003, StringUtils.appendInt("Request Error: ", code), 0);
                } else if (code > 0) {
                    error = new RewardData(code, message, 0);
                } else {
                    error = new RewardData(5005, StringUtils.appendInt("Request Error: ", code), 0);
                }
                ((LoadCallback) this.target).onReward(error);
            }
        }
    }

    @Override
    public void onSuccess() {
        (new Handler(Looper.getMainLooper())).post(new DelayedTask(1));
        // Success stores the opposite of every value onFailure writes, and posts SUCCESS before
        // the payment record is saved.
        BillingManager.getInstance(BaseApplication.instance).putBoolean2("is_show_wellcome_vip_dialog", true);
        DensityUtils.setShowWarning(Boolean.valueOf(false));
        ConnectivityUtil.setConsent(Boolean.valueOf(false));
        BillingManager.dispatcher.postResult(AppEvent.SUCCESS);
        // The current payment info gets its start time set to now, then its period, start, key and
        // free days are saved as JSON under payment_save.
        PaymentInfo paymentHistory = DensityUtils.currentPaymentInfo();
        paymentHistory.startMilli = System.currentTimeMillis();
        BillingManager billingManager = BillingManager.getInstance(BaseApplication.instance);
        // Any failure while building or storing the JSON is swallowed, so payment_save keeps
        // whatever value it held before.
        try {
            JSONObject obj = new JSONObject();
            obj.put("periodDays", paymentHistory.periodDays);
            obj.put("startPaymentMilli", paymentHistory.startMilli);
            obj.put("key", paymentHistory.key);
            obj.put("freeDays", paymentHistory.freeDays);
            String paymentJson = obj.toString();
            billingManager.putString2("payment_save", paymentJson);
        } catch (Exception ignored) {
        }
        // The expiry-warning counter is reset to 0 whether or not the payment save succeeded.
        BillingManager.getInstance(BaseApplication.instance).putInt2("is_show_dialog_warning_subcription_expire", 0);
    }

    @Override
    public void a(Object result) {
        switch (this.kind) {
            case 3:
                a_2.s(result);
                throw null;

            default:
                // The result must be a ServedAd; the load callback is told through onReward, the
                // same path a(int, String, String) uses for request failures.
                com.fenreria.sdk.ServedAd data = (com.fenreria.sdk.ServedAd) result;
                RewardData error;
                if (data.isAvailable()) {
                    boolean isSsp = "ssp".equals(data.getType());
                    Log.e("FenreRia", "InterstitialAdFetcher, Data format is not standardized");
                    if (isSsp) {
                        error = new RewardData(5003, "Data format is not standardized", 0);
                    } else {
                        error = new RewardData(5003, "Data format is not standardized", 0);
                    }
                } else {
                    Log.e("FenreRia", "InterstitialAdFetcher, Data format is not standardized");
                    error = new RewardData(5003, "Data format is not standardized", 0);
                }

                ((LoadCallback) this.target).onReward(error);
        }
    }

    public Class dataClass() {
        switch (this.kind) {
            // Kind 16 reports ByteBuffer and every other kind InputStream.
            case 16:
                return ByteBuffer.class;

            default:
                return InputStream.class;
        }
    }

    @Override
    public ModelLoader buildModelLoader(app.loader.LoaderRegistry registry) {
        return new FallbackLoader(this, 0);
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // Pangle's reward name and amount are repackaged as RewardData, which is passed on only
        // when the rewarded ad has a callback.
        RewardData rewardItemAdapter = new RewardData(rewardItem.getRewardName(), rewardItem.getRewardAmount(), 1);
        if (((PangleRewardedAd) this.target).callback != null) {
            ((PangleRewardedAd) this.target).callback.onUserEarnedReward(rewardItemAdapter);
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        // The failure is only logged under the Pangle mediation adapter's tag; the ad's callback
        // is not told.
        AdError error = t_2.n(code, String.format("Failed to reward user: %s", message));
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    @Override
    public void onComplete2(app.nativead.NativeAdLoader request) {
        if (((NativeAdLoader) this.target).adListener != null) {
            ((NativeAdLoader) this.target).adListener.onComplete2(request);
        }
    }

    /**
     * Kind 8 only reveals the back button and ignores viewFactory; any other kind builds a native
     * template and swaps it into the dialog's frame, so viewFactory must be non-null there.
     */
    public void showAdView(ViewFactory viewFactory) {
        switch (this.kind) {
            case 8:
                ((IgnoreListActivity) this.target).backButton.setVisibility(View.VISIBLE);
                return;

            default:
                NativeTemplateBuilder builder = new NativeTemplateBuilder(((UpgradeDialog) this.target).context, 2131558684);
                builder.bindTitle();
                builder.bindBody();
                builder.bindIcon();
                builder.bindMedia();
                builder.bindCallToAction();
                builder.bindAdvertiser();
                // The holder carries every slot bound above; clearing the frame before adding the
                // new view leaves exactly one ad in it, even when an ad loads again.
                NativeViewHolder holder = builder.build();
                ((UpgradeDialog) this.target).findViewById(2131361869).setVisibility(View.GONE);
                ((UpgradeDialog) this.target).frameLayout.removeAllViews();
                ((UpgradeDialog) this.target).frameLayout.addView(viewFactory.createView(holder));
        }
    }

    @Override
    public long skip(long count) throws IOException {
        // Negative counts skip nothing. InputStream.skip may return 0 before the stream ends, so a
        // result of 0 or less is checked with one read: -1 stops the loop, otherwise that byte
        // counts as skipped. Asking to skip 10 bytes of a 4-byte stream returns 4.
        if (count < 0L) {
            return 0L;
        } else {
            long remaining;
            long skipped;
            for (remaining = count; remaining > 0L; remaining -= skipped) {
                skipped = ((InputStream) this.target).skip(remaining);
                if (skipped <= 0L) {
                    if (((InputStream) this.target).read() == -1) {
                        break;
                    }

                    skipped = 1L;
                }
            }

            return count - remaining;
        }
    }

    /**
     * Progress is always updated; the app's label and icon change only when record names a
     * package, and a failed lookup leaves the previous ones in place.
     */
    public void updateScanProgress(int progress, AppScanRecord record) {
        ((ScanActivity) this.target).progressView.setProgress(progress);
        if (record != null && record.packageName != null) {
            PackageManager packageManager = ((ScanActivity) this.target).getPackageManager();

            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(record.packageName, 0);
                String label = packageManager.getApplicationLabel(applicationInfo).toString();
                Drawable icon = packageManager.getApplicationIcon(applicationInfo);
                ((ScanActivity) this.target).logoView.setImageDrawable(icon);
                ((ScanActivity) this.target).statusText.setText((CharSequence) label);
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * The infected apps of a finished scan. The scan screen shows the result once nothing holds
     * it back.
     */
    public void onScanFinished(java.util.ArrayList infected) {
        // pendingItems and ready are set first so that managePendingResultDisplay, called last,
        // sees the finished state.
        ScanActivity activity = (ScanActivity) this.target;
        activity.pendingItems = infected;
        activity.ready = true;
        activity.managePendingResultDisplay();
    }

    @Override
    public String toString() {
        String description = super.toString();
        // Kind 20 appends the wrapped fragment holder's own text; every other kind keeps
        // Object.toString.
        switch (this.kind) {
            case 20:
                return description + "{fragment=" + (FragmentHolder) this.target + "}";

            default:
                return description;
        }
    }

    public synchronized void recycle(PooledRequest request) {
        // Clears the request's references before pooling it; synchronized so concurrent recycles
        // don't interleave on the queue, which the int constructor creates as a plain ArrayDeque.
        request.model = null;
        request.result = null;
        ((Queue) this.target).offer(request);
    }

    /**
     * Kind 23: the job's problems found by the job manager, or null when it may be scheduled.
     */
    public final java.util.List validate(jobs.JobParameters job) {
        return ((jobs.JobManager) this.target).validate(job);
    }
}
