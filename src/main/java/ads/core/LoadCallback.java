package ads.core;

/**
 * Completion and the earned RewardData arrive through separate calls.
 */
public interface LoadCallback {
    void onSuccess();

    void onReward(RewardData data);

}
