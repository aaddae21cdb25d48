// Stand-in for Play billing's internal billing-success log record (a billing service): the operation that succeeded.
package com.google.android.gms.internal.play_billing;

public final class zzic {
    public final int operation;

    public zzic(int operation) {
        this.operation = operation;
    }

    @Override
    public final String toString() {
        return "success operation=" + operation;
    }
}
