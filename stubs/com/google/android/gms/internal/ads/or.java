// Stand-in for the ad SDK's mediation listener implementation; w receives the events.
package com.google.android.gms.internal.ads;

import mediation.MediationListener;

public class or implements MediationListener {
    public final Object w;

    public or(Object w) {
        this.w = w;
    }
}
