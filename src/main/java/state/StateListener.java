package state;

/** Hears when the connection comes or goes. */
public interface StateListener {
    void onStateChanged(boolean connected);
}
