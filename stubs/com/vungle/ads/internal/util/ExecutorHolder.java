// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal.util;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    static ExecutorHolder instance;

    public Executor executor;

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    public void init(Executor executor) {
        this.executor = executor;
    }
}
