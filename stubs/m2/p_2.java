// Stand-in for Play services' Task implementation (shortened name); tasks.TaskResult is its other name.
package m2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import tasks.CompletionListener;
import tasks.ResultContinuation;
import tasks.SuccessHandler;
import tasks.TaskExecutors;
import tasks.TaskResult;

public class p_2 implements TaskResult {
    // Canceled.
    public boolean d;
    private boolean complete;
    private Object result;
    private Exception exception;
    private List<Runnable> listeners = new ArrayList<>();

    // Completes once with a result or an exception; later calls return false. Listeners run after.
    public boolean complete(Object value, Exception error) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            waiting = listeners;
            listeners = null;
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }

    // Completes with null unless already complete.
    public boolean m() {
        return complete(null, null);
    }

    public synchronized boolean i() {
        return complete && !d && exception == null;
    }

    @Override
    public boolean isSuccessful() {
        return i();
    }

    public synchronized Exception f() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // Play services throws CancellationException when canceled and RuntimeExecutionException
        // on failure; this stub never checks d and wraps the failure in a plain RuntimeException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    // Runs on the executor once complete; at once when complete already.
    public p_2 addOnCompleteListener(Executor executor, CompletionListener listener) {
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }

    @Override
    public p_2 continueWithTask(Executor executor, ResultContinuation continuation) {
        p_2 next = new p_2();
        addOnCompleteListener(executor, done -> {
            try {
                next.follow(continuation.onContinue(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    // A failed task passes its failure on without calling the handler.
    @Override
    public p_2 onSuccessTask(Executor executor, SuccessHandler handler) {
        return continueWithTask(executor, task -> i() ? handler.onSuccess(result) : this);
    }

    // Completes as the given task completes.
    private void follow(Object task) {
        if (task == null) {
            complete(null, new NullPointerException("Continuation returned null"));
            return;
        }
        p_2 source = (p_2) task;
        source.addOnCompleteListener(TaskExecutors.direct, done -> complete(source.result, source.exception));
    }
}
