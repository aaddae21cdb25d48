package refresh;

/**
 * Marks a pending banner refresh; a cancelled timer no longer refreshes.
 */
public final class RefreshTimer {
    public boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
