package j2;

/**
 * One of several small roles chosen by type.
 */
public final class e {
    public final int type;

    public e(int type) {
        this.type = type;
    }
}
