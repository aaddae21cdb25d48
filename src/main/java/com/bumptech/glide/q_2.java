package com.bumptech.glide;

/**
 * A request that is run later (BackgroundTask kind 6): c is the one it reports to, which hands
 * it on to its listeners.
 */
public final class q_2 {
    public final q_2 c;
    public final java.util.ArrayList<Runnable> listeners = new java.util.ArrayList<>();

    public q_2(q_2 owner) {
        this.c = owner;
    }

    public final void c(q_2 request) {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
