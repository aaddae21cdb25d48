// Stand-in for Play billing's internal log-event builder (a billing service).
package com.google.android.gms.internal.play_billing;

public final class zziu {
    public zzio info;
    public zzhy failure;
    public zzic success;

    public final zziu zzk(zzio info) {
        this.info = info;
        return this;
    }

    public final zziu zzi(zzhy failure) {
        this.failure = failure;
        return this;
    }

    public final zziu zzj(zzic success) {
        this.success = success;
        return this;
    }

    public final zziv zzc() {
        return new zziv(info, failure, success);
    }
}
