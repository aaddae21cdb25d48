package node;

/** A value of the database tree. */
public interface DataNode {
    Object getValue(boolean exported);
}
