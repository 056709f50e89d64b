/*
 * Handles the password generator screen's buttons, with kind choosing the action. It steps the
 * length field up or down within 3 to 20, copies the shown password to the clipboard, or collects
 * the checked character types and starts generation. Each action reports its outcome through the
 * activity's status text. Parse errors and other failures also go to the status text instead of
 * propagating.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ardaulger.passwordgenerator.SifreUretActivity;

public final class ActivityClickListener implements View.OnClickListener {
    // 0 increases the length, 1 decreases it, 2 copies the password, otherwise generates one
    public final int kind;
    public final SifreUretActivity activity;

    public ActivityClickListener(SifreUretActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Text that is not a number, such as an empty field, shows the error status.
                int length;
                try {
                    length = Integer.parseInt(activity.lengthEdit.getText().toString());
                } catch (NumberFormatException e) {
                    activity.statusText.setText("An error occurred during the operation");
                    return;
                }
                // The bound is checked before adding, so 19 becomes 20, while 20 or more stays as
                // it is and only shows the maximum message; for example, 25 stays 25.
                if (length < 20) {
                    activity.lengthEdit.setText(String.valueOf(length + 1));
                    return;
                } else {
                    activity.statusText.setText("Max value : 20 ");
                    return;
                }
            }
            case 1: {
                int length;
                try {
                    length = Integer.parseInt(activity.lengthEdit.getText().toString());
                } catch (NumberFormatException e) {
                    activity.statusText.setText("An error occurred during the operation");
                    return;
                }
                // The same check applies downward: 4 becomes 3, while 3 or less, including
                // negative numbers, only shows the minimum message.
                if (length > 3) {
                    activity.lengthEdit.setText(String.valueOf(length - 1));
                    return;
                } else {
                    activity.statusText.setText("Min value : 3 ");
                    return;
                }
            }
            case 2: {
                // The clipboard service cast and the copy sit inside this try, so any failure
                // there becomes the generic error status instead of a crash.
                try {
                    // An empty password view means nothing has been generated, so nothing is
                    // copied.
                    if ("".equals(activity.passwordView.getText().toString())) {
                        activity.statusText.setText("Password not found");
                        return;
                    }
                    activity.statusText.setText("");
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", activity.passwordView.getText()));
                    activity.statusText.setText("Password Copied");
                    return;
                } catch (Exception e) {
                    activity.statusText.setText("An error occurred during the operation");
                    return;
                }
            }
            default: {
                try {
                    activity.passwordView.setText("");
                    activity.statusText.setText("");
                    // Both lists are emptied so each run starts from the boxes checked right now,
                    // with nothing carried over from an earlier click.
                    activity.selectedTypes.clear();
                    activity.history.clear();
                    // Each checked box adds one tag, in a fixed order, so between zero and six
                    // tags can be selected.
                    if (activity.letterCheck.isChecked()) {
                        activity.selectedTypes.add("kharf");
                    }
                    if (activity.upperCheck.isChecked()) {
                        activity.selectedTypes.add("bharf");
                    }
                    if (activity.symbolCheck.isChecked()) {
                        activity.selectedTypes.add("sym");
                    }
                    if (activity.digitCheck.isChecked()) {
                        activity.selectedTypes.add("num");
                    }
                    if (activity.spaceCheck.isChecked()) {
                        activity.selectedTypes.add("spac");
                    }
                    if (activity.bracketCheck.isChecked()) {
                        activity.selectedTypes.add("brac");
                    }
                    // With no box checked, nothing is generated. A length of 10 or more calls
                    // generateLong, which gets no length argument, while a shorter length is
                    // passed on; for example, 12 calls generateLong and 8 calls generateShort with
                    // 8.
                    if (activity.selectedTypes.size() > 0) {
                        if (Integer.parseInt(activity.lengthEdit.getText().toString()) >= 10) {
                            SifreUretActivity.generateLong(activity);
                            return;
                        } else {
                            SifreUretActivity.generateShort(activity, Integer.parseInt(activity.lengthEdit.getText().toString()));
                            return;
                        }
                    }
                    activity.statusText.setText("Please choose from the options");
                    return;
                } catch (Exception e) {
                    // A non-numeric length field also ends here, because parseInt throws inside
                    // this try.
                    activity.statusText.setText("An error occurred during the operation");
                    return;
                }
            }
        }
    }
}
