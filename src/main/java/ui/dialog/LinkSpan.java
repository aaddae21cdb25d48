/*
 * Clickable text span for PolicyNoticeDialogFragment whose fixed type decides which policy page a
 * tap opens.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import strings.StringResources;
import utils.DensityUtils;

public final class LinkSpan extends ClickableSpan {
	public final int type;
	public final PolicyNoticeDialogFragment fragment;
	
	public LinkSpan(PolicyNoticeDialogFragment dialog, int type) {
		super();
		this.type = type;
		this.fragment = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		// Type 0 opens the consent policy link with ACTION_VIEW. Any other type hands off to
		// DensityUtils.openPrivacyPolicy.
		switch (type) {
			case 0: {
				// A null activity, an unparsable link or no app able to view it all end in the
				// swallowed exception, so the tap then does nothing.
				Context context = fragment.getActivity();
				
				try {
					Intent launchIntent = new Intent(Intent.ACTION_VIEW);
					launchIntent.setData(Uri.parse(StringResources.getString("antivirus_lite_consent_policy_link")));
					context.startActivity(launchIntent);
					
				} catch (Exception ex) {
					// ignored
				}
			}
			break;
			default:
				DensityUtils.openPrivacyPolicy(fragment.getActivity());
		}
	}
}
