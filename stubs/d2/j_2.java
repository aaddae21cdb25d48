// Stand-in for the event transport's context value (Google's data transport service): a holds the backend name.
package d2;

public final class j_2 extends q_2 {
    public final String a;

    public j_2(String a) {
        this.a = a;
    }
}
