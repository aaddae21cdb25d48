/*
 * Abstract AdObject base with one constructor that supplies null to AdObject.
 */
package com.fenreria.sdk;

public abstract class BaseTracker extends AdObject {
    protected BaseTracker() {
        super(null);
    }
}
