// Stand-in for Play Core's logger: a tag and its message format.
package service;

import java.util.Locale;

public final class Logger {
	public final String tag;

	public Logger(String tag) {
		this.tag = tag;
	}

	public static String format(String tag, String format, Object[] args) {
		return tag + " : " + String.format(Locale.US, format, args);
	}
}
