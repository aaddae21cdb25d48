/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus a JSON token
 * name lookup, two linear scale-and-offset formulas and a warning logger. No method keeps state.
 * The variants taking a builder append into the caller's builder and return its full text. The
 * start and new variants return an open builder for further appends.
 */
package app.risk;

import android.net.Uri;
import android.util.Log;

public abstract class StringUtils {

    /**
     * Under Java string concatenation a null argument becomes the text "null" rather than
     * throwing.
     */
    public static String concat(String base, String value) {
        return base + value;
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static void noOp() {
    }

    /**
     * Codes 1 to 10 map in order to token names; any other value, including 0 or negatives,
     * returns the literal text "null", not a null reference.
     */
    public static String jsonTokenName(int n) {
        if (n == 1) return "BEGIN_ARRAY";
        if (n == 2) return "END_ARRAY";
        if (n == 3) return "BEGIN_OBJECT";
        if (n == 4) return "END_OBJECT";
        if (n == 5) return "NAME";
        if (n == 6) return "STRING";
        if (n == 7) return "NUMBER";
        if (n == 8) return "BOOLEAN";
        if (n == 9) return "NULL";
        if (n == 10) return "END_DOCUMENT";
        return "null";
    }

    /**
     * Subtract, multiply, then add: value 5, eFactor 2, l 3, halfout 1 gives (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float value, float eFactor, float l, float halfout) {
        return (value - eFactor) * l + halfout;
    }

    /**
     * Integer math runs left to right, multiplying before dividing: 3*10/4+5 = 30/4+5 = 7+5 = 12.
     * An innerR of 0 throws ArithmeticException, and the product can overflow int.
     */
    public static int scaleOffsetInt(int e, int outerR, int innerR, int startAngle) {
        return e * outerR / innerR + startAngle;
    }

    public static String concatIntString(int first, String suffix) {
        return first + suffix;
    }

    public static String appendInt(String prefix, int value) {
        // Seeding a StringBuilder with a null prefix throws NullPointerException, unlike the plain
        // + helpers above.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntStringInt(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String appendIntStrings(String prefix, int value, String part1, String part2) {
        return new StringBuilder(prefix).append(value).append(part1).append(part2).toString();
    }

    public static String appendLong(String prefix, long c) {
        return new StringBuilder(prefix).append(c).toString();
    }

    public static String appendUri(String prefix, Uri source) {
        // The Uri is appended through its toString form.
        return new StringBuilder(prefix).append(source).toString();
    }

    public static String appendString(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String appendStringChar(String prefix, String middle, char suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String appendTwoStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatFiveStrings(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }

    /**
     * The caller's builder keeps the appended text after the call, and the returned string is its
     * whole content, not just the new part.
     */
    public static String appendIntTo(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendLongTo(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendStringsTo(StringBuilder builder, String part1, String part2) {
        return builder.append(part1).append(part2).toString();
    }

    /**
     * The boolean is appended as "true" or "false", followed by the character.
     */
    public static String appendBoolCharTo(StringBuilder builder, boolean flag, char ch) {
        return builder.append(flag).append(ch).toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        // Starting from an empty builder means a null prefix appends "null" instead of throwing.
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder startBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startBuilderMixed(String part1, int value, String part2, int value2, String part3) {
        return new StringBuilder(part1).append(value).append(part2).append(value2).append(part3);
    }

    public static StringBuilder startBuilderLong(String prefix, long c, String suffix) {
        return new StringBuilder(prefix).append(c).append(suffix);
    }

    public static StringBuilder newBuilderFrom(String part1, String part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    public static StringBuilder startBuilderStrings(String prefix, String part1, String part2) {
        return new StringBuilder(prefix).append(part1).append(part2);
    }

    /**
     * Both passed builders are changed: value goes into source, then source's full text is copied
     * into dest. The returned builder is a fresh one holding only destPrefix.
     */
    public static StringBuilder transferBuilder(StringBuilder source, int value, StringBuilder dest, String destPrefix) {
        source.append(value);
        dest.append(source.toString());
        return new StringBuilder(destPrefix);
    }

    public static void noOpVoid() {
    }

    public static void logWarning(String message, int value, String tag) {
        // The logged message is the text followed directly by value, written at warning level
        // under the given tag.
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }
}
