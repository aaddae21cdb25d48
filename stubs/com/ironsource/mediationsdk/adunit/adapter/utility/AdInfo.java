// Stand-in for the IronSource LevelPlay SDK (an ad service): loads nothing, answers no fill.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
