/*
 * Gives access to an ad's View and a destroy call for releasing it.
 */
package adinstance;

import android.view.View;

public interface AdHolder {
    View getView();
    void destroy();
}
