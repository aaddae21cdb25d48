/*
 * Abstract Kind subtype with no members, extended by VariantKind.
 */
package metadata;

abstract public class PrimitiveKind extends Kind
{
}
