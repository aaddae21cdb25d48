// Stand-in for the event transport's synchronization guard (Google's data transport service).
package k2;

public interface c {
}
