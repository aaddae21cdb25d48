/*
 * Shows an ad using a supplied Android Context.
 */
package adinstance;

import android.content.Context;

public interface AdDisplayer {
    void showAd(Context context);
}
