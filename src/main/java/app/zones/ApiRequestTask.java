/*
 * A BaseTask whose run performs blocking HTTP calls on the calling thread. It must run off the
 * main thread. Subclasses supply the two result methods c and a, and they may set the retry keys
 * before run to enable retries. The request details are read from the request object's fields for
 * the method, URLs, query map, JSON body, timeout and empty answer.
 */
package app.zones;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import app.core.CoreSdk;
import app.settings.SettingKey;

/**
 * Sends one API request: to the main URL, tried again after a delay as often as the retry setting
 * says, then once to the backup URL. A 2xx answer goes to c with its JSON (the request's empty
 * answer when the body is empty); otherwise a gets the last code, -1 when nothing answered.
 */
public abstract class ApiRequestTask extends BaseTask {
    /**
     * Only the inner request is kept, and the wrapper passed to the constructor is not stored.
     */
    public final com.applovin.impl.sdk.network.b_2.a_2 request;
    /**
     * These keys are null unless a subclass or caller sets them, and then no retries or delays
     * happen.
     */
    public SettingKey<Integer> retryDelayKey;
    public SettingKey<Integer> retryCountKey;

    public ApiRequestTask(com.applovin.impl.sdk.network.b_2 request, CoreSdk sdk, boolean isWide) {
        super("TaskApiRequest", sdk, isWide);
        this.request = request.request;
    }

    public abstract void c(Object answer, int code);

    public abstract void a(int code);

    @Override
    public void run() {
        int retries = retryCountKey != null ? sdk.getSetting(retryCountKey) : 0;
        int delay = retryDelayKey != null ? sdk.getSetting(retryDelayKey) : 0;
        // The value -1 reaches a only when no attempt got a response code.
        int code = -1;
        // For example, with retries = 2, attempts 0 to 2 use request.b and attempt 3 uses
        // request.c.
        for (int attempt = 0; attempt <= retries + 1; attempt++) {
            boolean backup = attempt == retries + 1;
            String url = backup ? request.c : request.b;
            // A null URL skips that attempt entirely, with no request and no delay.
            if (url == null) continue;
            // The delay comes only between main-URL attempts, never before the first one or before
            // the backup.
            if (attempt > 0 && !backup && delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and then the loop stops and a is called with
                    // the last code.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(withQuery(url)).openConnection();
                connection.setRequestMethod(request.a);
                // One value is used for both the connect and read timeouts, in milliseconds.
                connection.setConnectTimeout(request.i);
                connection.setReadTimeout(request.i);
                // A body is sent only when request.f is set, serialised with toString as UTF-8
                // JSON.
                if (request.f != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // The stream is closed before the response is read, which completes the
                    // upload.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.f.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    String body = read(connection.getInputStream());
                    connection.disconnect();
                    // A body that is not valid JSON makes JSONObject throw, and the catch below
                    // then counts this as a failed attempt.
                    c(body.isEmpty() ? request.g : new JSONObject(body), code);
                    return;
                }
                connection.disconnect();
            } catch (Exception e) {
                logError("Failed to reach " + url + ": " + e);
            }
        }
        a(code);
    }

    private String withQuery(String url) {
        // With no query map, or an empty one, the URL is used unchanged.
        if (request.d == null || request.d.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Object entry : request.d.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            // appendQueryParameter encodes each key and value, and String.valueOf turns a null key
            // or value into "null".
            builder.appendQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return builder.build().toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reading stops when read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        // The bytes are always decoded as UTF-8, whatever charset the response declares.
        return out.toString("UTF-8");
    }
}
