// Stand-in for WorkManager's Room database, over an in-memory SQLite database with its worktag and Preference tables.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import storage.Database;

public class WorkDatabase_Impl extends Database {
    /**
     * Two tables in memory, unlike WorkManager's on-disk database.
     */
    public WorkDatabase_Impl() {
        sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))");
        sqlite.execSQL("CREATE TABLE Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
    }
}
