package com.bumptech.glide;

/** Where a failing coroutine block goes: to the thread's uncaught exception handler. */
public final class ExceptionHandlers {

    public static void handleCoroutineException(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
