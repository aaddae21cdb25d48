package kotlin.jvm.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the target of a clicked ad.
 */
public final class j_2 {

    /**
     * Opens clickUrl; when no app takes it, or there is none, opens the store page of the ad's
     * package instead.
     */
    public static void k(Context context, String clickUrl, String packageName) {
        if (clickUrl != null && clickUrl.length() > 0) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (packageName != null && packageName.length() > 0) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
