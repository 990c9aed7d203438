/*
 * A plain holder with no logic. All three fields are fixed when it is built, and each tab gets one
 * instance.
 */
package app.exercise;

/** One tab button of the header: ClickRouter kind 1 hands its page and view to the header. */
public final class TabHeader {
    public final HeaderView controller;
    public final int index;
    public final Object item;

    public TabHeader(HeaderView controller, int index, Object item) {
        this.controller = controller;
        this.index = index;
        this.item = item;
    }
}
