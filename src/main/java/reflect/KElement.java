package reflect;

/**
 * A part of a program that reflection can describe.
 */
public interface KElement {
}
