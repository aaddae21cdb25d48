/*
 * Click handler for a popup banner activity, with its behaviour chosen by a type code. Type 0
 * calls reload on the activity's field c when the network is available, and any other type opens
 * the system settings screen.
 */
package popup;

import android.content.Intent;
import android.view.View;

import com.fenreria.sdk.interactive.PopupBannerActivity;

import app.init.AdUtils;

final public class PopupClickListener implements View.OnClickListener
{
    public final int type;
    public final PopupBannerActivity activity;
    
    public PopupClickListener(final PopupBannerActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        int type = this.type;
        final PopupBannerActivity activity = this.activity;
        switch (type) {
            default: {
                type = PopupBannerActivity.g;
                new Intent();
                // The settings screen is started through the activity and flagged to open as a new
                // task.
                final Intent intent = new Intent("android.settings.SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK
                type = 268435456;
                intent.addFlags(type);
                activity.startActivity(intent);
                break;
            }
            case 0: {
                // With no network available, the click does nothing.
                if (AdUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.c.reload();
                }
                break;
            }
        }
    }
}
