// Stand-in for Play billing's internal billing-failure log record (a billing service): a reason and a response code.
package com.google.android.gms.internal.play_billing;

public final class zzhy {
    public final int reason;
    public final int responseCode;

    public zzhy(int reason, int responseCode) {
        this.reason = reason;
        this.responseCode = responseCode;
    }

    @Override
    public final String toString() {
        return "failure reason=" + reason + " code=" + responseCode;
    }
}
