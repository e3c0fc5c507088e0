// Stands in for firebase-common's ExecutorsRegistrar (its shared background executor, R8-renamed
// field a), which the merged androidx.activity.h_2 hands out as a Firebase component.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorsRegistrar {
    /** The shared scheduled executor, made on first use. */
    public static final Provider<ScheduledExecutorService> a = new Provider<ScheduledExecutorService>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            return executor;
        }
    };

    private ExecutorsRegistrar() {
    }
}
