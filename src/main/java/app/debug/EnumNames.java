/*
 * Static helpers: a timestamp, StringBuilder concatenation, a shortcut for reporting errors to a
 * callback, and lookups that turn small integer codes starting at 1 into characters or constant
 * names. For an unknown code, most name lookups return the text null. openBracket, closeBracket,
 * timeBaseName, resetReasonName and orientationName throw a NullPointerException instead.
 * parseRewardedType is the inverse of orientationName.
 */
package app.debug;

import callback.ResultCallback;

import java.util.Date;

import v4.AdError2;

public abstract class EnumNames {
    /**
     * Milliseconds since the epoch, the same value System.currentTimeMillis gives at that moment.
     */
    public static long currentTime() {
        return new Date().getTime();
    }

    /**
     * Appends the four strings in order and returns the builder's whole content, including any
     * text it held before. For example, an empty builder with a, b, c and d gives abcd.
     */
    public static String concatFour(StringBuilder stringBuilder, String prefix, String separator, String suffix, String name) {
        stringBuilder.append(prefix);
        stringBuilder.append(separator);
        stringBuilder.append(suffix);
        stringBuilder.append(name);
        return stringBuilder.toString();
    }

    /**
     * Writes the builder's content plus prefix and separator into sB, then returns a fresh builder
     * holding only name. The builder passed in keeps the appended text.
     */
    public static StringBuilder appendTwo(StringBuilder builder, String prefix, String separator, StringBuffer sB, String name) {
        builder.append(prefix);
        builder.append(separator);
        sB.append(builder.toString());
        return new StringBuilder(name);
    }

    /**
     * Ignores its argument and throws ClassCastException on every call.
     */
    public static void throwCastError(Object object) {
        throw new ClassCastException();
    }

    /**
     * Wraps the message in an AdError2 and reports it through the callback's onError.
     */
    public static void reportError(String message, ResultCallback callback) {
      callback.onError(new AdError2(message));
    }

    /**
     * For codes 1 to 4, odd codes give a curly brace and even codes a square bracket. closeBracket
     * returns the matching closing character for the same code.
     */
    public static char openBracket(int building) {
        switch (building) {
            case 1:
                return '{';
            case 2:
                return '[';
            case 3:
                return '{';
            case 4:
                return '[';
        }
        throw null;
    }

    public static char closeBracket(int building) {
        switch (building) {
            case 1:
                return '}';
            case 2:
                return ']';
            case 3:
                return '}';
            case 4:
                return ']';
        }
        throw null;
    }

    /**
     * Only 1 and 2 are valid, and any other code throws.
     */
    public static String timeBaseName(int warning) {
        switch (warning) {
            case 1:
                return "BASE";
            case 2:
                return "REALTIME";
        }
        throw null;
    }

    public static String sourceName(int source) {
        switch (source) {
            case 1:
                return "SOURCE";
            case 2:
                return "TRANSFORMED";
            case 3:
                return "NONE";
        }
        return "null";
    }

    public static String actorName(int actor) {
        switch (actor) {
            case 1:
                return "User";
            case 2:
                return "Server";
        }
        return "null";
    }

    public static String stepName(int step) {
        switch (step) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Codes run in stage order, from 1 for INITIALIZE to 6 for FINISHED.
     */
    public static String stageName(int i) {
        switch (i) {
            case 6:
                return "FINISHED";
            case 5:
                return "ENCODE";
            case 4:
                return "SOURCE";
            case 3:
                return "DATA_CACHE";
            case 2:
                return "RESOURCE_CACHE";
            case 1:
                return "INITIALIZE";
        }
        return "null";
    }

    /**
     * Higher codes mean higher priority, from 1 for LOW up to 4 for IMMEDIATE.
     */
    public static String priorityName(int priority) {
        switch (priority) {
            case 4:
                return "IMMEDIATE";
            case 3:
                return "HIGH";
            case 2:
                return "NORMAL";
            case 1:
                return "LOW";
        }
        return "null";
    }

    public static String stateName(int state) {
        switch (state) {
            case 4:
                return "RUNNING";
            case 3:
                return "QUEUED";
            case 2:
                return "QUEUING";
            case 1:
                return "IDLE";
        }
        return "null";
    }

    public static String modeName(int mode) {
        switch (mode) {
            case 3:
                return "OUT";
            case 2:
                return "IN";
            case 1:
                return "INVARIANT";
        }
        return "null";
    }

    public static String resetReasonName(int i) {
        switch (i) {
            case 2:
                return "OTHER";
            case 1:
                return "SERVER_RESET";
        }
        throw null;
    }

    public static String orientationName(int orientation) {
        switch (orientation) {
            case 2:
                return "HORIZONTAL_VIDEO";
            case 1:
                return "VERTICAL_VIDEO";
        }
        throw null;
    }

    /**
     * Null input raises a NullPointerException, and any other name apart from the two constants
     * raises an IllegalArgumentException. Matching uses equals, so it is exact and case sensitive;
     * vertical_video, for example, is rejected.
     */
    public static int parseRewardedType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("VERTICAL_VIDEO")) {
            return 1;
        } else if (name.equals("HORIZONTAL_VIDEO")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.garterix.inhouse.format.rewarded.RewardedType.".concat(name));
        }
    }
}
