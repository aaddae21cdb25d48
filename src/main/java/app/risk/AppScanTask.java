/*
 * Runs one of two background passes over a copied list of AppScanRecord entries; which one depends
 * on the constructor used. Mode 0 asks PackageManager for each app's size through a reflected
 * method. It then blocks on a CountDownLatch sized to the list until every app has counted down.
 * Mode 1 matches the requested permissions of each app not yet in the risk table against
 * RiskPermissions.rules, and fills in the app name for apps holding a level-1 rule. Both modes set
 * the inherited dirty flag first and stop early once it is cleared. They then post a
 * BackgroundTask of kind 0 or 1 to the main handler, which reads scanResult; mode 1 posts only if
 * dirty is still set.
 */
package app.risk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.threads.AppExecutors;

import database.RiskDatabase;

import scan.AppScanRecord;
import model.PermissionRule;

import policy.RiskPermissions;

import stats.PackageStatsObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class AppScanTask extends DirtyFlag {

    /**
     * BackgroundTask reads this as an AntivirusComponent; while it is null, the posted completion
     * task changes nothing.
     */
    public Object scanResult;
    /**
     * 0 selects the size pass and 1 the permission pass; execute sends any value other than 0 to
     * the permission branch.
     */
    public final int mode;
    public final PackageManager packageManager;
    /**
     * A shallow copy, so later changes to the caller's list do not alter which records the pass
     * visits.
     */
    public final ArrayList apps;
    /**
     * Holds a CountDownLatch in mode 0 and the RiskDatabase in mode 1; execute casts it according
     * to mode, so the two must stay paired.
     */
    public final Object pending;


    public AppScanTask(Context context, ArrayList appList) {
        mode = 0;
        packageManager = context.getPackageManager();
        apps = new ArrayList(appList);
        // One count per app: the count reaches zero only after each record has been counted down
        // once, whether it was ignored, failed, skipped or answered.
        pending = new CountDownLatch(appList.size());
    }

    public AppScanTask(Context context, ArrayList appList, RiskDatabase database) {
        mode = 1;
        packageManager = context.getPackageManager();
        apps = new ArrayList(appList);
        pending = database;
    }

    public final void execute() {
        switch(mode) {
            case 0: {
                // Setting the flag before looping lets code that clears it stop the pass between
                // apps; a cleared flag also makes the kind 0 completion task skip its update.
                this.dirty = true;

                // getPackageSizeInfo is a hidden API, so it is looked up by reflection
                Method sizeInfoMethod;
                try {
                    sizeInfoMethod = this.packageManager.getClass().getMethod("getPackageSizeInfo", new Class[]{String.class, PackageStatsObserver.class});
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    // With no method, the latch is never awaited and the completion task is posted
                    // straight away.
                    sizeInfoMethod = null;
                }
                if(sizeInfoMethod != null) {
                    int i = 0;
                    for(; i < this.apps.size() && this.dirty; ++i) {
                        AppScanRecord record = (AppScanRecord)this.apps.get(i);
                        // Ignored apps are never queried but still count down, or the await below
                        // would never return.
                        if(record.ignored) {
                            CountDownLatch latch = (CountDownLatch)this.pending;
                            synchronized(latch) {
                                latch.countDown();
                            }
                        } else {
                            try {
                                PackageManager manager = this.packageManager;
                                Object[] args = new Object[]{record.packageName, new PackageStatsObserverStub(this, record)};
                                // The call returns before sizes arrive; the observer stub is
                                // handed this task and the record, and the await below holds until
                                // the remaining counts are released.
                                sizeInfoMethod.invoke(manager, args);
                            } catch (Exception e) {
                                // A failed invoke produces no callback, so its count is released
                                // here.
                                CountDownLatch latch = (CountDownLatch)this.pending;
                                synchronized(latch) {
                                    latch.countDown();
                                }
                            }
                        }
                    }

                    // Apps not reached before dirty was cleared get no size callback.
                    for(; i < this.apps.size(); ++i) {
                        CountDownLatch latch = (CountDownLatch)this.pending;
                        synchronized(latch) {
                            latch.countDown();
                        }
                    }

                    // Blocks the calling thread until all counts are released; an interrupt ends
                    // the wait early, and the completion task is still posted.
                    try {
                        ((CountDownLatch)this.pending).await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                BackgroundTask completedTask = new BackgroundTask(this, 0);
                AppExecutors.instance.mainHandler.post(completedTask);
                return;
            }
            default: {
                this.dirty = true;
                // Package names already stored in the risk table are collected first, so those
                // apps are skipped below.
                SQLiteDatabase db = ((RiskDatabase)this.pending).getReadableDatabase();
                ArrayList pkgs = new ArrayList();
                if(db != null) {
                    // Every row and column of the risk table is read; only pkg_name is kept.
                    Cursor cursor = db.query("risk", null, null, null, null, null, null);
                    if(cursor != null) {
                        while(cursor.moveToNext()) {
                            String pkgName = cursor.getString(cursor.getColumnIndex("pkg_name"));
                            pkgs.add(pkgName);
                        }

                        cursor.close();
                    }
                }

                for(int i = 0; i < this.apps.size() && this.dirty; i++) {
                    AppScanRecord item = (AppScanRecord)this.apps.get(i);
                    // contains is a linear scan, so each app costs one pass over the stored names.
                    if(!pkgs.contains(item.packageName) && !item.ignored) {
                        try {
                            // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills
                            // requestedPermissions; an app requesting none leaves it null and
                            // gains no rules.
                            PackageInfo packageInfo = this.packageManager.getPackageInfo(item.packageName, 4096);
                            if(packageInfo != null && packageInfo.requestedPermissions != null) {
                                // Each rule is added at most once, when its permission name equals
                                // any requested name; for example, requested {A, B} with rules for
                                // B and C adds only the B rule.
                                Iterator rules = ((ArrayList) RiskPermissions.rules).iterator();

                                while(rules.hasNext()) {
                                    PermissionRule rule = (PermissionRule)rules.next();
                                    String[] requested = packageInfo.requestedPermissions;
                                    String permissionName = rule.permissionName;
                                    int matched = 0;
                                    for(int j = 0; j < requested.length; ++j) {
                                        if(requested[j].equals(permissionName)) {
                                            matched = 1;
                                            break;
                                        }
                                    }

                                    if(matched != 0) {
                                        item.permissions.add(rule);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure, such as a package that no longer exists, is printed, and
                            // the record keeps whatever rules were added before it.
                            e.printStackTrace();
                        }

                        Iterator permissions = item.permissions.iterator();

                        // Only level 1 marks an app as risky; the first such rule ends the search.
                        int risky = 0;
                        while(permissions.hasNext()) {
                            if(((PermissionRule)permissions.next()).level == 1) {
                                risky = 1;
                                break;
                            }
                        }

                        if(risky != 0) {
                            String packageName = item.packageName;
                            ApplicationInfo appInfo = null;

                            try {
                                appInfo = this.packageManager.getApplicationInfo(packageName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                // the label falls back to "Unknown"
                            }
                            CharSequence label;
                            if(appInfo != null) {
                                label = this.packageManager.getApplicationLabel(appInfo);
                            } else {
                                label = null;
                            }
                            String appName;
                            if(label != null) {
                                appName = label.toString();
                            } else {
                                appName = "Unknown";
                            }
                            item.appName = appName;
                        }
                    }
                }

                // A pass stopped by clearing dirty posts nothing, so the listener's
                // localizeComplete flag stays unset.
                if(this.dirty) {
                    BackgroundTask completedTask = new BackgroundTask(this, 1);
                    AppExecutors.instance.mainHandler.post(completedTask);
                }
                return;
            }
        }
    }

}
