// Stand-in for the Play services API manager: its handler and the connections by registry key.
package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ResultHost {
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Map entries = new HashMap(), connections = entries;
}
