// Stand-in for the Play services measurement event listener proxy.
package com.google.android.gms.internal.measurement;

import T2.b_2;

public class j0_2 {
    public final b_2 a;

    public j0_2(b_2 a) {
        this.a = a;
    }
}
