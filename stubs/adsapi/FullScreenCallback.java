// Stand-in for the ad SDK's full-screen content callback; forwards the dismissal to v when set.
package adsapi;

public class FullScreenCallback {
    public FullScreenCallback v;

    public void handleEvent() {
        if (v != null) {
            v.handleEvent();
        }
    }
}
