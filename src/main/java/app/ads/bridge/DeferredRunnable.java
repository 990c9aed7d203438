/*
 * Runnable that keeps the LongArrayList given at construction; the DialogFragmentBase argument is
 * not stored.
 */
package app.ads.bridge;

public final class DeferredRunnable implements Runnable {

    public final LongArrayList values;

    public DeferredRunnable(DialogFragmentBase dialogFragmentBase, LongArrayList longArrayList) {
        this.values = longArrayList;
    }

    @Override
    public final void run() {
        throw null;
    }
}
