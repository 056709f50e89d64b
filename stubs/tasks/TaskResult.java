// Stand-in for Play services' Task; m2.p_2 (its shortened name) implements it and holds the behaviour.
package tasks;

import java.util.concurrent.Executor;

public interface TaskResult {
    TaskResult continueWithTask(Executor executor, ResultContinuation continuation);

    TaskResult onSuccessTask(Executor executor, SuccessHandler handler);

    boolean isSuccessful();

    Object getResult();
}
