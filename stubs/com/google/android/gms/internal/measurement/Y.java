// Stand-in for a Play services measurement client task (kind 3: register an event listener).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class Y implements Runnable {
    final m0_2 a;
    final j0_2 b;

    public Y(m0_2 a, j0_2 b, int kind) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        try {
            a.i.registerOnMeasurementEventListener(b);
        } catch (Exception exception) {
            Log.w(a.a, "Failed to register event listener", exception);
        }
    }
}
