package trees;

import paths.DataPath;

/**
 * Visits the values of a tree by path, carrying an accumulated result.
 */
public interface TreeVisitor<T, R> {
    R onNodeValue(DataPath path, T value, R accumulator);
}
