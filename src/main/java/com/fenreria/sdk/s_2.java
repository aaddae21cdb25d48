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

    // A pair of strings, such as a file's MD5 and SHA-256 hashes.
    public s_2(String a_5, String b) {
        this.kind = 0;
        this.a_5 = a_5;
        this.b = b;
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
