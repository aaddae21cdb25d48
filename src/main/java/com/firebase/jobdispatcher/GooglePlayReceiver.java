// Stand-in for the Google Play services job scheduler (a device service): runs each scheduled job at once by binding its job service.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import app.model2.JobEncoder;

import jobs.JobCallback;
import jobs.JobServiceBinder;

public final class GooglePlayReceiver {
    /**
     * Its prefix goes before each key read from a job bundle, as with the service name below.
     */
    public static final JobEncoder g = new JobEncoder("com.firebase.jobdispatcher.");

    public static void schedule(final Context context, final Bundle job) {
        String service = job.getString(g.prefix + "service");
        Intent intent = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE");
        // An explicit component: the class named in the bundle, in this context's package.
        intent.setComponent(new ComponentName(context, service));
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Kept so that both the result path and the failure path can unbind this same
                // connection.
                final ServiceConnection self = this;
                try {
                    ((JobServiceBinder) binder).startJob(job, new JobCallback() {
                        @Override
                        public void onResult(int result, Bundle extras) {
                            Log.d("FJD.GooglePlayReceiver", "job finished with result " + result);
                            // Unbinding once the job reports any result ends the binding made
                            // below.
                            context.unbindService(self);
                        }

                        @Override
                        public IBinder asBinder() {
                            return null;
                        }
                    });
                } catch (Exception e) {
                    // A job that fails to start is logged and unbound, so the service isn't left
                    // bound.
                    Log.e("FJD.GooglePlayReceiver", "failed to start the job", e);
                    context.unbindService(self);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // BIND_AUTO_CREATE creates the service if needed; when binding can't happen it is only
        // logged, and the job never runs.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.e("FJD.GooglePlayReceiver", "Unable to bind to " + service);
        }
    }
}
