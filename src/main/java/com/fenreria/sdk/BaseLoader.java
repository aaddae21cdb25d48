/*
 * Abstract AdObject subtype whose only constructor passes null up to AdObject.
 */
package com.fenreria.sdk;

public abstract class BaseLoader extends AdObject {
    protected BaseLoader() {
        super(null);
    }
}
