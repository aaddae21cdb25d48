// Stand-in for Play billing's acknowledge parameters (a billing service).
package billingclient;

public final class ConsumeParams {
    public String purchaseToken;
}
