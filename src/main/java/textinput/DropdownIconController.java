package textinput;

import android.view.View;
import android.widget.EditText;

/**
 * The end icon of a dropdown text field and the field it opens.
 */
public final class DropdownIconController {
    public EditText inputView;
    public View iconView;

    /**
     * The end icon opens the dropdown of an autocomplete field.
     */
    public final void handleClick() {
        if (this.inputView instanceof android.widget.AutoCompleteTextView) {
            ((android.widget.AutoCompleteTextView) this.inputView).showDropDown();
        }
    }
}
