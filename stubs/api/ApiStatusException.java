// Stand-in for Play services' ApiException: carries the failed Status.
package api;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
	public final Status status;

	public ApiStatusException(Status status) {
		super(status.code + ": " + status.message);
		this.status = status;
	}
}
