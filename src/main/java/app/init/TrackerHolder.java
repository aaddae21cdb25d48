/*
 * Holds the single TrackerManager, built when this class initializes; building it starts restoring
 * saved failed trackers.
 */
package app.init;

public abstract class TrackerHolder {

    public static final TrackerManager instance = new TrackerManager();
}
