// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package providers;

import java.util.concurrent.atomic.AtomicReference;

import dispatch.Component;

public class ReferenceComponent implements Component {
    public int mode;
    public final AtomicReference reference = new AtomicReference();
}
