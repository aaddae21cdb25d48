// Stand-in for an internal part of the IronSource LevelPlay SDK (an ad service): does nothing here.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
