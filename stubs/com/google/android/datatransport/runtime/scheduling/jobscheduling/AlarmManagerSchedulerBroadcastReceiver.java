// Stand-in for the Firebase transport runtime's alarm receiver (a library service): only the member the app touches.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
