package com.fenreria.sdk;

import k2.CriticalSection;

/**
 * One guarded step of the event scheduler; kind 5 stores an event for its transport context.
 */
public final class CompositeTask implements CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                ((h2.a_2) this.first).persist((d2.q_2) this.second, (d2.h_2) this.third);
                return null;
            }
        }
    }
}
