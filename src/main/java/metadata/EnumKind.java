/*
 * Four distinct stateless instances of a classifier kind, created once at class load and told
 * apart only by reference.
 */
package metadata;

final public class EnumKind extends ClassifierKind
{
    public static final EnumKind FIRST;
    public static final EnumKind SECOND;
    public static final EnumKind MAP;
    public static final EnumKind FOURTH;
    
    static {
        FIRST = new EnumKind();
        SECOND = new EnumKind();
        MAP = new EnumKind();
        FOURTH = new EnumKind();
    }
}
