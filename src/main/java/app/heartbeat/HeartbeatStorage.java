/*
 * Keeps heartbeats in a private SharedPreferences file named per app id. Each string-set entry
 * maps a user agent to its active days, and one string entry holds the last day sent. addHeartbeat
 * adds a day at most once across all agents, and getHeartbeats reads the days back sorted.
 * clearOld drops them after reporting, and shouldSend with markSent limit sending to once per UTC
 * day. Every method synchronizes on the instance.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heartbeats of one app in its preferences: for each user agent the days it was active (one
 * heartbeat a day at most, whatever the agent), and the last day they were sent.
 */
public final class HeartbeatStorage {
    public static final String LAST_SENT = "last-sent-date";

    public final SharedPreferences prefs;

    public HeartbeatStorage(Context context, String appId) {
        this.prefs = context.getSharedPreferences("heartbeat-storage." + appId, Context.MODE_PRIVATE);
    }

    /**
     * This formats in UTC, so millis 0 gives 1970-01-01 whatever the device's zone. A new
     * formatter is made on each call.
     */
    public static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized void addHeartbeat(long millis, String agent) {
        String today = day(millis);
        // Every set entry is scanned, not just this agent's, so a day stored under any agent stops
        // the add.
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(today)) {
                return;
            }
        }
        // The stored set is copied because the set that getStringSet returns must not be modified
        // in place.
        Set<String> dates = new HashSet<>(this.prefs.getStringSet(agent, new HashSet<String>()));
        dates.add(today);
        this.prefs.edit().putStringSet(agent, dates).apply();
    }

    public synchronized ArrayList<HeartbeatEntry> getHeartbeats() {
        ArrayList<HeartbeatEntry> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                // Sets have no order; since yyyy-MM-dd strings compare like dates, sorting puts
                // each agent's days oldest first.
                ArrayList<String> dates = new ArrayList<>((Set<String>) entry.getValue());
                java.util.Collections.sort(dates);
                list.add(new HeartbeatEntry(entry.getKey(), dates));
            }
        }
        return list;
    }

    // Drops the days that were just reported; the last-sent day stays.
    public synchronized void clearOld() {
        SharedPreferences.Editor editor = this.prefs.edit();
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    // At most one sending a day.
    public synchronized boolean shouldSend(long millis) {
        // A missing last-sent value gives null, which never equals today's string, so sending is
        // allowed before markSent has ever run.
        return !day(millis).equals(this.prefs.getString(LAST_SENT, null));
    }

    public synchronized void markSent() {
        // This records the current day, not the millis passed to shouldSend.
        this.prefs.edit().putString(LAST_SENT, day(System.currentTimeMillis())).apply();
    }
}
