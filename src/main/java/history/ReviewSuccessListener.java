package history;

import com.belritor.abs.main.MainActivity;

import common.ReviewCallback;

import tasks.PendingResult;

/** Stores the review info once the review request succeeds. */
public final class ReviewSuccessListener implements PendingResult.SuccessListener<Object> {
    private final ReviewCallback callback;

    public ReviewSuccessListener(MainActivity activity, ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object reviewInfo) {
        callback.reviewInfo = reviewInfo;
    }
}
