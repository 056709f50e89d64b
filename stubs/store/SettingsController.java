// Stand-in for Crashlytics' SettingsController; source stands in for the settings server.
package store;

import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import parsing.SettingsParser;

public class SettingsController {
    public Object context, request, cache;
    public final Object parser = new SettingsParser();
    public final AtomicReference<Object> settings = new AtomicReference<>();
    public final AtomicReference<Object> settingsTask = new AtomicReference<>(new m2.i());
    // The settings JSON the server answers, or null.
    public String source;

    public static void logSettings(String message, JSONObject json) {
    }
}
