// Stand-in for the TaskCompletionSource of Google Play services (com.google.android.gms:play-services-tasks):
// the producer side of a Task, which a service completes once it has its answer.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(true, result, null);
    }
}
