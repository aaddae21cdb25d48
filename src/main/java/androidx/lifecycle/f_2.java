package androidx.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import com.eltefen.viruscleaner.activities.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared one-off job; kind selects it and target holds what it works on.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Home screen poll after a resume: a held native ad replaces the scan button.
                ((MainActivity) this.target).animateScanButton(false);
                break;
            case 9: {
                // Splash timeout: goes on unless the ad already did.
                androidx.privacysandbox.ads.adservices.java.internal.a_2 task = (androidx.privacysandbox.ads.adservices.java.internal.a_2) this.target;
                if (!((AtomicBoolean) task.b).getAndSet(true)) {
                    ((Runnable) task.c_3).run();
                }
                break;
            }
            case 10:
                ((AnimationDrawable) this.target).start();
                break;
            case 5:
            case 6:
            case 11: {
                // A purchase or restore went through: the purchase screen gives way to the home
                // screen.
                Activity owner = (Activity) this.target;
                MainActivity.startMainActivity(owner, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                owner.finish();
                break;
            }
            default:
                break;
        }
    }
}
