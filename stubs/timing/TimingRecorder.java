// Stand-in for the ads SDK's timing marks.
package timing;

import android.os.Bundle;

public class TimingRecorder {
	public static void record(Object clock, Bundle bundle, String mark) {
		bundle.putLong(mark, System.currentTimeMillis());
	}
}
