package com.fenreria.sdk;

import jsonannotation.JsonField;

public final class RewardVideoClickEvent extends BaseEvent {
    @JsonField("area")
    private String area;
    @JsonField("source")
    private String source;
    @JsonField("playtime")
    private long playtime;
    @JsonField("cri")
    private String criteria;
    @JsonField("place")
    private String place;
    @JsonField("sid")
    private String sessionId;

    public RewardVideoClickEvent(BannerTarget spr, long playTime, String criteria, String place, String sesId) {
        this.area = spr.key;
        this.source = "ssp";
        this.playtime = playTime;
        this.criteria = criteria;
        this.place = place;
        this.sessionId = sesId;
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    @Override
    public final String eventName() {
        return "rewardVideoClick";
    }
}
