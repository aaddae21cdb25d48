package app.init;

import android.content.Context;
import android.os.Build;

import androidx.core.view.inputmethod.RetryAction;

import callback.ResponseCallback;
import com.fenreria.sdk.DiskStore;
import com.fenreria.sdk.ErrorConsumer;
import com.fenreria.sdk.InitResponse;
import com.fenreria.sdk.RequestBuilder;
import com.fenreria.sdk.RequestStep;
import com.fenreria.sdk.ResponseHandler;
import com.fenreria.sdk.ResponseParser;
import com.fenreria.sdk.ResultConsumer;
import com.fenreria.sdk.ResultHolder;
import com.bumptech.glide.DeviceIdentity;
import com.bumptech.glide.RandomUtils;
import disposables.Disposable;
import mainthread.MainSchedulers;
import observers.CallbackObserver;
import operators.CallableObservable;
import operators.MappedObservable;
import operators.ScheduledObservable;
import provider.SchedulerProvider;
import reactive.Observable;
import reactive.Scheduler;
import reactive.Source;
import schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs the SDK init request and retries it with growing delays.
 */
public final class InitManager {
	public final Context context;

	public final DiskStore config;

	public int retryCount;
	public ResultHolder initSubscription;
	public final ConnectivityReceiver connectivityReceiver;
	public final Object lock;
	public boolean initialized;
	public Disposable retryDisposable;

	public InitManager(Context context, DiskStore config, InitCallback callback) {
		retryCount = 0; // Retry Count
		lock = new Object();
		initialized = false;
		// Mode 0 ties the receiver back to this manager for retries on reconnect.
		connectivityReceiver = new ConnectivityReceiver(this, 0);

		this.context = context;
		this.config = config;
	}

	public final void initialize() {
		// While a subscription is held this is a no-op, so only one init request is in flight at a
		// time.
		if (initSubscription != null) {
			return;
		}

		DiskStore config = this.config;

		String appKey = config.appKey;
		String secret = config.appSecret;
		String deviceId = DeviceIdentity.current.deviceId;

		ResponseCallback listener = new ResponseCallback(this, 2);
		RequestBuilder request = new RequestBuilder("https://api.fenreria.global/api/ig/sdk/init");
		request.addParam(appKey, "appKey");
		request.addParam(RandomUtils.nonce(), "nonce");
		request.addParam(System.currentTimeMillis(), "timestamp");
		request.addParam(deviceId, "deviceId");
		request.addParam("2.1", "sdkVersion");
		request.addParam(deviceId, "advertiserId");
		request.addParam("android_" + Build.VERSION.RELEASE, "os");
		request.addParam(Locale.getDefault().getLanguage(), "language");
		Map params = request.build();

		ResponseParser parser = new ResponseParser(InitResponse.class);
		ResponseHandler handler = new ResponseHandler(0, parser, listener);
		HashMap paramMap = (HashMap) params;
		RequestStep secretStep = new RequestStep(paramMap, secret);
		// The secret step runs on the io scheduler, the url step runs on the provider's scheduler,
		// and results arrive on the main thread.
		ScheduledObservable first = new CallableObservable(secretStep, 0).subscribeOn(Schedulers.io);
		RequestStep urlStep = new RequestStep(paramMap, request.url);
		ScheduledObservable second = new MappedObservable(first, urlStep, 0).subscribeOn(SchedulerProvider.get());
		Scheduler mainThread = MainSchedulers.mainThread();
		Source source = new ScheduledObservable(second, mainThread, 0);

		ResultConsumer onSuccess = new ResultConsumer(handler, 0);
		ErrorConsumer onError = new ErrorConsumer(handler, 2);
		CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
		source.subscribe(observer);
		// This is set after subscribe and is what blocks repeat initialize() calls.
		this.initSubscription = new ResultHolder(observer);
	}

	public final void scheduleRetryWithBackoff() {
		// Any pending timer is disposed, so at most one retry is scheduled.
		if (this.retryDisposable != null) {
			// previous subscription
			this.retryDisposable.dispose();
		}
		// The delay is retryCount squared times 10 seconds: 0 runs immediately, 1 waits 10 s, 2
		// waits 40 s, 3 waits 90 s.
		int interval = (int) Math.pow(retryCount, 2) * 10;
		if (interval > 0) {
			this.retryDisposable = Observable
					.timer(interval, TimeUnit.SECONDS)
					.subscribe(new RetryAction(this, 3));
		} else {
			initialize();
		}
	}

	/**
	 * This acts only when nothing is in flight or scheduled. Resetting the count makes the first
	 * attempt immediate.
	 */
	public static void resetAndRetry(InitManager n) {
		synchronized (n) {
			if (n.initSubscription == null && n.retryDisposable == null) {
				n.retryCount = 0;
				if (n.retryDisposable != null) {
					n.retryDisposable.dispose();
					n.retryDisposable = null;
				}
				n.scheduleRetryWithBackoff();
			}
		}
	}
}
