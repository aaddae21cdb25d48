package app.model;

/**
 * Three safety levels, each carrying three Android resource ids.
 */
public enum SafetyLevel {
    SAFE(2131100282, 2131100283, 2131100281),
    RISK(2131100279, 2131100278, 2131100278),
    DANGER(2131100276, 2131100277, 2131100275);

    public static final String TAG = SafetyLevel.class.getName();

    public final int iconRes;
    public final int labelRes;
    public final int colorRes;

    /**
     * Parameters go icon, color, label, so a constant's second argument is colorRes and its third
     * is labelRes.
     */
    private SafetyLevel(int iconRes, int colorRes, int labelRes) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.labelRes = labelRes;
    }
}
