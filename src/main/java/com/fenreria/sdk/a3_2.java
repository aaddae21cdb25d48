package com.fenreria.sdk;

/**
 * How a failed job is retried: the policy (1 exponential, 2 linear) and the first and largest
 * backoff in seconds.
 */
public class a3_2 {
    public final int policy;
    public final int initialBackoff;
    public final int maximumBackoff;

    public a3_2(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }
}
