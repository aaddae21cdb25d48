// Stand-in for Firebase Realtime Database (a database service): hears the end of a write.
package utilities;

import com.google.android.gms.tasks.Task;

public final class TaskListener {
    public final Task task;
    public final TaskHandler handler;

    public TaskListener(Task task, TaskHandler handler) {
        this.task = task;
        this.handler = handler;
    }

    public void onComplete(String error) {
        this.handler.complete(error);
    }
}
