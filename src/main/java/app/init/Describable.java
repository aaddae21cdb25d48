/*
 * Declares an item that reports a name and an integer priority.
 */
package app.init;

public interface Describable {

    String name();

    int priority();
}
