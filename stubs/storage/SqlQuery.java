// Stand-in for androidx.room.RoomSQLiteQuery.
package storage;

public class SqlQuery {
    final String sql;
    final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    // Room hands the query back to its pool; the stand-in keeps no pool.
    public void release() {
    }
}
