package com.fenreria.sdk;

public final class RewardVideoFinishEvent extends BaseEvent {

    @Override
    public final String eventName() {
        return "rewardVideoFinish";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    @w5.b_2("play_seconds")
    private long playSeconds;
    @w5.b_2("sid")
    private String sessionId;
    @w5.b_2("place")
    private String placement;
    @w5.b_2("cri")
    private String creative;
    @w5.b_2("source")
    private String source = "ssp";

    public RewardVideoFinishEvent(long playSeconds, String creative, String placement, String sessionId) {
        this.creative = creative;
        this.playSeconds = playSeconds;
        this.placement = placement;
        this.sessionId = sessionId;
    }
}
