/*
 * Requests a rewarded ad for the activity held by its PostTask owner, passing a fresh AdRequest
 * and an AdLoadCallback bound to that activity.
 */
package tasks;

import adrequest.RequestBuilder;

import adsapi.AdRequest;

import app.ui.AdLoadCallback;
import app.ui.PostTask;

import com.ardaulger.passwordgenerator.SifreUretActivity;
import com.google.android.gms.internal.ads.od;

/**
 * Work posted to the main thread; kind 10 makes the activity's first rewarded ad request.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object owner;

    public RunnableTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Whatever kind holds, run casts owner to PostTask.
        SifreUretActivity activity = ((PostTask) this.owner).activity;
        od.a(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new RequestBuilder(2)), new AdLoadCallback(activity));
    }
}
