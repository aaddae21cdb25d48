// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAdCall() {
        return null;
    }
}
