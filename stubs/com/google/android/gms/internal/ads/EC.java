// Stand-in for R8's string-concatenation helper in Play services.
package com.google.android.gms.internal.ads;

public class EC {
    public static StringBuilder m(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String t(String first, String second) {
        return first + second;
    }
}
