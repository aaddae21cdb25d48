package com.fenreria.sdk;

/**
 * One frame of an animated image: how long it shows, in milliseconds.
 */
public final class FrameInfo {
    public final int delay;

    public FrameInfo(int delay) {
        this.delay = delay;
    }
}
