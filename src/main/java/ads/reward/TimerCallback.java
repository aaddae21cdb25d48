/*
 * Receives a kind-0 TickTimer's elapsed-second ticks and its finish.
 */
package ads.reward;

public interface TimerCallback {
    void onFinished();
    void onTick(int seconds);
}
