package app.theme;

/**
 * The theme a styled view reads its attributes from.
 */
public final class ThemeAttributes {
    public final int themeResId;

    public ThemeAttributes(int themeResId) {
        this.themeResId = themeResId;
    }
}
