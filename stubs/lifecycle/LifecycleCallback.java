// Stand-in for Play services' LifecycleCallback.
package lifecycle;

public class LifecycleCallback {
}
