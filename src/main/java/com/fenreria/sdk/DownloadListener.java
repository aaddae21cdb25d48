package com.fenreria.sdk;

/**
 * Told where a downloaded resource was saved, or that it could not be.
 */
public interface DownloadListener {
    void onDownloaded(String url, String path);

    void onDownloadFailed(String url);
}
