/*
 * Abstract Kind subtype with no members, extended by EnumKind.
 */
package metadata;

abstract public class ClassifierKind extends Kind
{
}
