package player;

/**
 * Told what a video player does.
 */
public interface PlayerListener {
    void onVideoReady();

    void onVideoStarted();

    void onVideoPaused();

    void onStateChanged(PlayerState state);

    void onVideoError();

    void onMuteChanged(boolean muted);
}
