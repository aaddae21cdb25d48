package coroutine;

import functions.FoldOperation;

/**
 * Makes the serializer of a class from the serializers of its type arguments.
 */
public interface SerializerProvider extends FoldOperation {
}
