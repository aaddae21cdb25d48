/*
 * A value key over three classes: equals compares all three and hashCode hashes all three, so
 * equal keys always hash alike.
 */
package util;

/**
 * A map key made of up to three classes.
 */
public final class MultiClassKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        // The third class is compared in a null-tolerant way, so two keys with a null third class
        // are equal when their first and second classes match.
        return this.first.equals(other.first) && this.second.equals(other.second) && java.util.Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.first, this.second, this.third);
    }
}
