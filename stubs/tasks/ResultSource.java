// Stand-in for Play Core's TaskCompletionSource: owns the result that a request completes.
package tasks;

public final class ResultSource<T> {
	public final PendingResult<T> result = new PendingResult<>();
}
