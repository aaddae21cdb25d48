package com.fenreria.sdk;

/**
 * One of several small roles chosen by type.
 */
public final class LambdaGroup {
    public final int type;

    public LambdaGroup(int type) {
        this.type = type;
    }
}
