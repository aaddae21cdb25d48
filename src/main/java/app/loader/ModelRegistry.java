package app.loader;

import loader.ModelLoader;

/**
 * Makes a model loader from the ones a registry has.
 */
public interface ModelRegistry {
    ModelLoader buildModelLoader(Registry registry);
}
