// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags.
package com.google.android.gms.internal.ads;

public class x2 {
    // a: flag set; b, c: parent start and end; d, e: child start and end.
    public int a, b, c, d, e;

    // Each 4-bit group of a (from bit 0: child start/parent start, child start/parent end, child
    // end/parent start, child end/parent end) lists the accepted results (1 greater, 2 equal,
    // 4 less); a group of 0 is not checked.
    public boolean a() {
        int[] pairs = {d, b, d, c, e, b, e, c};
        for (int group = 0; group < 4; group++) {
            int accepted = a >> (group * 4) & 7;
            int x = pairs[group * 2], y = pairs[group * 2 + 1];
            int result = x > y ? 1 : x == y ? 2 : 4;
            if (accepted != 0 && (accepted & result) == 0) {
                return false;
            }
        }
        return true;
    }
}
