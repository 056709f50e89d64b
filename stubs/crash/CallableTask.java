// Stand-in for Crashlytics' settings fetch callable; kind 1 (the only one used) asks the settings source.
package crash;

import app.core.CoreHelper;
import java.util.concurrent.Callable;
import org.json.JSONObject;
import store.SettingsController;

public class CallableTask implements Callable<Object> {
    private final CoreHelper owner;

    public CallableTask(int kind, CoreHelper owner) {
        this.owner = owner;
    }

    // A fresh JSON object for each answer, null when the source holds none.
    @Override
    public Object call() throws Exception {
        String answer = ((SettingsController) owner.getSecond()).source;
        return answer == null ? null : new JSONObject(answer);
    }
}
