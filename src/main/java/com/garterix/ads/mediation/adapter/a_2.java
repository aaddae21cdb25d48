package com.garterix.ads.mediation.adapter;

/**
 * A mediation ad request; a is its content string. Built empty, then copied from a builder.
 */
public final class a_2 {
    public String a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}
