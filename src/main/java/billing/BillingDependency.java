package billing;

/**
 * A component the billing provider depends on; the type is the key it is looked up by.
 */
public interface BillingDependency {
}
