/*
 * Stateless Kind with one shared instance, created at class load.
 */
package metadata;

final public class NullKind extends Kind
{
    public static final NullKind INSTANCE;
    static {
        INSTANCE = new NullKind();
    }
}
