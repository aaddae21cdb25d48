package com.fenreria.sdk;

/**
 * A step run on an AdThread's executor; each subclass fills the one step it does.
 */
public abstract class BaseTask implements Runnable {
    public final AdThread thread;

    public BaseTask(AdThread thread) {
        this.thread = thread;
    }

    public void advanceFrame() {
    }

    public void applyFrame() {
    }

    public void resetAndStart() {
    }

    @Override
    public final void run() {
        this.advanceFrame();
        this.applyFrame();
        this.resetAndStart();
    }
}
