// Stand-in for AndroidX appcompat AlertController.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class AlertController {
    public final DialogInterface dialogInterface;
    // Message 1 dismisses the dialog it carries.
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Button messages are dropped here, unlike AndroidX, which runs their click listeners.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });

    public AlertController(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
