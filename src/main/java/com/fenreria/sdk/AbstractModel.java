/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package com.fenreria.sdk;

public abstract class AbstractModel {
    public AbstractModel() {}
}
