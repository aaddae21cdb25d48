/*
 * Holds a billing response code and debug message and formats them as text.
 */
package app.model2;

import ads.core.RewardData;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static RewardData newBuilder() {
        return new RewardData();
    }

    @Override
    public final String toString() {
        String zzh = zzb.zzh(this.responseCode);
        String str = this.debugMessage;
        StringBuilder sb = new StringBuilder();
        // The output looks like "Response Code: X, Debug Message: Y", where X is whatever zzb.zzh
        // returns for the numeric code.
        sb.append("Response Code: ").append(zzh);
        sb.append(", Debug Message: ").append(str);
        return sb.toString();
    }
}
