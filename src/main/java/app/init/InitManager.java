/*
 * Runs the init request once, retries with growing delays and restarts when connectivity returns.
 * The constructor registers a mode-0 ConnectivityReceiver for this manager, which calls
 * resetAndRetry when the network comes back. initialize builds the request parameters, signs them
 * on the io scheduler and delivers the result on the main thread; a non-null initSubscription
 * blocks further calls. scheduleRetryWithBackoff either calls initialize at once or waits
 * retryCount squared times ten seconds before handing off to RetryAction.
 */
package app.init;

import android.content.Context;
import android.os.Build;

import androidx.core.view.inputmethod.RetryAction;

import callback.ResponseCallback;
import com.fenreria.sdk.ErrorConsumer;
import com.fenreria.sdk.InitResponse;
import com.fenreria.sdk.RequestBuilder;
import com.fenreria.sdk.SignatureFunction;
import com.fenreria.sdk.ResourceTask;
import com.fenreria.sdk.JsonResponseParser;
import com.fenreria.sdk.ResultConsumer;
import com.fenreria.sdk.ResultHolder;
import com.fenreria.sdk.s_2;
import com.bumptech.glide.DeviceIdentity;
import com.bumptech.glide.RandomUtils;
import disposables.Disposable;
import mainthread.MainThreadScheduler;
import observers.PairSink;
import reactive.Observable;
import rx.core.Source;
import rx.core.SubscribeFunction;
import rx.operators.OperatorSubscribe;
import rx.operators.SourceEmitter;
import rx.operators.SourceOperator;
import schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class InitManager {
	public final Context context;

	public final s_2 config;

	public int retryCount;
	/**
	 * Non-null while a request is subscribed; initialize and the connectivity receiver both test
	 * it before starting another.
	 */
	public ResultHolder initSubscription;
	public final ConnectivityReceiver connectivityReceiver;
	public final Object lock;
	public boolean initialized;
	public Disposable retryDisposable;
	public final OnCompleteListener callback;

	public InitManager(Context context, s_2 config, OnCompleteListener callback) {
		retryCount = 0; // Retry Count
		lock = new Object();
		initialized = false;
		connectivityReceiver = new ConnectivityReceiver(this, 0);
		// The receiver is registered before the fields below are set; it reads them only when a
		// broadcast arrives.
		androidx.core.content.ContextCompat.registerReceiver(context, connectivityReceiver,
				new android.content.IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);

		this.context = context;
		this.config = config;
		this.callback = callback;
	}

	public final void initialize() {
		if (initSubscription != null) {
			return;
		}

		s_2 config = this.config;

		String appKey = config.a_5;
		String secret = config.b;
		String deviceId = DeviceIdentity.current.deviceId;

		ResponseCallback listener = new ResponseCallback(this, 2);
		RequestBuilder request = new RequestBuilder("https://api.fenreria.global/api/ig/sdk/init");
		// addParam takes the value first and the parameter name second.
		request.addParam(appKey, "appKey");
		request.addParam(RandomUtils.nonce(), "nonce");
		request.addParam(System.currentTimeMillis(), "timestamp");
		request.addParam(deviceId, "deviceId");
		request.addParam("2.1", "sdkVersion");
		request.addParam(deviceId, "advertiserId");
		request.addParam("android_" + Build.VERSION.RELEASE, "os");
		request.addParam(Locale.getDefault().getLanguage(), "language");
		Map params = request.build();

		JsonResponseParser parser = new JsonResponseParser(InitResponse.class);
		ResourceTask handler = new ResourceTask(0, parser, listener);
		HashMap paramMap = (HashMap) params;
		SignatureFunction secretStep = new SignatureFunction(paramMap, secret);
		// The secret step and the url step run on the io scheduler,
		// and results arrive on the main thread.
		OperatorSubscribe first = new SourceEmitter(secretStep, 0).subscribeOn(Schedulers.io);
		SignatureFunction urlStep = new SignatureFunction(paramMap, request.url);
		OperatorSubscribe second = new SourceOperator(first, urlStep, 0).subscribeOn(Schedulers.io);
		SubscribeFunction mainThread = MainThreadScheduler.get();
		Source source = new OperatorSubscribe(second, mainThread, 0);

		// Success and error both go to the same ResourceTask, which holds the JSON parser and the
		// response callback.
		ResultConsumer onSuccess = new ResultConsumer(handler, 0);
		ErrorConsumer onError = new ErrorConsumer(handler, 2);
		PairSink observer = new PairSink(0, onSuccess, onError);
		source.subscribe(observer);
		// Stored after subscribing, so a second initialize call returns early.
		this.initSubscription = new ResultHolder(observer);
	}

	public final void scheduleRetryWithBackoff() {
		// Disposing the previous timer keeps at most one delayed retry pending.
		if (this.retryDisposable != null) {
			// previous subscription
			this.retryDisposable.dispose();
		}
		// Worked values: retryCount 0 gives 0 and runs initialize now, 1 gives 10 seconds, 2 gives
		// 40, 3 gives 90.
		int interval = (int) Math.pow(retryCount, 2) * 10;
		if (interval > 0) {
			this.retryDisposable = Observable
					.timer(interval, TimeUnit.SECONDS)
					.subscribe(new RetryAction(this, 3));
		} else {
			initialize();
		}
	}

	public static void resetAndRetry(InitManager n) {
		// Locks on the manager and acts only when no request and no timer exist; resetting the
		// count makes the next attempt immediate.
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
