package app.core;

import O1.d_2;

import android.content.Context;

import client.InfoClient;

import com.google.android.gms.common.api.Status;

import options.ClientOptions;

import tasks.TaskResult;

/**
 * Asks Google Play services for the app set ID. Play services is not on these devices, so the call
 * cannot connect and its task fails with status 17 (API not connected); CoreHelper then falls back
 * to SharedClient.
 */
public class LocalClient implements InfoClient {

    public LocalClient(Context context, ClientOptions options) {
    }

    /**
     * The same status comes back on every call, whatever context or options were given.
     */
    @Override
    public TaskResult getInfo() {
        return a.a_2.n(new d_2(new Status(17)));
    }
}
