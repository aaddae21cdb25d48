// Stand-in for an internal part of Firebase (a service here): the run loop whose uncaught errors are thrown again on the main thread.
package pipeline;

public class Pipeline {
}
