// Stand-in for an internal part of the IronSource SDK, an ad service: the app's lifecycle states.
package com.ironsource;

public enum i8_2 {
    NONE, STARTED, RESUMED, PAUSED, STOPPED
}
