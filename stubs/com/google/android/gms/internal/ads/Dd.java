// Stand-in for AndroidX FragmentStore (R8-merged name).
package com.google.android.gms.internal.ads;

import g0.q_2;

import java.util.HashMap;

public class Dd {
    public final HashMap<String, q_2> a = new HashMap<>();

    public q_2 e(String who) {
        return a.get(who);
    }
}
