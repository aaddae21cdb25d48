package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show-password end icon of a text field: checked while the password shows in plain text.
 */
public final class PasswordToggleController {
    public EditText editText;
    public View iconView;

    public final void refreshState() {
        if (this.iconView != null && this.editText != null) {
            this.iconView.setActivated(!(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
