// Stand-in for the consent SDK's indexed callback holder.
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

public class IndexedCallback {
	public IndexedCallback(int kind, AtomicReference target) {
	}
}
