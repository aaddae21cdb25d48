package adload;

import errors.LoadError;

/**
 * Told when an ad could not be loaded.
 */
public interface AdLoadFailureListener {
    void onLoadFailed(LoadError error);
}
