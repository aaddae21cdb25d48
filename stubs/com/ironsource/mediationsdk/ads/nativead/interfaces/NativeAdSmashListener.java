// Stand-in for an internal part of the IronSource LevelPlay SDK (an ad service): does nothing here.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
