/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded, and stores the
 * result in classValueAvailable$delegate.
 */
package raldenor;

import kotlin.Result;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable$delegate;

    static {
        boolean available;
        Object m;
        try {
            m = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            // The Throwable is passed to c.m; a Result.Failure outcome is what sets the flag to
            // false below.
            m = com.bumptech.glide.c.m(e);
        }
        if (!(m instanceof Result.Failure)) {
            Class<?> classValue = (Class<?>) m;
            available = Boolean.TRUE;
        } else {
            available = Boolean.FALSE;
        }
        classValueAvailable$delegate = available;
    }
}
