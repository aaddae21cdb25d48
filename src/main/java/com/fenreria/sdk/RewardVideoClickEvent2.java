package com.fenreria.sdk;

import serialization.JsonField;

public final class RewardVideoClickEvent2 extends BaseEvent {
    @JsonField("place")
    private String place;
    @JsonField("area")
    private String area = androidx.datastore.preferences.protobuf.a_2.a(1);
    @JsonField("source")
    private String source = "ssp";
    @JsonField("seconds")
    private long seconds;
    @JsonField("cri")
    private String criteria;
    @JsonField("sid")
    private String sessionId;

    @Override
    public final String eventName() {
        return "rewardVideoClickTest";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    public RewardVideoClickEvent2(long seconds, String criteria, String sessionId) {
        this.seconds = seconds;
        this.criteria = criteria;
        this.sessionId = sessionId;
    }
}
