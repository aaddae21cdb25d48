package com.fenreria.sdk;

public final class RewardVideoLoadEvent extends BaseEvent {
   @w5.b_2("wid")
   private String wid;
   @w5.b_2("result")
   private ApiResponse result;

   /**
    * Both fields go into the event's "data" JSON under the keys "wid" and "result".
    */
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
