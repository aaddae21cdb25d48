package com.fenreria.sdk;

import jsonmapping.JsonField;

/**
 * Feedback event of the rewarded video module. Its fields are written under short JSON keys, e.g.
 * widgetId as "wid".
 */
public final class FeedbackParams extends BaseEvent {
   @JsonField("wid")
   private String widgetId;
   @JsonField("identify")
   private String identifier;
   @JsonField("title")
   private String title;
   @JsonField("cri")
   private String criteria;
   @JsonField("sid")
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
