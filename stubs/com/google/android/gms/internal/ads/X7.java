// Stand-in for a Google Mobile Ads flag.
package com.google.android.gms.internal.ads;

public class X7 {
    public final Object a;

    public X7(Object a) {
        this.a = a;
    }
}
