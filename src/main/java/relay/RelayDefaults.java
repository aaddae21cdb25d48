package relay;

/**
 * The default value a relay starts with.
 */
public final class RelayDefaults {
    public static final RelayDefaults DEFAULT = new RelayDefaults();
}
