// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package metrics;

public enum DropReason {
    REASON_UNKNOWN,
    INVALID_PAYLOD
}
