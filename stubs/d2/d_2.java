// Stand-in for Fast Android Networking's InternalRunnable: it runs the GET and hands the answer, parsed as the
// JSON array its only caller asks for, or an ANError to the listener on the main thread.
package d2;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class d_2 implements Runnable {
    private final y1.a_2 request;

    public d_2(y1.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        Object result;
        try {
            // Fetches with plain HttpURLConnection and fixed 15-second timeouts, unlike Fast
            // Android Networking, which sends the request through its OkHttp client with the
            // request's own settings.
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                in.close();
            }
            String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
            if (code >= 400) {
                result = new ANError(code, "responseFromServerError");
            } else {
                result = new JSONArray(text);
            }
        } catch (Exception e) {
            result = new ANError(0, e instanceof org.json.JSONException ? "parseError" : "connectionError");
        } finally {
            b_2.a().a.remove(request);
        }
        final Object answer = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!(request.o instanceof JSONArrayRequestListener)) return;
                JSONArrayRequestListener listener = (JSONArrayRequestListener) request.o;
                if (answer instanceof ANError) listener.onError((ANError) answer);
                else listener.onResponse((JSONArray) answer);
            }
        });
    }
}
