// Stand-in for the ad SDK's reward item: a() is the amount, c() the type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class cd {
    /**
     * Always a reward amount of 1, whereas the SDK reports the amount set for the served ad.
     */
    public int a() throws RemoteException {
        return 1;
    }

    public String c() throws RemoteException {
        return "password";
    }
}
