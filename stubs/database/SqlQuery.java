// Stand-in for Room's RoomSQLiteQuery: SQL with 1-based bind slots, bound when the cursor is made.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class SqlQuery implements SQLiteDatabase.CursorFactory {
	final String sql;
	final String[] args;

	SqlQuery(String sql, int count) {
		this.sql = sql;
		this.args = new String[count + 1];
	}

	public static SqlQuery acquire(String sql, int count) {
		return new SqlQuery(sql, count);
	}

	public void bindNull(int index) {
		args[index] = null;
	}

	/**
	 * The value comes before the index here, the reverse of Room's bindString(index, value).
	 */
	public void bindString(String value, int index) {
		args[index] = value;
	}

	public void release() {
		java.util.Arrays.fill(args, null);
	}

	@Override
	public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
		for (int i = 1; i < args.length; i++) {
			if (args[i] == null) query.bindNull(i);
			else query.bindString(i, args[i]);
		}
		return new SQLiteCursor(driver, table, query);
	}
}
