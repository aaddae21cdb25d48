/*
 * Holds the application and the InitManager it creates; construction registers the manager's
 * connectivity receiver but sends no init request by itself.
 */
package app.init;

import android.app.Application;

import com.fenreria.sdk.s_2;

public final class SdkBootstrap {
	public final Application application;
	public final InitManager initManager;
	public boolean initialized = false;

	public SdkBootstrap(Application application, s_2 diskStore, OnCompleteListener initCallback) {
		this.application = application;
		// initCallback goes to InitManager, which runs the init request.
		this.initManager = new InitManager(application, diskStore, initCallback);
	}
}
