package dispatch;

import app.ads2.AdSessionHolder;

import completion.CompletionListener;

import listeners.AdEventListener;

import v4.AdError2;

/**
 * Events of an interstitial that an AdSessionHolder of kind 2 shows (kind 10): once the ad closes
 * or can't be shown, the holder's completion listener goes on.
 */
public final class DispatchCallback implements AdEventListener {
    public final AdSessionHolder holder;
    public final int kind;

    public DispatchCallback(AdSessionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public final void complete() {
        if (holder.listeners != null) {
            ((CompletionListener) holder.listeners).onComplete();
        }
    }

    @Override
    public final void onAdDismissed() {
        complete();
    }

    @Override
    public final void onAdFailedToShow(AdError2 error) {
        complete();
    }
}
