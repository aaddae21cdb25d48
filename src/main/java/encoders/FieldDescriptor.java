/*
 * Names a field for encoding; of just calls the constructor, and toString shows the name inside
 * braces.
 */
package encoders;

/**
 * The name a field is written under.
 */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + "}";
    }
}
