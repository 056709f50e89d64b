// Stand-in for Material MaterialDatePicker; s0 is its input mode.
package com.google.android.material.datepicker;

public class j_2 {
    public int s0;

    // shows the picker in the given input mode
    public void G(int mode) {
        s0 = mode;
    }
}
