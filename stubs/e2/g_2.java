// Stand-in for a backend of the event transport (Google's data transport service).
package e2;

public interface g_2 {
}
