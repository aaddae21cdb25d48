package ads.core;

/**
 * The callback of a video ad request sent to the ad server.
 */
public interface AdLoadCallback2 extends LoadCallback {
}
