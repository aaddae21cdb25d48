package com.fenreria.sdk;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuations chosen by kind. Kind 11 ends a config fetch: it fails with the first load's error,
 * otherwise it gives both loaded parts.
 */
public final class f0_2 implements Continuation {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public f0_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object then(Task task) {
        Task primary = (Task) this.b;
        Task secondary = (Task) this.c;
        if (!primary.isSuccessful()) {
            return Tasks.forException(primary.getException());
        }
        if (!secondary.isSuccessful()) {
            return Tasks.forException(secondary.getException());
        }
        return Tasks.forResult(new Object[]{primary.getResult(), secondary.getResult()});
    }
}
