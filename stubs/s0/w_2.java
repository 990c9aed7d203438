// Stand-in for media3's Player (names shrunk): J isCommandAvailable, R get and h set the track
// selection parameters, k getPlayWhenReady and t0 setPlayWhenReady.
package s0;

public interface w_2 {
	boolean J(int command);

	a0_2 R();

	void h(a0_2 parameters);

	boolean k();

	void t0(boolean playWhenReady);
}
