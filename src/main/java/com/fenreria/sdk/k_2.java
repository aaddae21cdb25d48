package com.fenreria.sdk;

/**
 * Ad data returned by the SDK's server.
 */
public class k_2 {
    public boolean g() {
        return false;
    }

    public String f() {
        return "";
    }
}
