// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.out;

public class RewardInfo {

    public String getRewardName() {
        return null;
    }

    public String getRewardAmount() {
        return null;
    }
}
