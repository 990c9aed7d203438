// Stand-in for Kotlin's Sequence (names shrunk).
package a9;

import java.util.Iterator;

public interface b_2<T> {
	Iterator<T> iterator();
}
