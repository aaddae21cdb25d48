/*
 * Shows an upgrade prompt whose ad area can be shown or hidden, and routes its close and upgrade
 * buttons through a callback. The constructor inflates the layout, wires both buttons to onClick
 * and calls setViewsVisible with the given flag. The listener field is set from outside; while it
 * is null both buttons do nothing. Its exitMode then chooses the outcome: when true, close exits
 * through MainActivity and upgrade opens the in-app purchase screen; when false, close dismisses
 * the callback's dialog and upgrade calls MainActivity.exitFromAd.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.MainIAPActivity;

import adload.AdLoadCallback2;

public final class UpgradeDialog extends Dialog implements View.OnClickListener {
    
    public static final int DEFAULT_TYPE = 0;
    
    public final Context context;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * exitMode must hold a non-null Boolean, activity a MainActivity and, for close with exitMode
     * false, dialog an UpgradeDialog, because onClick casts and unboxes them without checks.
     */
    public AdLoadCallback2 listener;
    
    /**
     * Shows, or removes with GONE so no space is kept, the ad frame and its title, description,
     * date and icon views together; it works only after setContentView has run.
     */
    public final void setViewsVisible(boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.fl_native_ads).setVisibility(View.VISIBLE);
            findViewById(R.id.text_ads_title).setVisibility(View.VISIBLE);
            findViewById(R.id.text_ads_des).setVisibility(View.VISIBLE);
            findViewById(R.id.text_ads_date).setVisibility(View.VISIBLE);
            findViewById(R.id.text_ads_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_native_ads).setVisibility(View.GONE);
            findViewById(R.id.text_ads_title).setVisibility(View.GONE);
            findViewById(R.id.text_ads_des).setVisibility(View.GONE);
            findViewById(R.id.text_ads_date).setVisibility(View.GONE);
            findViewById(R.id.text_ads_icon).setVisibility(View.GONE);
        }
    }
    
    public UpgradeDialog(Context ctx, boolean cond0) {
        super(ctx, R.style.FullScreenDialog);
        this.context = ctx;
        setContentView(R.layout.view_premium_dialog_upgrade);
        this.setCanceledOnTouchOutside(true);
        this.titleView = findViewById(R.id.title);
        
        primaryText = findViewById(R.id.primary_text);
        secondaryText = findViewById(R.id.secondary_text);
        LinearLayoutCompat closeButton = (LinearLayoutCompat) findViewById(R.id.btn_action_close);
        closeButton.setOnClickListener(this);
        LinearLayoutCompat upgradeButton = (LinearLayoutCompat) findViewById(R.id.btn_action_upgrade);
        upgradeButton.setOnClickListener(this);
        this.frameLayout = findViewById(R.id.fl_native_ads);
        // Called after the layout is set so the five ad views can be found.
        setViewsVisible(cond0);
    }
    
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            // Spans the screen width and wraps the content height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    
    @Override
    public final void onClick(View view) {
        AdLoadCallback2 callback;
        switch (view.getId()) {
            case R.id.btn_action_close:
                callback = this.listener;
                if (callback != null) {
                    if (((Boolean) callback.exitMode)) {
                        MainActivity.exitFromDialog((MainActivity) callback.activity);
                    } else {
                        ((UpgradeDialog) callback.dialog).dismiss();
                    }
                }
                
                break;
            case R.id.btn_action_upgrade:
                callback = this.listener;
                if (callback != null) {
                    MainActivity activity = ((MainActivity) callback.activity);
                    if (((Boolean) callback.exitMode)) {
                        // Passes the MainActivity class name and the constant 1004 to the purchase
                        // screen launcher.
                        MainIAPActivity.launchMainIAP(activity, MainActivity.class.getName(), 1004);
                    } else {
                        MainActivity.exitFromAd(activity);
                    }
                }
                break;
        }
    }
}
