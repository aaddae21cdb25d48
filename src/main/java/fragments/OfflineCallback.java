/*
 * An empty interface: it declares no methods for implementers to supply.
 */
package fragments;

public interface OfflineCallback {
}
