package app.export;

import android.net.Uri;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.nio.charset.StandardCharsets;

import j4.Request;

/** Uploads the export data to the server (R.string.server_url) under its code. */
public final class ExportTask extends Request {
    private final ExportCallback listener;
    private final String data;

    public ExportTask(ExportCallback listener, ExportErrorCallback errorListener, String code, MainActivity activity, String data) {
        super(activity.getString(R.string.server_url) + "/" + Uri.encode(code), errorListener);
        this.listener = listener;
        this.data = data;
    }

    @Override
    public byte[] body() {
        return data.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
