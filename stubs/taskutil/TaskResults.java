// Stand-in for Play services' Tasks under its other name; a.a_2 does the work.
package taskutil;

import tasks.TaskResult;

public final class TaskResults {
    public static TaskResult completed(Object result) {
        return a.a_2.o(result);
    }
}
