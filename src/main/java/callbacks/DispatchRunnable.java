package callbacks;

import app.relay.CallbackRelay;

import carousel.AdCarouselFragment;

/**
 * Kind 23: the carousel of a relay got no ad, so its items are shown without one.
 */
public final class DispatchRunnable implements Runnable {
    public final CallbackRelay relay;
    public final int kind;

    public DispatchRunnable(CallbackRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdCarouselFragment fragment = (AdCarouselFragment) relay.getTarget();
        fragment.adapter.submitList(fragment.items);
    }
}
