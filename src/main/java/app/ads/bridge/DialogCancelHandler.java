/*
 * Abstract subclass of DialogFragmentBase that adds no members of its own.
 */
package app.ads.bridge;

public abstract class DialogCancelHandler extends DialogFragmentBase {
}
