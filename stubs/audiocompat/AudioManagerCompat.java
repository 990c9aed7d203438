// Stand-in for media3's AudioManagerCompat.
package audiocompat;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerCompat {
	public static AudioManager getAudioManager(Context context) {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}
}
