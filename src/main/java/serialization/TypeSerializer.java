package serialization;

import metadata.Descriptor;

/**
 * Writes and reads values of one type; the descriptor tells their shape.
 */
public interface TypeSerializer {

    Descriptor getDescriptor();
}
