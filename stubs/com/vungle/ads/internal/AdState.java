// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal;

public enum AdState {
    NEW,
    PLAYING,
    FINISHED,
    ERROR
}
