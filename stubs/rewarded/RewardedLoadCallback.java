// Stand-in for the ad SDK's rewarded-ad load callback.
package rewarded;

import adsapi.LoadError;

public abstract class RewardedLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
