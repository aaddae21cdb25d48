/*
 * Collects cancellation feedback from five selectable reasons plus a free-text field.
 * onViewCreated fills the reason list through a SelectableAdapter and routes taps on the close,
 * cancel, send and container views to onClick. The controller field is set from outside; only when
 * it is present do close, cancel and send store -1 under the auto-renew prompt key, and only then
 * does send pass the text to DensityUtils.sendFeedback with the controller's delegate as the
 * activity. Without a context at view creation no adapter exists, and send then does nothing.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.BillingManager;
import app.lists.SelectableAdapter;
import app.risk.StringUtils;

import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.R;

import app.items.FeedbackItem;

import utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDialogFragment extends DialogFragment implements View.OnClickListener {
	
	/**
	 * Optional; when null the buttons still close the dialog but no preference is written and
	 * nothing is sent.
	 */
	public BillingManager controller;
	public AppCompatEditText input;
	public SelectableAdapter adapter;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_subscription_feedback, container, false);
	}
	
	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		
		// init data
		ArrayList<FeedbackItem> itemList = new ArrayList<>();
		
		// Reasons appear in the order of these five string resources; getString needs the fragment
		// to be attached.
		itemList.add(new FeedbackItem(this.getString(R.string.sub_feedback_1)));
		itemList.add(new FeedbackItem(this.getString(R.string.sub_feedback_2)));
		itemList.add(new FeedbackItem(this.getString(R.string.sub_feedback_3)));
		itemList.add(new FeedbackItem(this.getString(R.string.sub_feedback_4)));
		itemList.add(new FeedbackItem(this.getString(R.string.sub_feedback_5)));
		
		
		// declare variables
		RecyclerView reasonList = (RecyclerView) view.findViewById(R.id.list_reason);
		LinearLayoutCompat cancelButton = (LinearLayoutCompat) view.findViewById(R.id.btn_action_cancel);
		LinearLayoutCompat sendButton = (LinearLayoutCompat) view.findViewById(R.id.btn_action_send);
		RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
		AppCompatImageButton closeButton = (AppCompatImageButton) view.findViewById(R.id.close_button);
		
		// Kept as a field because onClick reads its text on send and focuses it on a container
		// tap.
		this.input = (AppCompatEditText) view.findViewById(R.id.edittext_input);
		
		// change focus as start of the view
		container.requestFocus();
		
		// add action - listener
		closeButton.setOnClickListener(this);
		// Since the container took focus first, the text field starts unfocused; a later tap on
		// the container moves focus to the field and raises the keyboard.
		container.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		
		
		// config list - data in view
		if (this.getContext() != null) {
			// Skipped when the fragment has no context, leaving adapter null so the send button
			// has no effect.
			reasonList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
			this.adapter = new SelectableAdapter(this.getContext(), itemList);
			reasonList.setAdapter(this.adapter);
		}
		
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.close_button:// exit
				if (this.controller != null) {
					BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", -1);
				}
				this.dismissAllowingStateLoss();
				break;
			case R.id.btn_action_cancel:
				if (this.controller != null) {
					BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", -1);
				}
				this.dismissAllowingStateLoss();
				break;
			case R.id.btn_action_send:
				// Dismisses only when an adapter exists; otherwise send leaves the dialog open.
				if (adapter != null) {
					StringBuilder text = new StringBuilder();
					// Each checked reason is followed by the platform line separator, so checking
					// the second and fourth reasons yields reason two, separator, reason four,
					// separator before the typed text.
					for (FeedbackItem item : (List<FeedbackItem>) this.adapter.items) {
						if (item.checked) {
							text.append(item.text);
							text.append(System.getProperty("line.separator"));
						}
					}
					
					// The typed text is appended after all checked reasons with no separator of
					// its own.
					text = StringUtils.newBuilder(text.toString()).append((Object) this.input.getText());
					
					if (this.controller != null) {
						BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", -1);
						
						// The cast requires the controller's delegate to be an AppCompatActivity.
						DensityUtils.sendFeedback((AppCompatActivity) this.controller.delegate, text.toString(), 0);
						
					}
					this.dismissAllowingStateLoss();
				}
				break;
			case R.id.container:
				if (this.getContext() != null) {
					this.input.requestFocus();
					InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
					imm.showSoftInput(this.input, InputMethodManager.SHOW_FORCED);
				}
				break;
		}
	}
	
	@Override
	public final void onStart() {
		// A transparent window background leaves only the inflated layout drawn; the window spans
		// the width and wraps its content.
		super.onStart();
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	
}
