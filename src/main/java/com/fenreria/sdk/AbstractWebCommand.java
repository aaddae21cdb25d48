/*
 * Abstract AdObject subclass whose protected constructor passes null up to AdObject.
 */
package com.fenreria.sdk;

public abstract class AbstractWebCommand extends AdObject {
    protected AbstractWebCommand() {
        super(null);
    }
}
