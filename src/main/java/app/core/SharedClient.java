package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import m2.p_2;

/**
 * Gives an app set ID scoped to this app: made once and kept in SharedPreferences.
 */
public class SharedClient {

    // One per process; CoreHelper creates it under a lock on this class.
    public static SharedClient instance;

    private final Context context;

    public SharedClient(Context context) {
        this.context = context;
    }

    // A completed task with the ID; the first call makes and stores it, later calls read it back.
    public synchronized p_2 b() {
        // The lock on this object stops two threads from both finding no ID and storing different
        // ones.
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() updates the in-memory preferences at once and writes to disk later, so later
            // calls in this process read this ID.
            preferences.edit().putString("app_set_id", id).apply();
        }
        return a.a_2.o(id);
    }
}
