// Stand-in for the ad SDK's remote mediation callback; c() reports the ad closed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface nb {
    void c() throws RemoteException;
}
