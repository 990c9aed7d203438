/*
 * Passed to the review request's success and failure listeners, and holds no fields.
 */
package common;

import com.belritor.abs.main.MainActivity;

/** The in-app review request's callback at start; nothing here launches the review flow. */
public final class ReviewCallback {
    public ReviewCallback(int kind, MainActivity activity) {
    }
}
