/*
 * Base for a bound job service. Binding returns one ServiceBinder built over this instance, and a
 * plain start command stops the service at once. Pending JobCallbackSender objects live in a map
 * keyed by job tag, guarded by locking on the map itself. jobFinished removes one sender and
 * reports 1 when a reschedule is needed, else 0. Unbinding removes every remaining sender and
 * reports 2 to each. Subclasses supply onStartJob.
 */
package jobs;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class JobServiceBase extends Service
{
    /**
     * Handler on the main looper, shared by all instances, for posting work to the main thread.
     */
    public static final Handler MAIN_HANDLER;
    public final ServiceBinder serviceBinder;
    public final SimpleArrayMap callbackSenders;
    
    public JobServiceBase() {
        // Starts with capacity for one pending sender and grows as more are added.
        this.callbackSenders = new SimpleArrayMap(1);
        this.serviceBinder = new ServiceBinder(this);
    }
    
    @Override
    public final void dump( final FileDescriptor descriptor,  final PrintWriter writer,  final String[] args) {
        super.dump(descriptor, writer, args);
    }
    
    public abstract boolean onStartJob( final JobParameters job);
    
    @Override
    public final IBinder onBind( final Intent intent) {
        return this.serviceBinder;
    }
    
    @Override
    public final void onConfigurationChanged( final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
    
    @Override
    public final void onRebind( final Intent intent) {
        super.onRebind(intent);
    }
    
    @Override
    public final void onStart( final Intent intent,  final int startId) {
    }
    
    @Override
    public final int onStartCommand( final Intent intent,  final int flags,  final int startId) {
        this.stopSelf(startId);
        // START_NOT_STICKY
        return 2;
    }
    
    @Override
    public final void onTaskRemoved( final Intent intent) {
        super.onTaskRemoved(intent);
    }
    
    @Override
    public final boolean onUnbind( final Intent intent) {
        synchronized (this.callbackSenders) {
            for (int i = this.callbackSenders.size() - 1; i >= 0; --i) {
                // Walks from the last index down because each removal shifts later entries, so
                // walking up would skip entries.
                final JobCallbackSender jobCallbackSender = (JobCallbackSender)this.callbackSenders.remove(this.callbackSenders.keyAt(i));
                if (jobCallbackSender != null) {
                    Log.d("FCMJobService", "onStopJob");
                    jobCallbackSender.sendResult(2);
                }
            }
        }
        return super.onUnbind(intent);
    }
    
    /**
     * Ends a job that onStartJob left running: its result goes back to the scheduler.
     */
    public final void jobFinished(final JobParameters job, final boolean needsReschedule) {
        JobCallbackSender sender;
        synchronized (this.callbackSenders) {
            // Only the removal runs under the lock, and the result is sent after the lock is
            // released. A tag with no entry, such as a job already finished, sends nothing.
            sender = (JobCallbackSender)this.callbackSenders.remove(job.getTag());
        }
        if (sender != null) {
            sender.sendResult(needsReschedule ? 1 : 0);
        }
    }
    
    /**
     * Whether a stopped job stays registered for a retry. None does here, so a stop sends its
     * result and drops the job.
     */
    public boolean isRegistered(final JobParameters job) {
        return false;
    }
    
    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }
}
