package com.fenreria.sdk;

/**
 * Serialized with keys "wid" and "result" under module "adflysdk_interstitial".
 */
public final class InterstitialLoadEvent
  extends Event
{
  @Override
  public final String eventName() {
    return "load";
  }


  public InterstitialLoadEvent(String widId, InterstitialResult result) {
    this.widId = widId;
    this.result = result;
  }

  @json.JsonField("wid")
  private String widId;
  @json.JsonField("result")
  private InterstitialResult result;

  @Override
  public final String moduleName() {
    return "adflysdk_interstitial";
  }
}
