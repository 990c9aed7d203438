package common;

import com.belritor.abs.main.MainActivity;

/** Keeps what the in-app review request made at start gives: the review info to launch the flow with. */
public final class ReviewCallback {
    public Object reviewInfo;

    public ReviewCallback(int kind, MainActivity activity) {
    }
}
