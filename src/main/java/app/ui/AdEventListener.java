/*
 * Reacts to an event from a full-screen ad, with kind choosing the handling. For the activity's
 * own rewarded ad, it drops the used ad and switches the ad button and status to inactive. It then
 * requests a new ad with a fresh AdLoadCallback, and that callback turns the UI back on when the
 * ad loads. For a mediation adapter, it checks the main thread, logs the event, and forwards it
 * through the listener's remote interface. A RemoteException there is logged, not thrown.
 */
package app.ui;

import adrequest.RequestBuilder;

import adsapi.AdRequest;
import adsapi.FullScreenCallback;

import checks.Preconditions;

import android.os.RemoteException;
import android.view.View;

import com.ardaulger.passwordgenerator.R;
import com.ardaulger.passwordgenerator.SifreUretActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.or;

import logging.AdLog;

import mediation.MediationListener;

public final class AdEventListener extends FullScreenCallback {
    // 0 handles the activity's rewarded ad, 1 forwards to a mediation listener
    public final int kind;
    public final Object target;

    /**
     * AdLoadCallback.onAdLoaded builds one of these and attaches it to each ad that loads.
     */
    public AdEventListener(AdLoadCallback callback) {
        this.kind = 0;
        this.target = callback;
    }

    /**
     * The adapter is not kept; only the listener is stored as the target.
     */
    public AdEventListener(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.kind = 1;
        this.target = listener;
    }

    public final void handleEvent() {
        switch (this.kind) {
            case 0: {
                AdLoadCallback callback = (AdLoadCallback) this.target;
                SifreUretActivity activity = callback.activity;
                // Once this is cleared, DialogAdClickListener has no ad to show until the new load
                // succeeds.
                activity.rewardedAd = null;
                activity.adButton.setEnabled(false);
                activity.adProgress.setVisibility(View.GONE);
                activity.adButton.setBackgroundResource(R.color.button_off);
                activity.adStatusText.setText("NOT ACTIVE");
                // the used ad is gone, so the next one is requested
                RequestBuilder builder = new RequestBuilder(2);
                od.a(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder), new AdLoadCallback(activity));
                return;
            }
            default: {
                or listener = (or) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((nb) listener.w).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }
}
