// Stand-in for WorkManager's database: an in-memory SQLite database holding the worktag table.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import database.Database;

public class WorkDatabase_Impl extends Database {
	public WorkDatabase_Impl() {
		super(SQLiteDatabase.create(null));
		// Only worktag is created, unlike WorkManager's database, which also holds workspec and
		// other tables.
		db.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))");
	}
}
