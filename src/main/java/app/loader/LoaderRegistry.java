package app.loader;

/**
 * The registry that loader factories build their loaders from.
 */
public class LoaderRegistry {
}
