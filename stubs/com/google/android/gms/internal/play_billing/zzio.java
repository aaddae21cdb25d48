// Stand-in for Play billing's internal client-info log record (a billing service): the app's package and version.
package com.google.android.gms.internal.play_billing;

public final class zzio {
    public final String packageName;
    public final String version;

    public zzio(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "client " + packageName + " " + version;
    }
}
