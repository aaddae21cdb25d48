// Stand-in for one event of the event transport (Google's data transport service): its payload.
package d2;

public final class h_2 {
    public final Object payload;

    public h_2(Object payload) {
        this.payload = payload;
    }
}
