/*
 * Shows a bottom-anchored notice whose text carries two tappable links, plus a confirm button.
 * onViewCreated finds the privacy phrase and the consent phrase inside the note string and marks
 * each found range with a LinkSpan, blue color and underline; the type 1 span opens the privacy
 * policy and the type 0 span opens the consent link. The confirm button goes to a ClickRouter with
 * code 9. onAttach requires the host to implement PolicyNoticeListener, and getTheme supplies the
 * animated full-screen style.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;

import listener.PolicyNoticeListener;

/**
 * A fragment showing the policy notice. The parent needs to
 * implement DialogConfirmPolicyNoticeListener.
 */
public class PolicyNoticeDialogFragment extends DialogFragment {
	public PolicyNoticeListener listener;
	public AppCompatTextView textView;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_policy_under_16, container, false);
	}
	
	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		this.textView = view.findViewById(R.id.tv_notice_under_16);
		AppCompatButton confirmButton = (AppCompatButton) view.findViewById(2131362160);
		String and_note = getString(R.string.and_note);
		String priv_glance = getString(R.string.privacy_policy2);
		String antivirus_lite_consent_policy = getString(R.string.antivirus_lite_consent_policy);
		SpannableString stringSpan = new SpannableString(and_note);
		
		// indexOf gives -1 when the phrase is absent; end_pos is then meaningless but unused,
		// since the spans are set only on a match.
		int start_pos = and_note.indexOf(priv_glance);
		int end_pos = start_pos + priv_glance.length();
		ClickableSpan clickPrivacyGlance = new LinkSpan(this, 1);
		
		if (start_pos != -1) {
			stringSpan.setSpan(clickPrivacyGlance, start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			stringSpan.setSpan(new ForegroundColorSpan(Color.BLUE), start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			stringSpan.setSpan(new UnderlineSpan(), start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		
		start_pos = and_note.indexOf(antivirus_lite_consent_policy);
		// The consent range ends one character before the end of the whole note, not at the
		// phrase's end: with a 50-character note and the phrase at 30, the exclusive span covers
		// 30 to 48, linking any text after the phrase and leaving the last character unlinked.
		end_pos = and_note.length() - 1;
		ClickableSpan clickConsentPolicy = new LinkSpan(this, 0);
		
		if (start_pos != -1) {
			stringSpan.setSpan(clickConsentPolicy, start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			stringSpan.setSpan(new ForegroundColorSpan(Color.BLUE), start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			stringSpan.setSpan(new UnderlineSpan(), start_pos, end_pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		
		textView.setText(stringSpan);
		// add movement method in link
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		// A transparent highlight stops a tapped link from being shaded as a selection.
		textView.setHighlightColor(Color.TRANSPARENT);
		
		confirmButton.setOnClickListener(new ClickRouter(this, 9));
		
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Anchors the full-width, content-height window to the bottom of the screen.
			getDialog().getWindow().setGravity(Gravity.BOTTOM);
		}
	}
	
	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		try {
			// A host without PolicyNoticeListener fails at attach time with a message naming it.
			listener = (PolicyNoticeListener) context;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(context + " must implement DialogConfirmPolicyNoticeListener");
		}
	}
	
	@Override
	public final int getTheme() {
		return R.style.FullScreenDialogAni;
	}
	
	
}
