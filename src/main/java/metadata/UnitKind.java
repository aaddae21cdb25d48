/*
 * Two distinct stateless instances of a KindBase subtype, created at class load.
 */
package metadata;

final public class UnitKind extends KindBase
{
    public static final UnitKind FIRST;
    public static final UnitKind SECOND;
    static {
        FIRST = new UnitKind();
        SECOND = new UnitKind();
    }
}
