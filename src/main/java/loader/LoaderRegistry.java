package loader;

public interface LoaderRegistry {
    ModelLoader buildModelLoader(ModelRequest request);
}
