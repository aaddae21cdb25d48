package splash;

/**
 * The splash screen's ad load; holder keeps the callback that knows the splash activity.
 */
public final class SplashAdLoader {
    public Object holder;
}
