package textinput;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: shown only while the field holds text.
 */
public final class ClearTextIconController {
    public EditText editText;
    public View iconView;

    public final void refreshState() {
        if (this.iconView != null) {
            boolean hasText = this.editText != null && this.editText.getText() != null && this.editText.getText().length() > 0;
            this.iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
