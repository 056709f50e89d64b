// Stand-in for Crashlytics' SettingsJsonParser.
package parsing;

import org.json.JSONObject;

public class SettingsParser {
    // Expires at expires_at when given, else cache_duration seconds (3600 by default) from now.
    public j3.a_2 parse(JSONObject json) {
        j3.a_2 settings = new j3.a_2();
        settings.expiresAtMillis = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + 1000L * json.optInt("cache_duration", 3600);
        return settings;
    }
}
