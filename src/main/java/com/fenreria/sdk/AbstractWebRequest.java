/*
 * Abstract AdObject subclass whose protected constructor gives null to AdObject's constructor.
 */
package com.fenreria.sdk;

public abstract class AbstractWebRequest extends AdObject {
    protected AbstractWebRequest() {
        super(null);
    }
}
