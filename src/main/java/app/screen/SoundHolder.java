/*
 * A bare mutable holder: audioContext is null until some caller assigns it.
 */
package app.screen;

import training.RestTimerView;

/** Holder of a countdown view whose context plays the beep (DispatchTask/WorkerTask kind 1). */
public class SoundHolder {
	public RestTimerView audioContext;
}
