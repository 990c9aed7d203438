// Stand-in for the billing client's pending-purchases options (none are set).
package consent;

public final class ConsentOptions {
}
