/*
 * Abstract callback whose subclasses decide which ClientConnection entries pass and which
 * EventRange values each one yields.
 */
package app.ads.bridge;

import y5.EventRange;

public abstract class EventFilter extends BaseResultCallback {
    public EventFilter(int mode) {
        super(mode);
    }

    public abstract boolean accepts(ClientConnection entry);

    public abstract EventRange[] selectRanges(ClientConnection entry);
}
