// Stand-in for Play Core's store signature check: no store certificate is known here, so no
// signature is trusted.
package service;

import android.content.pm.Signature;

public final class SignatureCheck {
	public static final Logger LOGGER = new Logger("PhoneskyVerificationUtils");

	public static boolean isTrusted(Signature[] signatures) {
		return false;
	}
}
