/*
 * Abstract AdObject base whose constructor always hands null to the superclass.
 */
package com.fenreria.sdk;

public abstract class BaseSdkEvent extends AdObject {

    protected BaseSdkEvent() {
        super(null);
    }
}
