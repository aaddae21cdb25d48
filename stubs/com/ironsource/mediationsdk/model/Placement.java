// Stand-in for the IronSource LevelPlay SDK (an ad service): loads nothing, answers no fill.
package com.ironsource.mediationsdk.model;

public class Placement {

    public String getRewardName() {
        return null;
    }

    public int getRewardAmount() {
        return 0;
    }
}
