// Stand-in for a media3 static string (the device description).
package media;

import app.util.DeviceInfo;

public final class MediaConstants {
	public static final String deviceDescription = DeviceInfo.summary;
}
