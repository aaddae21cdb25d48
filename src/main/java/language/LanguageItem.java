package language;

/**
 * One language of the language list: its label, flag and the code stored under "language".
 */
public final class LanguageItem {
    public final String title;
    public final int iconRes;
    public final String code;
    public boolean selected;

    public LanguageItem(String title, int iconRes, String code) {
        this.title = title;
        this.iconRes = iconRes;
        this.code = code;
    }
}
