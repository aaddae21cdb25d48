/*
 * Describes a structured type: its kind and name, whether it is nullable, and per-index element
 * names, argument descriptors, annotations and flags.
 */
package metadata;

import java.util.List;

public interface Descriptor {
   boolean isNullable();

   int indexOfName(String name);

   int getSize();

   String getName(int index);

   List getArguments(int index);

   Descriptor getArgument(int index);

   List getAnnotations();

   Kind getKind();

   String getDescriptorName();

   boolean hasFlag(int index);

   boolean isInline();
}
