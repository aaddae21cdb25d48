/*
 * Logs under the FCMService tag whether the token save task succeeded, and adds the task's
 * exception on failure. The owner and kind are stored, but onComplete reads neither.
 */
package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a background task of the owner ended.
 */
public final class CompleteListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public CompleteListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("FCMService", "Token saved");
        } else {
            Log.d("FCMService", "Token not saved: " + task.getException());
        }
    }
}
