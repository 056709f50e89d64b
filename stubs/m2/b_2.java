// Stand-in for Play services' Continuation (shortened name); tasks.ResultContinuation is its other name.
package m2;

import tasks.ResultContinuation;
import tasks.TaskResult;

public interface b_2 extends ResultContinuation {
    Object d(p_2 task);

    @Override
    default Object onContinue(TaskResult task) {
        return d((p_2) task);
    }
}
