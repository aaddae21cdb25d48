// Stand-in for Firebase's shared executors (a Firebase service): background, lite and blocking pools, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import relay.RelayExecutor;

public final class ExecutorsRegistrar {
    public static final RelayExecutor a = new RelayExecutor(new Pool(4));
    public static final RelayExecutor b = new RelayExecutor(new Pool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final RelayExecutor c = new RelayExecutor(new Pool(1));

    public static final class Pool implements Callable {
        public final int threads;

        public Pool(int threads) {
            this.threads = threads;
        }

        @Override
        public Object call() {
            return Executors.newScheduledThreadPool(this.threads);
        }
    }
}
