/*
 * An empty class with no members; it holds no state.
 */
package fragments;

public final class FragmentHolder {
}
