/*
 * Analytics event for a finished rewarded video, reported under fixed event and module names,
 * whose fields Gson writes under the keys shown.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class RewardVideoFinishEvent extends BaseEvent {

    @Override
    public final String eventName() {
        return "rewardVideoFinish";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    @SerializedName("play_seconds")
    private long playSeconds;
    @SerializedName("sid")
    private String sessionId;
    @SerializedName("place")
    private String placement;
    @SerializedName("cri")
    private String creative;
    /**
     * Defaults to ssp; the constructor never sets it and no member here changes it, so each event
     * carries that value.
     */
    @SerializedName("source")
    private String source = "ssp";

    public RewardVideoFinishEvent(long playSeconds, String creative, String placement, String sessionId) {
        this.creative = creative;
        this.playSeconds = playSeconds;
        this.placement = placement;
        this.sessionId = sessionId;
    }
}
