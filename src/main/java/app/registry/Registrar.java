package app.registry;

import android.media.MediaMetadataRetriever;

/**
 * Points a media retriever at the data of a video.
 */
public interface Registrar {
    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
