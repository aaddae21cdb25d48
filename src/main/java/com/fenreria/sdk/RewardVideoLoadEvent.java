/*
 * Event recording a rewarded-video load for slot wid together with its ApiResponse. Both fields
 * are serialized into the event data as "wid" and "result", and the event is reported under the
 * fixed module and event names below.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class RewardVideoLoadEvent extends BaseEvent {
   @SerializedName("wid")
   private String wid;
   @SerializedName("result")
   private ApiResponse result;

   public RewardVideoLoadEvent(String wid, ApiResponse result) {
      this.wid = wid;
      this.result = result;
   }

   @Override
   public final String eventName() {
      return "rewardVideoLoad";
   }

   @Override
   public final String moduleName() {
      return "adflysdk_rewarded_video";
   }
}
