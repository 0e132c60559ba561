package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Core's Task (Play Core can't be had here): an already finished task, with a
 * result or an exception; listeners are called on the main thread.
 */
public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        // A plain RuntimeException; Play Core throws RuntimeExecutionException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** How the stand-ins make their tasks. */
    public static <T> Task<T> finished(T result, Exception exception) {
        return new Task<>(result, exception);
    }
}
