// Stand-in for the Play services measurement remote interface.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface U {
    void registerOnMeasurementEventListener(j0_2 listener) throws RemoteException;
}
