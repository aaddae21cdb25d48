// Stand-in for Firebase Realtime Database (a database service): a database error.
package l4;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
