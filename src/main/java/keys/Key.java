package keys;

/**
 * A key of a gathered record; keyOf gives the form it is stored under.
 */
public interface Key {
    Object keyOf(Key key);
}
