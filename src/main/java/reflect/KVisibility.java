/*
 * The four visibility levels that a callable reports through getVisibility.
 */
package reflect;

public enum KVisibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE
}
