/*
 * A Volley StringRequest that POSTs the data string as UTF-8 to the server URL, with the code as
 * the last path segment. The two callbacks receive the reply or the error.
 */
package app.export;

import android.net.Uri;

import com.android.volley.toolbox.StringRequest;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.nio.charset.StandardCharsets;

/** Uploads the export data to the server (R.string.server_url) under its code. */
public final class ExportTask extends StringRequest {
    private final String data;

    public ExportTask(ExportCallback listener, ExportErrorCallback errorListener, String code, MainActivity activity, String data) {
        // Uri.encode escapes the code, so characters such as '/' or spaces stay inside one path
        // segment.
        super(Method.POST, activity.getString(R.string.server_url) + "/" + Uri.encode(code), listener, errorListener);
        this.data = data;
    }

    @Override
    public byte[] getBody() {
        return data.getBytes(StandardCharsets.UTF_8);
    }
}
