// Stand-in for the ad SDK's remote rewarded-ad service.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface fd {
    void l1(qd options) throws RemoteException;
}
