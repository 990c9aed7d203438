/*
 * Adds the callback whose invoker FeatureApiTask runs to an ApiMethodTask's features, auto-resolve
 * flag and method key.
 */
package app.ads.bridge;

import common.ApiFeature;

public final class ResolvedCallTask extends ApiMethodTask {
    public final ApiMethodTask.Callback callback;

    public ResolvedCallTask(Callback callback, ApiFeature[] features, boolean autoResolve, int methodKey) {
        super(features, autoResolve, methodKey);
        this.callback = callback;
    }

}
