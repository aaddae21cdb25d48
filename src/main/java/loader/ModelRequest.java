package loader;

public class ModelRequest {
}
