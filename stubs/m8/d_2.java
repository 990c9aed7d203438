// Stand-in for Kotlin's EmptyList (names shrunk): t is the shared empty list.
package m8;

import java.util.Collections;
import java.util.List;

public final class d_2 {
	public static final List t = Collections.emptyList();
}
