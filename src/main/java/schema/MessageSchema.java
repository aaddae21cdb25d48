package schema;

import metadata.Descriptor;

/**
 * How a value of one type is read: its descriptor names the fields in order.
 */
public interface MessageSchema {

    Descriptor getDescriptor();
}
