// Stand-in for WorkManager's WorkTag insert adapter (inserts are not used here).
package workdata;

import androidx.work.impl.WorkDatabase_Impl;

public class StatementAdapter {
	public StatementAdapter(WorkDatabase_Impl db, int kind) {
	}
}
