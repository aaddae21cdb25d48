/*
 * Holds the outcome of one request as it goes into analytics events: a success flag, an error
 * code, a message and a duration in seconds.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {
   @SerializedName("success")
   private boolean success;
   @SerializedName("error")
   private int error;
   @SerializedName("msg")
   private String msg;
   @SerializedName("duration")
   private float duration;

   public ApiResponse(int error, long durationMs, String msg, boolean success) {
      this.success = success;
      this.error = error;
      this.msg = msg;
      // Converts milliseconds to seconds; for example, 1500 ms gives 1.5.
      this.duration = (float) (durationMs / 1000.0D);
   }
}
