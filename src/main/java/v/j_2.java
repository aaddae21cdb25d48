package v;

/**
 * A request handed to ThemeUtil.parse.
 */
public class j_2 {
}
