// Stand-in for the Play services API client's method call: the features it needs and its auto-resolve flag.
package app.ads.bridge;

import android.os.RemoteException;

import api.ApiDefinition;
import common.ApiFeature;
import tasks.TaskSource;

public class ApiMethodTask {
	public final ApiFeature[] features;
	public final boolean autoResolve;

	/**
	 * methodKey is ignored here, unlike Play services' TaskApiCall, which keeps it.
	 */
	public ApiMethodTask(ApiFeature[] features, boolean autoResolve, int methodKey) {
		this.features = features;
		this.autoResolve = autoResolve;
	}

	public static class Callback {
		public Invoker invoker;
	}

	/** The remote call itself. */
	public interface Invoker {
		void accept(ApiDefinition.Client client, TaskSource source) throws RemoteException;
	}
}
