/*
 * Takes the result as a plain Object and drops it; neither the activity nor the callback passed in
 * is stored.
 */
package history;

import com.belritor.abs.main.MainActivity;

import common.ReviewCallback;

import tasks.PendingResult;

/** The review request's success: nothing here launches the review flow, so the review info is not kept. */
public final class ReviewSuccessListener implements PendingResult.SuccessListener<Object> {
    public ReviewSuccessListener(MainActivity activity, ReviewCallback callback) {
    }

    @Override
    public void onSuccess(Object reviewInfo) {
    }
}
