/*
 * Pre-draw callback that forwards to one of two static handlers, chosen by a type code, and
 * returns that handler's answer, which decides whether the current draw goes ahead.
 */
package predraw;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.a.c;
import com.vungle.ads.internal.g0_2;

final public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final int type;
    public final Object target;
    
    public PreDrawListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final boolean onPreDraw() {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                // Any type other than 0 takes this branch. A target of the wrong class fails the
                // cast here with ClassCastException.
                return g0_2.a((g0_2)target);
            }
            case 0: {
                return c.b((c)target);
            }
        }
    }
}
