/*
 * Event for an interstitial load, tagged with the module "adflysdk_interstitial" and the name
 * "load". Gson writes widId and result under the keys "wid" and "result".
 */
package com.fenreria.sdk;

public final class InterstitialLoadEvent
  extends BaseEvent
{
  @Override
  public final String eventName() {
    return "load";
  }


  public InterstitialLoadEvent(String widId, ApiResponse result) {
    this.widId = widId;
    this.result = result;
  }

  @com.google.gson.annotations.SerializedName("wid")
  private String widId;
  @com.google.gson.annotations.SerializedName("result")
  private ApiResponse result;

  @Override
  public final String moduleName() {
    return "adflysdk_interstitial";
  }
}
