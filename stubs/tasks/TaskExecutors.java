// Stand-in for Play services' TaskExecutors.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs on the calling thread.
    public static final Executor direct = Runnable::run;
}
