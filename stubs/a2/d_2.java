// Stand-in for the event transport's payload transformer (Google's data transport service): turns an event into the payload sent.
package a2;

public interface d_2 {
    Object apply(Object value);
}
