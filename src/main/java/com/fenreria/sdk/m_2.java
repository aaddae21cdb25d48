package com.fenreria.sdk;

public final class m_2 {
    public final int kind;
    /** As a video cache policy: how many ads to keep preloaded. */
    public int b = 1;
    /** As a video cache policy: the refresh period in seconds; under 10 there is none. */
    public int c;

    public m_2() {
        this(0);
    }

    public m_2(int kind) {
        this.kind = kind;
    }
}
