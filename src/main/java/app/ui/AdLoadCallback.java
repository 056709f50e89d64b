/*
 * Receives the result of a rewarded ad load for the activity. On failure it only clears the stored
 * ad. On success it stores the ad, enables the watch button, and sends custom data to the ad's
 * service when there is one. It then attaches an AdEventListener so the activity reloads once this
 * ad is used.
 */
package app.ui;

import adsapi.LoadError;

import android.os.RemoteException;
import android.view.View;

import com.ardaulger.passwordgenerator.R;
import com.ardaulger.passwordgenerator.SifreUretActivity;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.qd;

import logging.AdLog;

import rewarded.RewardedLoadCallback;

public final class AdLoadCallback extends RewardedLoadCallback {
    public final SifreUretActivity activity;

    public AdLoadCallback(SifreUretActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        // The button, progress view and status text are not changed here, so they keep whatever
        // state they had before this load.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        activity.rewardedAd = (od) obj;
        activity.adStatusText.setText("WATCH VIDEO");
        activity.adButton.setEnabled(true);
        activity.adProgress.setVisibility(View.GONE);
        activity.adButton.setBackgroundResource(R.drawable.button_on);
        od ad = activity.rewardedAd;
        try {
            fd service = ad.a;
            // A null service only skips the custom data; the event listener is still attached
            // below.
            if (service != null) {
                service.l1(new qd("", "SAMPLE_CUSTOM_DATA_STRING"));
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
        activity.rewardedAd.c.v = new AdEventListener(this);
    }
}
