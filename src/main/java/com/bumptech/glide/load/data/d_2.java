package com.bumptech.glide.load.data;

/**
 * Told when a fetcher has its data (m) or failed (e).
 */
public interface d_2 {
    void m(Object data);

    void e(Exception exception);
}
