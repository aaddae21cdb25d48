// Stand-in for the AdColony SDK (an ad service): loads nothing, answers no fill.
package com.adcolony.sdk;

public class AdColonyZone {
    final String zoneId;

    public AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }
}
