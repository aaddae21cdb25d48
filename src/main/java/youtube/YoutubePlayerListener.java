package youtube;

/**
 * Player events of the in-house video web view.
 */
public interface YoutubePlayerListener {
    void onPlayerStateChanged(PlayerState state);
    void onPrepared();
}
