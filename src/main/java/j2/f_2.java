package j2;

/**
 * One of several small roles chosen by type.
 */
public final class f_2 {
    public final int type;

    public f_2(int type) {
        this.type = type;
    }
}
