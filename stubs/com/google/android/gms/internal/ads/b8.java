// Stand-in for the Google Mobile Ads flag list.
package com.google.android.gms.internal.ads;

public final class b8 {
    // Retry signal-generator initialisation, and at most how many times.
    public static final X7 J9 = new X7(true);
    public static final X7 K9 = new X7(3);
}
