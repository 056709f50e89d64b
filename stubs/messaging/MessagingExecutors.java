// Stand-in for Firebase messaging's direct executor.
package messaging;

import java.util.concurrent.Executor;
import tasks.TaskExecutors;

public final class MessagingExecutors {
    public static final Executor direct = TaskExecutors.direct;
}
