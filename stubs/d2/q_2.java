// Stand-in for the event transport's context (Google's data transport service): where an event is to be sent.
package d2;

public abstract class q_2 {
}
