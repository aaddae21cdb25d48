// Stand-in for a step that the event transport's guard runs alone (Google's data transport service).
package k2;

public interface CriticalSection {
    Object execute();
}
