package carousel;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import adinstance.ViewFactory;

import java.util.List;

/**
 * A carousel of items with a native ad among them: loads an ad, shows the items with it, and tries
 * again every interval.
 */
public class AdCarouselFragment extends Fragment {
    public static final long INTERVAL = 30000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isLoading;
    public ViewFactory loadedAd;
    public ListAdapter adapter;
    public List items;
    public Runnable reload;

    /**
     * The next load starts one interval from now.
     */
    public final void scheduleNext() {
        if (reload != null) {
            handler.removeCallbacks(reload);
            handler.postDelayed(reload, INTERVAL);
        }
    }
}
