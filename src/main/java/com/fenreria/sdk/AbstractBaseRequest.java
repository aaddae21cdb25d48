/*
 * Abstract AdObject subclass whose constructor always passes null to the superclass constructor.
 */
package com.fenreria.sdk;

public abstract class AbstractBaseRequest extends AdObject {
    protected AbstractBaseRequest() {
        super(null);
    }
}
