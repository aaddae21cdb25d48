/*
 * Nine distinct stateless instances of a primitive kind, created once at class load. They have no
 * fields and this class adds no equality, so they differ only by reference. Code that checks for
 * one of them should compare against these shared constants, not against a newly made instance.
 */
package metadata;

final public class VariantKind extends PrimitiveKind
{
    public static final VariantKind FIRST;
    public static final VariantKind SECOND;
    public static final VariantKind THIRD;
    public static final VariantKind FOURTH;
    public static final VariantKind FIFTH;
    public static final VariantKind SIXTH;
    public static final VariantKind SEVENTH;
    public static final VariantKind EIGHTH;
    public static final VariantKind NINTH;
    
    static {
        FIRST = new VariantKind();
        SECOND = new VariantKind();
        THIRD = new VariantKind();
        FOURTH = new VariantKind();
        FIFTH = new VariantKind();
        SIXTH = new VariantKind();
        SEVENTH = new VariantKind();
        EIGHTH = new VariantKind();
        NINTH = new VariantKind();
    }
}
