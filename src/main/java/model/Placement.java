package model;

import java.util.List;

import adunit.AdNetworkEntry;

/**
 * One ad unit of the mediation config: its id and the networks to try, in order.
 */
public final class Placement {
    public final String placementId;
    public final List<AdNetworkEntry> entries;

    public Placement(String placementId, List<AdNetworkEntry> entries) {
        this.placementId = placementId;
        this.entries = entries;
    }
}
