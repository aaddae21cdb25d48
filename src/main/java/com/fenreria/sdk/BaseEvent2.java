/*
 * Abstract event base whose constructor passes null to the AdObject superclass.
 */
package com.fenreria.sdk;

public abstract class BaseEvent2 extends AdObject {
    protected BaseEvent2() {
        super(null);
    }
}
