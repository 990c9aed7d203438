// Stand-in for Play Core's ReviewException: a review request that failed with an error code.
package review;

public final class ReviewError extends Exception {
	public ReviewError(int code) {
		super("Review Error(" + code + ")");
	}
}
