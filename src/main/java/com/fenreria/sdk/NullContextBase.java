/*
 * Base for AdObject subclasses that always pass null to AdObject.
 */
package com.fenreria.sdk;

public abstract class NullContextBase extends AdObject {
  protected NullContextBase() { super(null); }
}
