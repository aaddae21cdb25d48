package com.fenreria.sdk;

import disposables.Disposable;

/**
 * A running SDK request; a is its subscription.
 */
public final class p0_2 {
    public Disposable a;
}
