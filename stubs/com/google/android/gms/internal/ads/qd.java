// Stand-in for the ad SDK's server-side verification options.
package com.google.android.gms.internal.ads;

public final class qd {
    public final String userId;
    public final String customData;

    public qd(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }
}
