/*
 * Base for the app's activities. It applies the saved UI language before the context is attached
 * and builds the content view from the subclass's layout id and view setup. It also restarts
 * billing services when the activity comes back after being stopped. Because onCreate is final,
 * subclasses hook in through setupContent, layoutResId and setupViews. The stopped flag is set in
 * onStop and read and cleared in onResume.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.viruscleaner.BaseApplication;

import app.billing2.BillingManager;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean stopped;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context skips the locale step but is still handed to the superclass.
        if (context != null) {
            // The language preference defaults to "en" when none is saved. The configuration is
            // rewritten only when the current locale's language differs from the stored value, so
            // an unchanged setting leaves resources alone.
            SharedPreferences prefs = (SharedPreferences) BillingManager.getInstance(context).delegate;
            String language = prefs.getString("language", "en");
            Resources res = context.getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            if (!conf.locale.getLanguage().equals(language)) {
                conf.setLocale(new Locale(language.toLowerCase()));
                res.updateConfiguration(conf, metrics);
            }
        }
        super.attachBaseContext(context);
    }

    public void setupContent(Bundle bundle) {
        setContentView(layoutResId());
        setupViews();
    }

    public final void setNavigationBarColor2(int color) {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(color);
        }
    }

    public abstract int layoutResId();

    public abstract void setupViews();

    @Override
    public final boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void doBack(View view) {
        onBackPressed();
    }

    /**
     * Ids with no matching view in the current layout are skipped, so one listener can be given
     * ids that only some layouts contain.
     */
    public final void setClickListeners(View.OnClickListener l, int... ids) {
        for (int id: ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(l);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs only after an onStop. The billing client is released and its static references
        // cleared before initServices runs, so the services start again from a fresh client.
        // Resetting the flag keeps a plain pause and resume from repeating this.
        if (this.stopped) {
            BaseApplication application = BaseApplication.instance;
            BillingManager.billingClient.release();
            BillingManager.billingClient = null;
            BillingManager.listener = null;
            BaseApplication.initServices();
            this.stopped = false;
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
