/*
 * Runs on the Timer's thread and only posts a RunnableTask of kind 10, wrapping this task, to the
 * activity's handler, so the handler's thread does the work.
 */
package app.ui;

import tasks.RunnableTask;

import com.ardaulger.passwordgenerator.SifreUretActivity;

import java.util.TimerTask;

public final class PostTask extends TimerTask {
    public final SifreUretActivity activity;

    public PostTask(SifreUretActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.handler.post(new RunnableTask(10, this));
    }
}
