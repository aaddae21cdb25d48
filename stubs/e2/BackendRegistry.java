// Stand-in for the event transport's backend registry (Google's data transport service): the backend registered under a name, or null.
package e2;

public interface BackendRegistry {
    g_2 a(String name);
}
