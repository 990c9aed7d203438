// Stand-in for Volley's RequestQueue: each request goes over HTTP on a worker thread; the answer or
// the error is delivered on the main thread.
package j4;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class n_2 {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });

    /** The response cache; requests here are sent with B = false, so it never holds anything. */
    public final Cache e = new Cache();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void a(Request request) {
        WORKER.execute(() -> {
            try {
                String answer = send(request);
                main.post(() -> request.deliverResponse(answer));
            } catch (Exception error) {
                main.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
    }

    private static String send(Request request) throws IOException {
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                c.setConnectTimeout(request.E.timeout);
                c.setReadTimeout(request.E.timeout);
                c.setUseCaches(request.B);
                byte[] body = request.body();
                if (body != null) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body);
                    }
                }
                int code = c.getResponseCode();
                if (code >= 200 && code < 300) {
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        in.transferTo(buf);
                        return buf.toString(StandardCharsets.UTF_8);
                    }
                }
                // Server errors are retried only when D is set; client errors never.
                if (code < 500 || !request.D || attempt >= request.E.retries)
                    throw new IOException("HTTP " + code);
            } catch (SocketTimeoutException timeout) {
                if (attempt >= request.E.retries)
                    throw timeout;
            } finally {
                c.disconnect();
            }
        }
    }

    public static final class Cache {
        public void a() {
        }
    }
}
