// Stand-in for androidx.activity.result.ActivityResultRegistry.
package result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the maps and bundle; unlike AndroidX, no register or dispatch logic fills them.
 */
public class ResultRegistry {
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Object> keyToCallback = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final Map<String, Object> lifecycleContainers = new HashMap<>();
}
