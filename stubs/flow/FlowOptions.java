// Stand-in for Play Core's review request options (none are set).
package flow;

public final class FlowOptions {
}
