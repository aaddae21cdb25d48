/*
 * Event payload for the feedback event of module adflysdk_rewarded_video. Gson maps its five
 * private fields to the short keys given by @SerializedName, for example wid for widgetId.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class FeedbackParams extends BaseEvent {
   @SerializedName("wid")
   private String widgetId;
   @SerializedName("identify")
   private String identifier;
   @SerializedName("title")
   private String title;
   @SerializedName("cri")
   private String criteria;
   @SerializedName("sid")
   private String sessionId;

   @Override
   public final String moduleName() {
      return "adflysdk_rewarded_video";
   }

   @Override
   public final String eventName() {
      return "feedback";
   }
}
