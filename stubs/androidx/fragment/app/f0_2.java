// Stand-in for a measurement-library value map that R8 placed in androidx.fragment.app (names shrunk).
package androidx.fragment.app;

import java.util.HashMap;

public class f0_2 {
	/** Keys marked as set; the values are kept apart. */
	public final HashMap<String, Boolean> w = new HashMap<>();
	public final HashMap<String, Object> values = new HashMap<>();

	/** The map to write to: this one. */
	public f0_2 j() {
		return this;
	}

	public void w(String key, Object value) {
		values.put(key, value);
	}
}
