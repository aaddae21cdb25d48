/*
 * Marker joining a member declaration with FoldOperation, adding no methods.
 */
package reflect;

import functions.FoldOperation;

public interface KDeclaration extends KMemberDeclaration, FoldOperation {
}
