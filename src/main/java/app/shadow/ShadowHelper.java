package app.shadow;

/**
 * The colour of a shape's shadow.
 */
public final class ShadowHelper {
    public int shadowColor;
}
