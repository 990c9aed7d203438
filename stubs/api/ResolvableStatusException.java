// Stand-in for Play services' ResolvableApiException.
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableStatusException extends ApiStatusException {
	public ResolvableStatusException(Status status) {
		super(status);
	}
}
