// Stand-in for media3's ExoPlayerImplInternal (names shrunk); only its type is used.
package androidx.media3.exoplayer;

public class e_2 {
}
