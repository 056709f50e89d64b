// Stand-in for androidx.room.RoomDatabase, over a platform SQLiteDatabase.
package storage;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public abstract class Database {
    public SQLiteDatabase sqlite;

    /**
     * Throws on the main thread every time, whereas Room skips this check when main-thread queries
     * are allowed.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Runs the query with its arguments bound by type (null as SQL NULL).
    public Cursor query(SqlQuery query) {
        // Room checks the thread before querying; this stub does not.
        return sqlite.rawQueryWithFactory((db, driver, table, program) -> {
            for (int index = 0; index < query.args.length; index++) {
                DatabaseUtils.bindObjectToProgram(program, index + 1, query.args[index]);
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    public void beginTransaction() {
        sqlite.beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlite.setTransactionSuccessful();
    }

    public void endTransaction() {
        sqlite.endTransaction();
    }
}
