// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: wraps an invocation handler in a
// proxy of the boundary interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
	public static <T> T cast(Class<T> type, Object handler) {
		if (handler == null) return null;
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (InvocationHandler) handler));
	}
}
