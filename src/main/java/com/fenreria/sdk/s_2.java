package com.fenreria.sdk;

import app.model2.AdInfo2;

/**
 * Builder of a product entry: a_5 is the product id, b its type.
 */
public final class s_2 {
    public final int kind;
    public String a_5;
    public String b;

    public s_2(int kind) {
        this.kind = kind;
    }

    public final AdInfo2 c() {
        if (this.a_5 == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (this.b == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new AdInfo2(this);
    }
}
