/*
 * Builds one of four dialogs chosen by an integer type, which picks the window style, the layout,
 * the cancel rules and which views get this object as their click listener. onAttachedToWindow
 * sizes the window by the same type, and onClick branches on it again to decide what each tap
 * does. Taps that act on the app read the public content field as an AdLoadListener, which callers
 * must set after construction; only type 1 fills content itself, with a FrameLayout. The
 * constructor and onClick group types differently: type 3 has its own layout but falls into
 * onClick's default branch.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.callback.AdLoadListener;
import callback.PendingAction;
import app.billing2.BillingManager;

import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;

import utils.DensityUtils;

public final class ActionDialog extends Dialog implements View.OnClickListener {
    
    /**
     * Fixed at construction; the constructor, onAttachedToWindow and onClick each switch on it, so
     * all three must stay in step when a type is added.
     */
    public final int type;
    
    /**
     * Holds a FrameLayout for type 1, or an AdLoadListener set by the caller for the other types;
     * onClick casts it without a type check.
     */
    public Object content;
    
    public ActionDialog(Context context, int type) {
        // Only type 1 gets the plain full-screen style; every other value, including unexpected
        // ones, gets the animated style.
        super(context, type == 1 ? R.style.FullScreenDialog : R.style.FullScreenDialogAni);
        this.type = type;
        switch (type) {
            case 1:
                setContentView(R.layout.activity_main_open_app_via);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                
                this.content = (FrameLayout) findViewById(2131361862);
                AppCompatImageView closeView = (AppCompatImageView) findViewById(2131362033);
                closeView.setOnClickListener(this);
                break;
            case 2:
                setContentView(R.layout.dialog_instruction_destroy_apps);
                // Types 2 and 3 ignore outside touches but, unlike type 1 and the default branch,
                // still close on the back key.
                setCanceledOnTouchOutside(false);
                findViewById(R.id.crown_expire_uninstall_now).setOnClickListener(this);
                findViewById(R.id.crown_expire_upgrade_move_quarantine).setOnClickListener(this);
                findViewById(R.id.exit_cancel).setOnClickListener(this);
                
                break;
            case 3:
                setContentView(R.layout.dialog_instruction_auto_detect_apps);
                setCanceledOnTouchOutside(false);
                findViewById(R.id.crown_expire_uninstall_now).setOnClickListener(this);
                findViewById(R.id.crown_expire_upgrade_move_quarantine).setOnClickListener(this);
                findViewById(R.id.exit_cancel).setOnClickListener(this);
                
                break;
            default:
                // Reached for type 0 and any value above 3 or below 0; back key and outside
                // touches are both disabled, so a button must be tapped to leave.
                setContentView(R.layout.dialog_instruction_uninstall_app_receiver);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                
                AppCompatImageButton closeButton = (AppCompatImageButton) findViewById(R.id.exit_cancel);
                closeButton.setOnClickListener(this);
                LinearLayoutCompat facebookButton = (LinearLayoutCompat) findViewById(R.id.crown_guide_expire_facebook);
                facebookButton.setOnClickListener(this);
                LinearLayoutCompat twitterButton = (LinearLayoutCompat) findViewById(R.id.crown_guide_expire_twitter);
                twitterButton.setOnClickListener(this);
                break;
            
            
        }
        
    }
    
    @Override
    public final void onAttachedToWindow() {
        // Type 1 fills the screen in both directions; all other types, the default included, span
        // the width and wrap their height.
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
                    window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
                    window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
        }
        
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0: cancel only closes; the twitter view posts action code 0, and any other
            // clicked view, in this layout the facebook view, posts code 1 to the home view of the
            // listener's activity.
            case 0: {
                int id = view.getId();
                if (id != R.id.exit_cancel) {
                    if (id != R.id.crown_guide_expire_twitter) {
                        AdLoadListener listener = (AdLoadListener) this.content;
                        if (listener != null) {
                            listener.activity.nativeHomeView.post(new PendingAction(listener, 1));
                            dismiss();
                        }
                    } else {
                        AdLoadListener listener = (AdLoadListener) this.content;
                        if (listener != null) {
                            listener.activity.nativeHomeView.post(new PendingAction(listener, 0));
                            dismiss();
                        }
                    }
                } else {
                    dismiss();
                }
                break;
            }
            case 1:
                // Only the close view registered in the constructor dismisses; its id is the same
                // raw value looked up there.
                if (view.getId() == 2131362033) {
                    dismiss();
                }
                
                break;
            // Type 2: cancel only closes; the quarantine button turns the warning flag off through
            // DensityUtils and closes; uninstall-now also turns it off, then shows the activity's
            // WarningDialog, refreshes the session holder and closes.
            case 2: {
                int id = view.getId();
                if (id != R.id.exit_cancel) {
                    if (id != R.id.crown_expire_upgrade_move_quarantine) {
                        if (id == R.id.crown_expire_uninstall_now) {
                            // content must already hold an AdLoadListener here, because its
                            // activity is read without a null check.
                            AdLoadListener listener = (AdLoadListener) this.content;
                            DensityUtils.setShowWarning(Boolean.FALSE);
                            MainActivity activity = listener.activity;
                            // The WarningDialog is created once and kept on the activity, so later
                            // taps reuse the same instance.
                            if (activity.dialogHelper == null) {
                                activity.dialogHelper = new WarningDialog(activity);
                            }
                            
                            activity.dialogHelper.show();
                            BaseApplication.sessionHolder.refresh();
                            dismiss();
                        }
                    } else {
                        DensityUtils.setShowWarning(Boolean.FALSE);
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                break;
            }
            // Handles type 3 and any type not matched above with the same steps as type 2, except
            // that the warning is turned off by storing 0 under the subscription-expire key
            // through BillingManager.
            default: {
                int id = view.getId();
                if (id != R.id.exit_cancel) {
                    if (id != R.id.crown_expire_upgrade_move_quarantine) {
                        if (id == R.id.crown_expire_uninstall_now) {
                            AdLoadListener listener = (AdLoadListener) this.content;
                            BillingManager.getInstance(BaseApplication.instance).putInt2("is_show_dialog_warning_subcription_expire", 0);
                            MainActivity activity = listener.activity;
                            if (activity.dialogHelper == null) {
                                activity.dialogHelper = new WarningDialog(activity);
                            }
                            
                            activity.dialogHelper.show();
                            BaseApplication.sessionHolder.refresh();
                            dismiss();
                        }
                    } else {
                        BillingManager.getInstance(BaseApplication.instance).putInt2("is_show_dialog_warning_subcription_expire", 0);
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                break;
            }
        }
    }
}
