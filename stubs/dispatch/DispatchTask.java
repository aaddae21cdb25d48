// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package dispatch;

public class DispatchTask implements Runnable {
    public final Object request;
    public final Object target;
    public final int kind;

    public DispatchTask(Object request, Object target, int kind) {
        this.request = request;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
