// Stand-in for Crashlytics' SettingsRequest.
package settings;

public class SettingsRequest {
    public String instanceId;
}
