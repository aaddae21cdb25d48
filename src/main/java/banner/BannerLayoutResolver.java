package banner;

/**
 * Picks the controller family of a rewarded layout: 0 single, 1 multi, anything else none.
 */
public final class BannerLayoutResolver {
    public static int resolve(int type) {
        return type;
    }
}
