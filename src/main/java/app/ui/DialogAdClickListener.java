/*
 * Closes the dialog on click and shows the activity's rewarded ad through a MultiAdapter of kind
 * 14 that wraps this listener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.bridge.MultiAdapter;

import com.ardaulger.passwordgenerator.SifreUretActivity;
import com.google.android.gms.internal.ads.od;

public final class DialogAdClickListener implements View.OnClickListener {
    public final SifreUretActivity activity;
    public final Dialog dialog;

    public DialogAdClickListener(SifreUretActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        od ad = activity.rewardedAd;
        // The ad is null after a failed load or after AdEventListener clears it; then only the
        // dialog closes.
        if (ad != null) {
            ad.b(activity, new MultiAdapter(14, this));
        }
    }
}
