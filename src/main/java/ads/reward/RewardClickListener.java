package ads.reward;

import android.view.View;

import kotlin.jvm.internal.AdTargets;

/**
 * Click on an in-house ad's view: opens the ad's click URL, or its store page (code 3).
 */
public final class RewardClickListener implements View.OnClickListener {
    public final int code;
    public final String clickUrl;
    public final String packageName;

    public RewardClickListener(int code, String clickUrl, String packageName) {
        this.code = code;
        this.clickUrl = clickUrl;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        AdTargets.open(view.getContext(), this.clickUrl, this.packageName);
    }
}
