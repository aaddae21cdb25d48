package consent;

/**
 * Told when a counter is set back to its start.
 */
public interface CounterListener {
    void onCounterReset();
}
