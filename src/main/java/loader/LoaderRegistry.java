/*
 * Builds a model loader from a request object of the app loader package.
 */
package loader;

public interface LoaderRegistry {
    ModelLoader buildModelLoader(app.loader.LoaderRegistry request);
}
