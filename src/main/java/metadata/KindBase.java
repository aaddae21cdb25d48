/*
 * Abstract Kind subtype with no members, extended by UnitKind.
 */
package metadata;

abstract public class KindBase extends Kind
{
}
