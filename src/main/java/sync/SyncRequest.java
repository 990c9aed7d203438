package sync;

import android.net.Uri;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import j4.Request;
import listeners.SyncResponseListener;

/** Downloads the data stored under the key from the server (R.string.server_url). */
public final class SyncRequest extends Request {
    private final SyncResponseListener listener;

    public SyncRequest(SyncResponseListener listener, SyncErrorListener errorListener, String key, MainActivity activity) {
        super(activity.getString(R.string.server_url) + "/" + Uri.encode(key), errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
