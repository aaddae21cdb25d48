/*
 * Describes a rewarded-video click for stats upload. Gson writes the fields under the names given
 * in the annotations, for example criteria as "cri" and sessionId as "sid". moduleName and
 * eventName label the record, source is fixed to "ssp", and area comes from the target's key.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class RewardVideoClickEvent extends BaseEvent {
    @SerializedName("area")
    private String area;
    @SerializedName("source")
    private String source;
    @SerializedName("playtime")
    private long playtime;
    @SerializedName("cri")
    private String criteria;
    @SerializedName("place")
    private String place;
    @SerializedName("sid")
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
