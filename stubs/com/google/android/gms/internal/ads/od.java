// Stand-in for the ad service's rewarded ad: it loads at once and, shown, rewards and closes; it pays nothing.
package com.google.android.gms.internal.ads;

import adsapi.AdRequest;
import adsapi.FullScreenCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rewarded.RewardedLoadCallback;

public class od {
    public fd a;
    public final FullScreenCallback c = new FullScreenCallback();

    public static void a(Context context, String unitId, AdRequest request, RewardedLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new od()));
    }

    public void b(Activity activity, gx listener) {
        listener.m(new ju(new cd()));
        c.handleEvent();
    }
}
