/*
 * Stateless Kind with one shared instance, created at class load.
 */
package metadata;

final public class AnyKind extends Kind
{
    public static final AnyKind INSTANCE;
    static {
        INSTANCE = new AnyKind();
    }
}
