package app.ui;

import action.ModeController;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.j_2;

import dialog.AlertController;

import host.ActivityHost;

import menu.MenuItemImpl;

import toolbar.ExpandedMenuPresenter;

/**
 * One class serves several unrelated click actions: kind picks the action and target is cast to
 * the type that action needs, so a wrong kind and target pair throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    // selects which of the merged click actions this listener performs
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                // The picker's s0 value decides the call: 2 leads to G(1), 1 leads to G(2), and
                // any other value does nothing.
                j_2 picker = (j_2) this.target;
                int mode = picker.s0;
                if (mode != 2) {
                    if (mode == 1) {
                        picker.G(2);
                        return;
                    }
                    return;
                }
                picker.G(1);
                return;
            case 2:
                AlertController controller = (AlertController) this.target;
                // Message 1, carrying the dialog interface, is handed to the controller's handler,
                // so the handler runs the work and this method does not.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 3:
                ((ModeController) this.target).finish();
                return;
            case 4:
                // If there is no presenter or no expanded item, the click does nothing.
                ExpandedMenuPresenter presenter = ((Toolbar) this.target).k0;
                MenuItemImpl item = presenter == null ? null : presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            default:
                ActivityHost activityHost = (ActivityHost) this.target;
                activityHost.closeState = 2;
                activityHost.activity.finish();
                return;
        }
    }
}
