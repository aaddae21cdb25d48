package schema;

import metadata.Descriptor;

/**
 * How a value of one type is written: its descriptor names the fields in order.
 */
public interface Schema {

    Descriptor getDescriptor();
}
