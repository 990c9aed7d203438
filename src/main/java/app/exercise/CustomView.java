/*
 * A plain View that holds handles to the real video view, its renderer and a player. Its four
 * atomic flags can be read and set from several threads without locks. release makes one last call
 * on the player and then drops it.
 */
package app.exercise;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The exercise's video: a GL or player view that a click plays or pauses (ActionClickListener kind 0). The
 * sit-ups build shows none, so MainActivity.customView stays null.
 */
public final class CustomView extends View {
    public View view;
    public Renderer renderer;
    public s0.w_2 player;
    public final AtomicBoolean surfaceReady = new AtomicBoolean();
    public final AtomicBoolean pauseFlag = new AtomicBoolean();
    public final AtomicBoolean pending = new AtomicBoolean();
    public final AtomicBoolean playing = new AtomicBoolean();

    public interface Renderer {
        void setPaused(boolean paused);
    }

    public CustomView(Context context) {
        super(context);
    }

    /** Stops playback for good. */
    public final void release() {
        if (player != null) {
            player.t0(false);
            // Clearing the reference after the call makes a second release do nothing.
            player = null;
        }
    }
}
