/*
 * Marker combining the member-container, element and type-element roles, adding no methods.
 */
package reflect;

public interface KClassifier extends KMemberContainer, KElement, KTypeElement {
}
