// Stand-in for androidx.work.Operation.State.
package com.google.android.gms.internal.measurement;

public class v1_2 {
}
