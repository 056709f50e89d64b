// Stand-in for Play services' Status; v is the status code.
package com.google.android.gms.common.api;

public class Status {
    public final int v;

    public Status(int v) {
        this.v = v;
    }
}
