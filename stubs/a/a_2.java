// Stand-in for Play services' Tasks (shortened name): ready-made tasks.
package a;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import m2.p_2;
import tasks.TaskExecutors;

public final class a_2 {
    /**
     * No null check here, unlike Play services, whose forException rejects a null exception.
     */
    public static p_2 n(Exception exception) {
        p_2 task = new p_2();
        task.complete(null, exception);
        return task;
    }

    public static p_2 o(Object result) {
        p_2 task = new p_2();
        task.complete(result, null);
        return task;
    }

    // Completes with null once every task has completed, or fails when any of them failed.
    public static p_2 H(Collection<p_2> tasks) {
        p_2 all = new p_2();
        AtomicInteger left = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.complete(null, null);
        }
        for (p_2 task : tasks) {
            task.addOnCompleteListener(TaskExecutors.direct, done -> {
                if (left.decrementAndGet() > 0) {
                    return;
                }
                Exception failure = null;
                for (p_2 each : tasks) {
                    failure = each.f() != null ? each.f() : failure;
                }
                all.complete(null, failure == null ? null : new ExecutionException("An underlying task failed", failure));
            });
        }
        return all;
    }
}
