package app.init;

import android.app.Application;

import com.fenreria.sdk.DiskStore;

public final class SdkBootstrap implements InitCallback {
	public final Application application;
	public final InitManager initManager;
	public boolean started = false;

	public SdkBootstrap(Application application, DiskStore diskStore, InitListener initCallback) {
		this.application = application;
		// initCallback is not stored, and this instance is passed to InitManager as its callback.
		this.initManager = new InitManager(application, diskStore, this);
	}
}
