/*
 * A GET string request to the server URL with the key appended as one path segment. Uri.encode
 * escapes characters such as slashes, so the key cannot add segments.
 */
package sync;

import android.net.Uri;

import com.android.volley.toolbox.StringRequest;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import listeners.SyncResponseListener;

/** Downloads the data stored under the key from the server (R.string.server_url). */
public final class SyncRequest extends StringRequest {
    public SyncRequest(SyncResponseListener listener, SyncErrorListener errorListener, String key, MainActivity activity) {
        super(Method.GET, activity.getString(R.string.server_url) + "/" + Uri.encode(key), listener, errorListener);
    }
}
