package app.ads.bridge;

import common.ApiFeature;

/**
 * Pairs the call's callback with the features and flags kept by ApiMethodTask.
 */
public final class ResolvedCallTask extends ApiMethodTask {
    public final ApiMethodTask.Callback callback;

    public ResolvedCallTask(Callback callback, ApiFeature[] features, boolean b, int i) {
        super(features, b, i);
        this.callback = callback;
    }

}
