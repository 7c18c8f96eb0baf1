/*
 * Runs one ad request off the UI thread. The first RequestInfoProvider supplies a JSON array that
 * is POSTed to the URL, and a 200 reply becomes an AdResponse built from its headers and JSON
 * body. On the UI thread, onPostExecute hands the response to the AdRequest held by the callback,
 * which loads the ad or reports a failure. readJson turns the reply stream into a JSONObject and
 * returns null when reading or parsing fails.
 */
package app.request;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.appodealx.sdk.AdError;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRequestTask extends AsyncTask<AdRequestTask.RequestInfoProvider, Void, AdResponse> {
    public final String url;
    public final ResponseCallback callback;

    //参数信息
    public interface RequestInfoProvider {
        JSONArray getRequestInfo();
    }

    //回调处理
    public interface ResponseCallback {
    }

    public AdRequestTask(String url, ResponseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    //本来在UI线程调用，切换到子线程发送网络请求
    //在子线程直接去适配器那边去拿适配器的扩展参数，放在JSONArray
    //网络请求，拿到json object
    //post json + 以前配置的参数
    //返回json数据，然后在uithread 分发出去来
    public final AdResponse doInBackground(RequestInfoProvider[] requestInfoProviders) {
        byte[] bytes;
        HttpURLConnection httpURLConnection = null;
        AdResponse adResponse = null;
        BufferedOutputStream bos = null;
        try {
            // Only the first provider is used, and its array is sent as UTF-8 JSON text.
            bytes = requestInfoProviders[0].getRequestInfo().toString().getBytes("UTF-8");

            //网络请求,拿到json object
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestMethod("POST");
            // Connect and read each give up after five seconds; a timeout lands in the catch below
            // and the task yields null.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setDoOutput(true);

            bos = new BufferedOutputStream(httpURLConnection.getOutputStream());
            bos.write(bytes);
            bos.flush();

            // Any status other than 200 leaves adResponse null, which onPostExecute reports as
            // NoFill.
            if (httpURLConnection.getResponseCode() == 200) {
                adResponse = new AdResponse(
                        httpURLConnection.getHeaderFields(),
                        AdRequestTask.readJson(httpURLConnection.getInputStream()));

            }
            try {
                httpURLConnection.disconnect();
                bos.flush();
                bos.close();
            } catch (Throwable th3) {
            }
        } catch (final Throwable t) {
            // Errors are logged and swallowed, and adResponse keeps whatever it already held.
            Log.e("AppodealX", "", t);
        } finally {
            try {
                if (null != httpURLConnection) {
                    httpURLConnection.disconnect();
                }
                if (null != bos) {
                    bos.flush();
                    bos.close();
                }
            } catch (Throwable th5) {

            }
            // Returning from finally makes the task complete with adResponse instead of throwing,
            // with null on any failure.
            return adResponse;
        }
    }

    public final void onPostExecute(AdResponse adResponse) {
        super.onPostExecute(adResponse);
        // The callback must be a RequestCallback, since it carries the AdRequest whose weak
        // activity reference and load methods are used here.
        RequestCallback requestCallback = (RequestCallback) this.callback;
        Activity activity = requestCallback.request.activityRef.get();
        try {
            // A missing response, a body that failed to parse, or an activity already collected
            // all count as NoFill.
            if (!(adResponse == null || adResponse.responseJson == null || activity == null)) {
                requestCallback.request.loadAd(activity, adResponse);
            } else {
                requestCallback.request.notifyFailed(AdError.NoFill);
            }
        } catch (Throwable th) {
            // Anything thrown while the adapter loads is turned into InternalError.
            requestCallback.request.notifyFailed(AdError.InternalError);
        }
    }


    public static JSONObject readJson(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        String readLine;
        BufferedReader bufferedReader2 = null;
        try {
            // available() only sizes the builder's initial capacity; the loop reads until the end
            // of the stream.
            StringBuilder sb = new StringBuilder(inputStream.available());
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            do {
                try {
                    readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        // Each line gets a trailing newline and the last one is trimmed after the
                        // loop, so lines "{" and "}" give "{\n}\n" and then "{\n}".
                        sb.append(readLine).append('\n');
                    }
                } catch (Throwable th) {
                    try {
                        Log.e("AppodealX-Request", "", th);
                        if (bufferedReader != null)
                            try {
                                bufferedReader.close();
                            } catch (Throwable th3) {
                                Log.e("AppodealX-Request", "", th3);
                            }

                        // A read error closes the reader and gives null to the caller.
                        return null;
                    } finally {
                        bufferedReader2 = bufferedReader;
                        if (bufferedReader2 != null) {
                            try {
                                bufferedReader2.close();
                            } catch (Throwable th2) {
                                Log.e("AppodealX-Request", "", th2);
                            }
                        }
                    }
                }
            } while (readLine != null);
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }

            // An empty or non-JSON body throws here and is caught below, so the caller gets null.
            JSONObject jSONObject = new JSONObject(sb.toString());
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th4) {
                    Log.e("AppodealX-Request", "", th4);
                }
            }

            return jSONObject;
        } catch (Throwable th5) {
            Log.e("AppodealX-Request", "", th5);
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th6) {
                    Log.e("AppodealX-Request", "", th6);
                }
            }

            return null;
        }
    }
}
