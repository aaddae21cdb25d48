package metadata;

/**
 * What sort of value a serial descriptor describes; the subclasses' instances are the kinds.
 */
public abstract class Kind {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
