package com.fenreria.sdk;

import android.content.Context;

import app.init.Sdk;
import app.init.SdkHolder;
import app.init.SdkInfo;
import init.UserIds;

public abstract class BaseEvent {
   public static final v5.n_2 GSON;
   /**
    * Transient, so it is sent as "eventMs" but is left out of "data".
    */
   public final transient long eventMs = System.currentTimeMillis();
   @w5.b_2("uid")
   private String userId;
   @w5.b_2("os_ver")
   private String osVersion;
   @w5.b_2("app_ver")
   private String appVersion;

   static {
      v5.o_2 builder = new v5.o_2();
      builder.c = v5.h_2.LOWER_CASE_WITH_UNDERSCORES;
      GSON = builder.a();
   }

   public BaseEvent() {
      int mode = Sdk.MODE;
      Context context = SdkHolder.instance.getContext();
      // With no context yet, the event goes out without "uid".
      if (context != null) {
         this.userId = UserIds.getUserId(context);
      }

      SdkInfo info = com.bumptech.glide.f_2.d;
      this.osVersion = info.platform;
      this.appVersion = info.version;
   }

   public final v5.t_2 toEventParams() {
      v5.t_2 json = new v5.t_2();
      json.j("module", this.moduleName());
      json.j("event", this.eventName());
      json.i(this.eventMs, "eventMs");
      // "data" is a JSON string of the subclass and base fields, with names lower case and joined
      // by underscores.
      json.j("data", GSON.k(this).toString());
      return json;
   }

   public abstract String eventName();

   public abstract String moduleName();
}
