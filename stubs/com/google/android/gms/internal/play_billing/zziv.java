// Stand-in for Play billing's internal log event (a billing service): written out as the bytes of its text.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

public final class zziv {
    public final zzio info;
    public final zzhy failure;
    public final zzic success;

    public zziv(zzio info, zzhy failure, zzic success) {
        this.info = info;
        this.failure = failure;
        this.success = success;
    }

    public static zziu zzv() {
        return new zziu();
    }

    public final byte[] zzc() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String toString() {
        return "{" + info + "; " + (failure != null ? failure : success) + "}";
    }
}
