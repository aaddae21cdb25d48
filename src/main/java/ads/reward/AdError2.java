/*
 * RewardData subtype whose third constructor argument is always 0; TIMEOUT_ERROR is a shared
 * instance with code 5001.
 */
package ads.reward;

import ads.core.RewardData;

public final class AdError2 extends RewardData {
    public static final AdError2 TIMEOUT_ERROR;

    public AdError2(int code, String message) {
        super(code, message, 0);
    }

    public AdError2(RewardData source) {
        super(source.code, source.message, 0);
    }

    static {
        TIMEOUT_ERROR = new AdError2(5001, "Ad timeout");
    }
}
