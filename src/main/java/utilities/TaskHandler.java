// Stand-in for Firebase Realtime Database (a database service): completes a write's task.
package utilities;

import com.google.android.gms.tasks.TaskCompletionSource;

import database.DatabaseException;

public final class TaskHandler {
    public final TaskCompletionSource source;

    public TaskHandler(TaskCompletionSource source) {
        this.source = source;
    }

    public void complete(String error) {
        if (error == null) {
            this.source.setResult(null);
        } else {
            this.source.setException(new DatabaseException(error));
        }
    }
}
