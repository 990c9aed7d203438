// Stand-in for media3's ExoPlaybackException.
package playback;

public class DeliveryException extends Exception {
}
