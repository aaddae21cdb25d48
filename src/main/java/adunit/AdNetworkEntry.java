package adunit;

import model.NetworkKey;

/**
 * One network of an ad unit with the network's own placement id.
 */
public final class AdNetworkEntry {
    public final NetworkKey network;
    public final String placementId;

    public AdNetworkEntry(NetworkKey network, String placementId) {
        this.network = network;
        this.placementId = placementId;
    }
}
