// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V> {
    // o, p, q: pad bottom, left, right with the insets; s, t, u: margin left, right, top.
    public boolean o, p, q, s, t, u;
    // m: gesture inset bottom; v: inset bottom; w: inset top.
    public int m, v, w;

    // updatePeekHeight: the stand-in has no peek height to recompute.
    public void J() {
    }
}
