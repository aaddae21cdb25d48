package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Sets up and restores the thread-local parts of a coroutine context around a resume. b marks a
 * context with no such parts.
 */
public final class e {

    public static final Object b = new Object();

    static List<ThreadContextElement> elements(CoroutineContext context) {
        final List<ThreadContextElement> found = new ArrayList<>();
        context.fold(null, (acc, element) -> {
            if (element instanceof ThreadContextElement) {
                found.add((ThreadContextElement) element);
            }
            return null;
        });
        return found;
    }

    // Installs each thread-context element of the context and returns what it replaced.
    public static Object G(CoroutineContext context, Object countOrElement) {
        List<ThreadContextElement> found = elements(context);
        if (found.isEmpty()) {
            return b;
        }
        Object[] old = new Object[found.size()];
        for (int i = 0; i < old.length; i++) {
            old[i] = found.get(i).updateThreadContext(context);
        }
        return old;
    }

    // Puts back what G replaced, in reverse order.
    public static void v(CoroutineContext context, Object oldState) {
        if (oldState == b) {
            return;
        }
        List<ThreadContextElement> found = elements(context);
        Object[] old = (Object[]) oldState;
        for (int i = found.size() - 1; i >= 0; i--) {
            found.get(i).restoreThreadContext(context, old[i]);
        }
    }
}
