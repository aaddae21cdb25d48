// Stand-in for Firebase Realtime Database (a database service): a value node with its priority.
package x4;

public interface q_2 {
    q_2 w();

    boolean isEmpty();
}
