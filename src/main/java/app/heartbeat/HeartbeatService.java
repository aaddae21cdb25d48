package app.heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Reports the heartbeats stored for the app.
 */
public interface HeartbeatService {

    int getHeartbeatCode();

    Task getHeartbeatsTask();
}
