/*
 * Base for analytics events. Each event records its creation time and, at construction, the user
 * id, OS version and app version. toEventParams wraps the subclass's module and event names, that
 * time, and a JSON string of the event's own fields into one JsonObject.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import app.init.Sdk;
import app.init.SdkHolder;
import app.init.SdkInfo;
import core.DeviceUtils;

public abstract class BaseEvent {
   public static final com.google.gson.Gson GSON;
   /**
    * Because this field is transient, Gson leaves it out of the data string; it is sent separately
    * as eventMs.
    */
   public final transient long eventMs = System.currentTimeMillis();
   @SerializedName("uid")
   private String userId;
   @SerializedName("os_ver")
   private String osVersion;
   @SerializedName("app_ver")
   private String appVersion;

   static {
      com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
      builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
      GSON = builder.create();
   }

   public BaseEvent() {
      int mode = Sdk.MODE;
      Context context = SdkHolder.instance.getContext();
      // Without a context the uid stays null, and Gson omits null fields by default.
      if (context != null) {
         this.userId = DeviceUtils.getUid(context);
      }

      SdkInfo info = com.bumptech.glide.f_2.d;
      this.osVersion = info.platform;
      this.appVersion = info.version;
   }

   public final com.google.gson.JsonObject toEventParams() {
      com.google.gson.JsonObject json = new com.google.gson.JsonObject();
      json.addProperty("module", this.moduleName());
      json.addProperty("event", this.eventName());
      json.addProperty("eventMs", this.eventMs);
      // Gson serializes the runtime subclass, so subclass fields such as wid and result appear
      // alongside uid, os_ver and app_ver.
      json.addProperty("data", GSON.toJsonTree(this).toString());
      return json;
   }

   public abstract String eventName();

   public abstract String moduleName();
}
