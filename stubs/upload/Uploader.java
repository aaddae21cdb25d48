// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package upload;

import persistence.EventStore;

public class Uploader {
    public EventStore eventStore;
    public EventStore metricsStore;
}
