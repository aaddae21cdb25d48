/*
 * Builds one of four simple dialogs by type: the type picks layout, cancel rules and click
 * handlers, and onAttachedToWindow sizes the window by the same type. Types 1 to 3 route their
 * button to a ClickRouter with codes 8, 10 and 18; the default type uses two
 * DialogDismissListeners, one closing this dialog directly and one reaching a dialog through
 * content.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.eltefen.viruscleaner.R;

import app.ui.click.ClickRouter;

public final class OptionDialog extends Dialog {
	public static final int DEFAULT_TYPE = 0;
	public final int type;
	/**
	 * Set to a FrameLayout only for type 3; for the default type the caller must fill it before
	 * the confirm button is tapped, since that listener reads it.
	 */
	public Object content;
	
	public OptionDialog(Context context, int type) {
		// Type 3 uses its own style resource; every other type uses the animated full-screen
		// style.
		super(context, type == 3 ? 2132017942 : R.style.FullScreenDialogAni);
		this.type = type;
		switch (type) {
			case 1:
				setContentView(R.layout.activity_main_need_upgrade_to_use);
				setCanceledOnTouchOutside(false);
				findViewById(R.id.exit_ok).setOnClickListener(new ClickRouter(this, 8));
				break;
			case 2:
				setContentView(R.layout.subview_premium_exit_lite_version);
				setCanceledOnTouchOutside(false);
				// Type 2 ignores back and outside touches, so only its routed button can act on
				// it.
				setCancelable(false);
				findViewById(2131362253).setOnClickListener(new ClickRouter(this, 10));
				
				break;
			case 3:
				setContentView(R.layout.dialog_subscription);
				setCanceledOnTouchOutside(true);
				this.content = (FrameLayout) findViewById(2131362879);
				findViewById(R.id.btn_wallpaper2_paywal_cancel).setOnClickListener(new ClickRouter(this, 18));
				break;
			default:
				setContentView(R.layout.activity_main_exit_app);
				setCanceledOnTouchOutside(true);
				findViewById(R.id.exit_cancel).setOnClickListener(new DialogDismissListener(this, 0));
				findViewById(R.id.exit_ok).setOnClickListener(new DialogDismissListener(this, 1));
				
		}
	}
	
	@Override
	public final void onAttachedToWindow() {
		// Types 0 to 2 span the width and wrap their height; type 3 and any unmatched type fill
		// the screen behind a black layer of alpha 51 of 255, about 20 percent.
		switch (type) {
			case 0:
				super.onAttachedToWindow();
				Window window = this.getWindow();
				if (window != null) {
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				break;
			case 1:
				super.onAttachedToWindow();
				Window window1 = this.getWindow();
				if (window1 != null) {
					window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				break;
			case 2:
				super.onAttachedToWindow();
				Window window2 = this.getWindow();
				if (window2 != null) {
					window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				break;
			default:
				super.onAttachedToWindow();
				Window window3 = this.getWindow();
				if (window3 != null) {
					window3.setBackgroundDrawable(new ColorDrawable(Color.argb(51, 0, 0, 0)));
					window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
		}
	}
}
