package adflyinit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.init.OnCompleteListener;
import v4.AdError2;

/**
 * The one start of the ad SDK in the process: queued callbacks hear once that it is ready.
 */
public final class FenreriaInitializer implements OnCompleteListener {
    public static FenreriaInitializer instance;

    public boolean isInitializing = false;
    public boolean isInitialized = false;
    public final ArrayList initCallbacks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onInitialized() {
        isInitializing = false;
        isInitialized = true;
        for (Object wrapper : initCallbacks) {
            ((AdError2) ((FenreriaInitCallbackWrapper) wrapper).callback).onInitSuccess();
        }
        initCallbacks.clear();
    }
}
