package androidx.browser.trusted;

import android.view.View;
import android.view.animation.Animation;

import app.ads2.AdSessionHolder;

/**
 * Shared task posted to the main thread; a selects the role: 4 starts an animation on a view,
 * 5 hands a purchase event to the billing view model.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4:
                ((View) this.b).startAnimation((Animation) this.c);
                break;
            case 5:
                ((AdSessionHolder) this.b).update(this.c);
                break;
            default:
                break;
        }
    }
}
