// Stand-in for media3's Player as the control view holds it.
package app.player;

public interface PlayerHandle extends s0.w_2 {
	boolean hasCommand(int command);

	TrackParameters getTrackParameters();

	void setTrackParameters(TrackParameters parameters);
}
