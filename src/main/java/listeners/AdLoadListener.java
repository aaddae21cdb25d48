package listeners;

/**
 * Common type of the full screen load listeners that FullScreenAdLoader keeps.
 */
public interface AdLoadListener {
}
