// Stand-in for WorkManager's WorkTag and Preference entities (tag and work spec id; key and long value).
package store;

public class StoreEntry {
    public final String key;
    public final Object value;

    public StoreEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
