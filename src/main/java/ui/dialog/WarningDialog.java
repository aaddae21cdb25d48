package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A wait indicator shown while the store is asked; the caller dismisses it.
 */
public final class WarningDialog extends Dialog {

    public WarningDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
