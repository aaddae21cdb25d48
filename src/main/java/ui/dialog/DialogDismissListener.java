/*
 * Click listener for OptionDialog's default layout: type 0 dismisses the owner itself, any other
 * type dismisses the dialog reached through the owner's content field.
 */
package ui.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
	public final int type;
	public final OptionDialog owner;
	
	public DialogDismissListener(OptionDialog owner, int type) {
		this.type = type;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				owner.dismiss();
				break;
			default:
				((OptionDialog) ((androidx.core.view.inputmethod.a_2) owner.content).b).dismiss();
				break;
		}
	}
}
