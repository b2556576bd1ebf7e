// Stand-in for Play services Tasks' Task: a result or an exception, with continuations run on the
// given executor and listeners run on the main thread once the task is complete.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private static final Executor DIRECT = Runnable::run;
    private boolean complete;
    private T result;
    private Exception exception;
    private List<Runnable> waiting = new ArrayList<>();

    void finish(T result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = waiting;
            waiting = null;
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs the action on the executor once the task is complete. */
    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void copyTo(Task<T> other) {
        whenComplete(DIRECT, () -> other.finish(result, exception));
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException around its exception, where Play
            // services throws its RuntimeExecutionException subclass.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenComplete(MAIN, () -> listener.onComplete(this));
        return this;
    }

    /**
     * The activity is ignored, so the listener stays registered, unlike Play services, which
     * removes it when the activity stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                continuation.then(this).copyTo(next);
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                continuation.then(result).copyTo(next);
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    /** The continuation runs on the main thread. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        return onSuccessTask(MAIN, continuation);
    }
}
