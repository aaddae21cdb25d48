package com.fenreria.sdk;

public final class ApiResponse {
   @w5.b_2("success")
   private boolean success;
   @w5.b_2("error")
   private int error;
   @w5.b_2("msg")
   private String msg;
   @w5.b_2("duration")
   private float duration;

   public ApiResponse(int error, long durationMs, String msg, boolean success) {
      this.success = success;
      this.error = error;
      this.msg = msg;
      // Duration is stored in seconds, e.g. 1500 ms becomes 1.5.
      this.duration = (float) (durationMs / 1000.0D);
   }
}
