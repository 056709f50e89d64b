// Stand-in for the Play services measurement SDK client.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class m0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public U i;

    // Runs work meant for the dynamite thread; this stand-in runs it at once.
    public void b(Runnable work) {
        work.run();
    }
}
