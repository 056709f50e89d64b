// Stand-in for Play services' SuccessContinuation (shortened name); tasks.SuccessHandler is its other name.
package m2;

import tasks.SuccessHandler;
import tasks.TaskResult;

public interface f_2 extends SuccessHandler {
    p_2 r(Object result);

    @Override
    default TaskResult onSuccess(Object result) {
        return r(result);
    }
}
