/*
 * One broadcast receiver whose behaviour is chosen by mode, with target holding the object it acts
 * on. Mode 0 restarts an InitManager's init when the network comes back while callbacks wait, mode
 * 1 tells a NetworkMonitor's listener about state changes, mode 2 queues a SyncRequest's
 * background sync once and unregisters, and any other mode hands package actions to a
 * PackageMonitor on an executor. Each branch casts target, so the caller must pair the mode with
 * the matching target type.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import connectivity.ConnectivityCallback;
import connectivity.NetworkMonitor;
import executors.TaskExecutors;
import packages.PackageChangeTask;
import packages.PackageMonitor;
import sync.SyncRequest;

public final class ConnectivityReceiver extends BroadcastReceiver {
	public final int mode;
	public Object target;

	public ConnectivityReceiver(Object manager, int targetId) {
		this.mode = targetId;
		this.target = manager;
	}

	/**
	 * Registration goes through the SyncRequest's context, so this only works when target is a
	 * SyncRequest.
	 */
	public final void registerConnectivityReceiver() {
		if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
				|| Build.VERSION.SDK_INT == 23
				&& Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
			Log.d("FirebaseMessaging", "Connectivity change received registered");
		}

		IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		((SyncRequest) target).sync.context.registerReceiver(this, intentFilter);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch (this.mode) {
			case 0:

				// Here connected means the active network is both available and connected,
				// stricter than AdUtils.isNetworkAvailable.
				if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
					boolean isConnected = false;

					if (context != null) {
						final ConnectivityManager cm = (ConnectivityManager) context

								.getSystemService(Context.CONNECTIVITY_SERVICE);

						if (cm != null) {
							final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
							if (networkInfo != null && networkInfo.isAvailable()
									&& networkInfo.isConnected()) {
								isConnected = true;
							}
						}
					}
					if (isConnected) {
						int status = Sdk.MODE;
						java.util.LinkedList<OnCompleteListener> requestQueue = SdkHolder.instance.pendingCallbacks;
						// A retry starts only when callbacks are still waiting and no init request
						// is in flight; resetAndRetry checks again under the manager's lock.
						if (requestQueue != null && requestQueue.size() > 0) {
							InitManager n = (InitManager) this.target;
							if (n.initSubscription == null) {
								InitManager.resetAndRetry(n);
							}
						}
					}
				}
				return;
			case 1:

				NetworkMonitor monitor = (NetworkMonitor) this.target;
				// Only a change is reported, so repeated broadcasts with the same state never
				// reach the listener.
				boolean wasConnected = monitor.connected;
				monitor.connected = monitor.checkConnected();
				if (wasConnected != monitor.connected) {
					if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
						Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected);
					}
					((ConnectivityCallback) monitor.listener).onConnectivityChanged(monitor.connected);
				}
				return;
			case 2:

				// A null target means the sync was already queued, so later broadcasts do nothing.
				if (this.target != null) {
					if (((SyncRequest) this.target).isReady()) {
						if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
								|| Build.VERSION.SDK_INT == 23
								&& Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
							Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
						}
						// After queuing with no delay, the receiver unregisters and drops its
						// target so the sync is queued at most once per receiver.
						FirebaseMessaging.enqueueTaskWithDelaySeconds((SyncRequest) this.target, 0L);

						((SyncRequest) this.target).sync.context.unregisterReceiver(this);
						this.target = null;
					}
				}
				return;
			default:

				// The package name is read from the data URI's scheme-specific part, and the work
				// runs on the executor instead of the broadcast thread.
				if (intent != null && intent.getData() != null) {
					String action = intent.getAction();
					String schemePart = intent.getData().getEncodedSchemeSpecificPart();

					if (schemePart != null && action != null) {
						final PackageMonitor packageMonitor = (PackageMonitor) this.target;
						TaskExecutors.instance.executor.execute(new PackageChangeTask(packageMonitor, action, schemePart));
					}
				}
		}
	}

	/**
	 * Shortcut for mode 2 with a SyncRequest target.
	 */
	public ConnectivityReceiver(SyncRequest syncRequest) {
		this.mode = 2;
		this.target = syncRequest;
	}
}
