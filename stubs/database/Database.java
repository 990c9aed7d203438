// Stand-in for Room's RoomDatabase over Android SQLite.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class Database {
	public final SQLiteDatabase db;

	protected Database(SQLiteDatabase db) {
		this.db = db;
	}

	public void ensureAccess() {
	}

	public Cursor query(SqlQuery query) {
		return db.rawQueryWithFactory(query, query.sql, null, null);
	}
}
