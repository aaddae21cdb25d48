/*
 * Serves two roles through shared fields. parse reads a mediation JSON config: initParams become
 * NetworkItem objects, each with a Bundle of string parameters, and units become Placement objects
 * that list network unit ids. These two lists are stored in result and task. As a CompletionAction
 * built around a ResourceLoader2, run finishes that loader's tracker in its cache store and hands
 * the HTML string in result to the loader's listener. run casts task and result to those types, so
 * it fits only instances made by the three-argument constructor.
 */
package com.fenreria.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediationConfig implements functional.CompletionAction {
    /**
     * Set by the caller for the prefetch form and to construction time for the parsed form. run
     * subtracts it from the current time to get the elapsed milliseconds.
     */
    public final long startTime;
    /**
     * Holds the HTML for the prefetch form, or the init-parameter list for the parsed form.
     */
    public final Object result;
    /**
     * Holds the ResourceLoader2 for the prefetch form, or the placement list for the parsed form.
     */
    public final Object task;

    public MediationConfig(ResourceLoader2 prefetchTask, long startTime, String html) {
        this.task = prefetchTask;
        this.startTime = startTime;
        this.result = html;
    }

    /**
     * A missing "initParams" or "units" array gives an empty list. A missing key inside an entry
     * ("network", "params", "id", "units" or "unit") throws JSONException.
     */
    public static MediationConfig parse(JSONObject jsonObject) throws JSONException {
        model.NetworkKey network;
        JSONArray jSONArray = jsonObject.optJSONArray("initParams");
        ArrayList arrayList = new ArrayList();
        model.NetworkKey defaultNetwork = model.NetworkKey.INHOUSE;
        if (jSONArray != null) {
            // Each network name is matched case-insensitively against every NetworkKey's key. A
            // name matching none of them falls back to INHOUSE instead of failing.
            for (int i = 0; i != jSONArray.length(); i++) {
                JSONObject paramObject = jSONArray.getJSONObject(i);
                String string = paramObject.getString("network");
                model.NetworkKey[] values = model.NetworkKey.values();
                int length = values.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        network = defaultNetwork;
                        break;
                    }
                    network = values[i2];
                    if (network.key.equalsIgnoreCase(string)) {
                        break;
                    }
                    i2++;
                }
                // "params" is read as a string and parsed into its own object. Each value is then
                // put into the Bundle through getString, so numbers and booleans arrive as text.
                JSONObject jSONObject = new JSONObject(paramObject.getString("params"));
                Bundle bundle = new Bundle();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    bundle.putString(next, jSONObject.getString(next));
                }
                arrayList.add(new model.NetworkItem(network, bundle));
            }
        }
        jSONArray = jsonObject.optJSONArray("units");
        ArrayList arrayList2 = new ArrayList();
        if (jSONArray != null) {
            for (int i3 = 0; i3 != jSONArray.length(); i3++) {
                // The parameter variable is reused for each unit group, so the caller's object is
                // not touched again after this point.
                jsonObject = jSONArray.getJSONObject(i3);
                String string2 = jsonObject.getString("id");
                JSONArray jSONArray2 = jsonObject.getJSONArray("units");
                ArrayList arrayList3 = new ArrayList();
                for (int i4 = 0; i4 != jSONArray2.length(); i4++) {
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i4);
                    String string3 = jSONObject2.getString("network");
                    model.NetworkKey[] values2 = model.NetworkKey.values();
                    int length2 = values2.length;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= length2) {
                            network = defaultNetwork;
                            break;
                        }
                        network = values2[i5];
                        if (network.key.equalsIgnoreCase(string3)) {
                            break;
                        }
                        i5++;
                    }
                    arrayList3.add(new adunit.AdNetworkEntry(network, jSONObject2.getString("unit")));
                }
                arrayList2.add(new model.Placement(string2, arrayList3));
            }
        }
        return new MediationConfig(arrayList, arrayList2);
    }

    public MediationConfig(ArrayList initParams, ArrayList units) {
        this.startTime = System.currentTimeMillis();
        this.result = initParams;
        this.task = units;
    }

    @Override
    public final void run() {
        Object[] objArr = new Object[4];
        ResourceLoader2 prefetchTask = (ResourceLoader2) task;
        objArr[0] = prefetchTask.url;
        Boolean valueOf = Boolean.TRUE;
        objArr[2] = valueOf;
        objArr[1] = valueOf;
        // Elapsed milliseconds since startTime.
        objArr[3] = Long.valueOf(System.currentTimeMillis() - startTime);
        String.format("handle, done offline html: %s, htmlSuccess: %s, success: %s, used: %dms", objArr);
        // The tracker is finished before the listener is called with the HTML.
        prefetchTask.cacheStore.finish(prefetchTask.tracker);

        UrlCallback loadListener = prefetchTask.listener;
        if (loadListener != null) {
            loadListener.onLoaded((String) result);
        }
    }

}
