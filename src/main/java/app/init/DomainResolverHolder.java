/*
 * Holds one DomainResolver in a static field, created when this class initializes.
 */
package app.init;

public abstract class DomainResolverHolder {
    public static final DomainResolver instance = new DomainResolver();
}
