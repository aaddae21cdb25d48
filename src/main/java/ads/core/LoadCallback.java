package ads.core;

/**
 * Completion and the earned RewardData arrive through separate calls.
 */
public interface LoadCallback {
    void onSuccess();

    void onReward(RewardData data);

    /**
     * A failed load; by default nothing is done with it.
     */
    default void onFailed(aderror.AdError2 error) {
    }

}
