/*
 * Wraps a child name and orders names numbers-first. The parsed int is computed once at
 * construction and drives compareTo, while equals and hashCode use the text alone.
 */
package snapshot;

/**
 * The name of a child. Names that are whole numbers in int range (no leading zero, "-0" excluded)
 * sort first, by number; all other names follow, by string order.
 */
public final class ChildKey implements Comparable<ChildKey> {
    public final String key;
    public final Integer intValue;

    private ChildKey(String key) {
        this.key = key;
        this.intValue = tryParseInt(key);
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    /**
     * Returns null for empty text, text over 11 characters, a bare "-", "-0", a leading zero as in
     * "007", or any non-digit. Eleven characters still fit a long, so parseLong cannot overflow,
     * and the range check then drops values like "99999999999".
     */
    static Integer tryParseInt(String s) {
        if (s.isEmpty() || s.length() > 11 || s.equals("-0")) {
            return null;
        }
        int start = s.charAt(0) == '-' ? 1 : 0;
        if (start == s.length() || (s.charAt(start) == '0' && s.length() > start + 1)) {
            return null;
        }
        for (int i = start; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return null;
            }
        }
        long n = Long.parseLong(s);
        if (n < Integer.MIN_VALUE || n > Integer.MAX_VALUE) {
            return null;
        }
        return (int) n;
    }

    @Override
    public int compareTo(ChildKey other) {
        // Numbers sort by value, so "9" comes before "10", though string order would put "10"
        // first; a numeric name always precedes a non-numeric one.
        if (this.intValue != null) {
            if (other.intValue == null) {
                return -1;
            }
            int c = Integer.compare(this.intValue, other.intValue);
            return c != 0 ? c : Integer.compare(this.key.length(), other.key.length());
        }
        if (other.intValue != null) {
            return 1;
        }
        return this.key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).key.equals(this.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.key;
    }
}
