package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatActivity;

import app.billing2.BillingManager;

import com.eltefen.viruscleaner.BaseApplication;

import connectivity.ConnectivityUtil;

import org.json.JSONObject;

import payments.PaymentInfo;

import strings.StringResources;

/**
 * Small helpers of the screens: sizes, links, system insets and the stored payment.
 */
public final class DensityUtils {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A failure to open the link (no browser) is ignored.
     */
    public static void openPrivacyPolicy(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources.getString("antivirus_lite_privacy_policy_link")));
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens this app's page in the store app, or in the browser without one.
     */
    public static void openAppInStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Moves the view's content below the status bar.
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Keeps the view's content clear of the status and navigation bars.
     */
    public static void applySystemInsets(Activity activity, View view) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                        right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        view.requestApplyInsets();
    }

    /**
     * The premium banner of a screen shows only in the free version.
     */
    public static void attachBanner(AppCompatActivity activity, final View banner) {
        ConnectivityUtil.subscriptionState.observe(activity, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean free) {
                banner.setVisibility(Boolean.FALSE.equals(free) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * The payment stored under "payment_save"; empty when none is stored or it can't be read.
     */
    public static PaymentInfo currentPaymentInfo() {
        PaymentInfo info = new PaymentInfo();
        SharedPreferences prefs = (SharedPreferences) BillingManager.getInstance(BaseApplication.instance).delegate;
        try {
            JSONObject obj = new JSONObject(prefs.getString("payment_save", "{}"));
            info.key = obj.optString("key", "");
            info.startMilli = obj.optLong("startPaymentMilli", 0L);
            info.periodDays = obj.optInt("periodDays", 0);
            info.freeDays = obj.optInt("freeDays", 0);
        } catch (Exception ignored) {
        }
        return info;
    }

    /**
     * Opens the mail app with the feedback text, addressed to the app's support.
     */
    public static void sendFeedback(AppCompatActivity activity, String text, int kind) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + StringResources.getString("feedback_email")));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores whether the failed-payment warning shows on the home screen.
     */
    public static void setShowWarning(Boolean show) {
        BillingManager.getInstance(BaseApplication.instance).putBoolean2("payment_failed_or_canceled", show);
    }

    /**
     * Explains the setting, then opens the system settings; the screen hears back under requestCode.
     */
    public static void showPermissionDialog(final Activity activity, String message, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        try {
                            activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), requestCode);
                        } catch (Exception ignored) {
                        }
                    }
                })
                .show();
    }
}
