// Stand-in for androidx.room.EntityInsertionAdapter (kind 1: WorkTag, kind 6: Preference).
package store;

import storage.Database;

public class InsertAdapter {
    private final Database database;
    private final String sql;

    public InsertAdapter(Database database, int kind) {
        this.database = database;
        this.sql = kind == 6
                ? "INSERT OR REPLACE INTO Preference (`key`, long_value) VALUES (?, ?)"
                : "INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)";
    }

    public void insert(StoreEntry entry) {
        database.sqlite.execSQL(sql, new Object[] {entry.key, entry.value});
    }
}
