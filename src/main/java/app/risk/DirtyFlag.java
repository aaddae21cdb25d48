/*
 * Abstract base exposing a public dirty flag that subclasses set and clearDirty resets.
 */
package app.risk;

public abstract class DirtyFlag {
    public boolean dirty = false;

    public void clearDirty() {
        this.dirty = false;
    }
}
