package com.fenreria.sdk;

import json.JsonField;

/**
 * Marks the start of rewarded video playback. source stays "ssp" because nothing in this class
 * reassigns it.
 */
public final class RewardVideoPlayEvent extends BaseEvent {

    @JsonField("source")
    private String source = "ssp";

    @JsonField("cri")
    private String cri;

    @JsonField("place")
    private String place;

    @JsonField("sid")
    private String sid;

    /**
     * The values are stored as given, with no null checks.
     */
    public RewardVideoPlayEvent(String cri, String place, String sid) {
        this.cri = cri;
        this.place = place;
        this.sid = sid;
    }

    @Override // com.fenreria.sdk.BaseEvent
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    @Override // com.fenreria.sdk.BaseEvent
    public final String eventName() {
        return "rewardVideoPlayBegin";
    }
}
