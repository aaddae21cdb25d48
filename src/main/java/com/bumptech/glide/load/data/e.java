package com.bumptech.glide.load.data;

/**
 * Fetches the data of one image source.
 */
public interface e {
}
