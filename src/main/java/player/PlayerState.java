package player;

/**
 * The states of a video player.
 */
public enum PlayerState {
    UNSTARTED,
    PLAY,
    PAUSE,
    BUFFERING,
    ENDED
}
