/*
 * Callback that receives the outcome of mediation initialization, success or failure.
 */
package mediation;

public interface InitializeCallback {
    void onInitializeSuccess();

    void onInitializeFail();
}
