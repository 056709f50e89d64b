// Stand-in for the Google Mobile Ads flag reader; values set here override a flag's default.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Z7 {
    public final HashMap<X7, Object> b = new HashMap<>();

    public Object a(X7 flag) {
        return b.getOrDefault(flag, flag.a);
    }
}
