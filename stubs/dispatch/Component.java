// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package dispatch;

public interface Component {
}
