package reflect;

/**
 * The type of a value, as reflection describes it.
 */
public interface KType extends KElement {

    boolean isMarkedNullable();
}
