// Stand-in for the ad SDK's reward listener.
package com.google.android.gms.internal.ads;

public interface gx {
    void m(ju reward);
}
