/*
 * Builds and sends a JSON preload request for an ad unit through the shared in-house ad client.
 * The singleton is created in mode 1, so the country code and the launcher package list start as
 * null and are filled in on first use. request() hands the work to a background task when no
 * country code is cached; otherwise it builds the payload at once and posts it. buildPayload()
 * queries launcher activities once and caches their package names, minus the host app. It then
 * serialises that list together with package, locale, OS version and ad fields.
 */
package app.payload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import app.adtype.AdType;
import app.callback.ResponseCallback;
import app.requests.InHouseAdClient;
import app.risk.BackgroundTask;

import com.fenreria.sdk.StatsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadRequester {
    /**
     * Shared instance, created on the first getInstance() call.
     */
    public static PreloadRequester instance;
    /**
     * Stays null until it is resolved in mode 1; request() checks for null to decide whether a
     * background lookup is needed first.
     */
    public String countryCode;
    /**
     * Cached launcher package names; null means they have not been queried yet, and buildPayload()
     * fills the cache once.
     */
    public List launcherPackages;

    // Mode 1 leaves both fields unset so they are resolved on first use.
    public PreloadRequester(int i) {
        if (i != 1) {
            this.countryCode = "";
            this.launcherPackages = new ArrayList();
        }
    }

    public static PreloadRequester getInstance() {
        if (instance == null) {
            instance = new PreloadRequester(1);
        }
        return instance;
    }

    public final String buildPayload(Context context, AdType adType, String adUnitId, String countryCode) {
        String packageName = context.getPackageName();
        String valueOf = String.valueOf(Build.VERSION.SDK_INT);
        String language = Locale.getDefault().getLanguage();
        // The launcher query runs only on the first call; later calls reuse the cached list even
        // if the installed apps change.
        if (this.launcherPackages == null) {
            List arrayList = new ArrayList();
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                arrayList.add(((ResolveInfo) queryIntentActivities.get(i)).activityInfo.packageName);
            }
            // Drops the host app's own package so only other apps are reported; remove(Object)
            // removes just the first match, so a second launcher entry for the same package would
            // remain.
            arrayList.remove(context.getPackageName());
            this.launcherPackages = arrayList;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("packageName", packageName);
            jSONObject.put("langCode", language);
            jSONObject.put("countryCode", countryCode);
            List list = this.launcherPackages;
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                jSONArray.put((String) it.next());
            }
            jSONObject.put("appInDevice", jSONArray);
            jSONObject.put("stepFollow", "");
            jSONObject.put("osVersion", valueOf);
            jSONObject.put("platform", "android");
            jSONObject.put("adsUnit", adUnitId);
            jSONObject.put("adsType", adType.code);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jSONObject.toString();
    }

    public final void request(Context context, AdType adType, String adUnitId, ResponseCallback listener) {
        // A null ad unit id makes the call a no-op, and the listener is never invoked.
        if (adUnitId != null) {
            // Without a cached country code, the request is deferred to the client's executor,
            // wrapped in a task built from this requester and the call's arguments.
            if (this.countryCode == null) {
                InHouseAdClient client = InHouseAdClient.getInstance();
                StatsManager geInfoTask = new StatsManager(this, context, adType, adUnitId, listener);
                ((ExecutorService) client.executor).execute(new BackgroundTask(geInfoTask, 18));
            } else {
                // With a country code already cached, the payload is built and posted on the
                // calling thread.
                InHouseAdClient.getInstance().post(buildPayload(context, adType, adUnitId, this.countryCode), listener);
            }
        }
    }
}
