/*
 * Shows a non-cancelable proceed-or-cancel dialog and reports the choice to its host activity.
 * onAttach captures the host as the listener, onViewCreated wires the close, proceed and cancel
 * buttons to onClick, and onClick dismisses before passing TRUE for proceed or FALSE for close and
 * cancel to handleAdResult. onStart then makes the window background transparent and stretches it
 * across the width.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.ScanActivity;

import listener.ConfirmationListener;

/**
 * A fragment representing a dialog asking for confirmation. The parent needs to
 * implement ConfirmationDialogListener.
 */
public class ConfirmationDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach from the host context; onClick casts it to ScanActivity, so a host that is
     * not a ScanActivity throws ClassCastException on the first button tap.
     */
    public ConfirmationListener listener;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back key and outside touches are ignored, so the three buttons are the only way out.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_confirm_show_ads, container, false);
    }
    
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppCompatImageButton closeImageButton = view.findViewById(R.id.button_close);
        LinearLayoutCompat proceedButton = view.findViewById(R.id.button_proceed);
        LinearLayoutCompat cancelButton = view.findViewById(R.id.button_cancel);
        
        closeImageButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        
        super.onViewCreated(view, savedInstanceState);
    }
    
    @Override
    public final void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.button_proceed:
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where a plain dismiss would throw.
                    this.dismissAllowingStateLoss();
                    ((ScanActivity) this.listener).handleAdResult(Boolean.TRUE);
                    break;
                case R.id.button_close:
                // Close and cancel share one branch and both report FALSE; any other view id is
                // ignored.
                case R.id.button_cancel:
                    this.dismissAllowingStateLoss();
                    ((ScanActivity) this.listener).handleAdResult(Boolean.FALSE);
                    break;
            }
        }
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // If the dialog or its window is absent, the default background and size stay.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host without ConfirmationListener fails here at attach time, with a rethrown
            // exception naming the host.
            listener = (ConfirmationListener) context;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString() + " must implement ConfirmationDialogListener");
        }
    }
    
}
