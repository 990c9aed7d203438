/*
 * An empty final subclass that adds nothing to ResultSinkBase.
 */
package app.ads.bridge;

public final class DefaultResultSink extends ResultSinkBase {
}
