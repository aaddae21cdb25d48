/*
 * Single operation for stopping a request or task started elsewhere.
 */
package ads.core;

public interface Cancelable {
    void cancel();
}
