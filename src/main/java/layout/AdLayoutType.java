package layout;

/**
 * The layouts of an in-house rewarded ad, named in the view type extra: 0 shows one image, 1 slides
 * through all of them.
 */
public final class AdLayoutType {
    public static final String[] NAMES = {"SINGLE", "MULTI"};

    /**
     * The layout of a view type name, or -1 for a name that isn't one.
     */
    public static int parseRewardedType(String viewType) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(viewType)) {
                return i;
            }
        }
        return -1;
    }

    public static String orientationName(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : String.valueOf(type);
    }
}
