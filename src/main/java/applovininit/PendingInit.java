package applovininit;

/**
 * One caller waiting in AppLovinInitializer.initCallbacks for the SDK init to finish.
 */
public interface PendingInit extends SdkReadyCallback {
}
