/*
 * Holds two strings as one value, equal to another pair only when both strings match, with null
 * matching null.
 */
package app.analytics;

/**
 * Two strings read together, compared by both.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) o;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // Built from both strings, so pairs that equals calls equal also share a hash code.
        return java.util.Objects.hash(first, second);
    }
}
