/*
 * Marker type shared by AssetLoader, ResourceFetcher and StreamEncoder; it declares no methods.
 */
package loader;

public interface ModelLoader {
}
