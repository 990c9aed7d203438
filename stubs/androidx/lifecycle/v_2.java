// Stand-in for an R8 outline of the API 29 Service.startForeground with a service type.
package androidx.lifecycle;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class v_2 {
	/** Same notification id as WorkoutService's updates; the type is the one the manifest gives. */
	public static void f(Service service, Notification notification) {
		service.startForeground(29002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
	}
}
