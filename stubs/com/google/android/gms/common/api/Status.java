// Stand-in for Play services' Status: a code, its message and, when resolvable, the resolution v.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import common.ConnectionResult;

public final class Status {
	public final int code;
	public final String message;
	public final PendingIntent v;

	/**
	 * The ConnectionResult is dropped, while Play services keeps it.
	 */
	public Status(int code, String message, PendingIntent resolution, ConnectionResult result) {
		this.code = code;
		this.message = message;
		this.v = resolution;
	}
}
