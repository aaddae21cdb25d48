package app.bytes;

import app.imagedecode.Options;
import engine.Resource;

/**
 * Turns a loaded resource into another.
 */
public interface Transformer {
    Resource transform(Resource resource, Options options);
}
