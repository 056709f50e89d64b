// Stand-in for the ad SDK's reward; w is the reward item.
package com.google.android.gms.internal.ads;

public final class ju {
    public final Object w;

    public ju(Object w) {
        this.w = w;
    }
}
