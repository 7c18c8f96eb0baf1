/*
 * Tests an event tracker that sends app events over HTTPS and holds back further events until a
 * throttle time passes. It also tests a battery-charging constraint tracker that tells its
 * listeners about value changes. HTTPS requests are rewritten as plain HTTP through LocalServer,
 * which records each request line so the test can read the path and query. Sends run off the test
 * thread, so await polls until the expected state appears.
 */
package app.criteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.appodeal.ads.c0_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.UserAgentLoader;
import constraints.ConstraintListener;
import executor.WorkTaskExecutor;
import server.LocalServer;
import trackers.BatteryChargingTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackingTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        // requests is static, so it is cleared after start to drop lines left by earlier tests
        // before any count is checked.
        LocalServer.start();
        LocalServer.requests.clear();
        context = RuntimeEnvironment.getApplication();
        HttpsToLocalServer.install();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void appEventsGoOutAndTheThrottleIsKept() throws Exception {
        // The user agent loader runs synchronously on the test thread before any event is sent.
        new UserAgentLoader(context, new CountDownLatch(1)).run();
        CriteoEventTracker tracker = (CriteoEventTracker) new CriteoEventTracker.CriteoFactory().createTracker();
        // "ifa-1" appears as gaid in the query, and false gives limitedAdTracking=0.
        c0_2 restricted = new c0_2("ifa-1", false);

        // Launch sends one GET whose path carries sender_id from the JSON; waiting until
        // throttleUntil is over 50 seconds ahead shows the response was handled.
        tracker.onLaunch(context, new JSONObject("{\"sender_id\":\"sender-9\"}"), restricted);
        await(() -> tracker.throttleUntil > System.currentTimeMillis() + 50_000);
        assertEquals(1, LocalServer.requests.size());
        String launch = LocalServer.requests.get(0);
        assertTrue(launch, launch.startsWith("GET ") && launch.contains("/appevent/v1/sender-9?gaid=ifa-1&appId="
                + context.getPackageName() + "&eventType=Launch&limitedAdTracking=0"));

        // onActive falls inside the throttle window, so nothing is sent; the sleep gives a stray
        // send time to arrive before the count is checked.
        tracker.onActive(context, restricted);
        Thread.sleep(200);
        assertEquals(1, LocalServer.requests.size());

        // Zeroing throttleUntil lets the next event through, and true now gives
        // limitedAdTracking=1.
        tracker.throttleUntil = 0;
        tracker.onInactive(context, new c0_2("ifa-1", true));
        await(() -> LocalServer.requests.size() == 2);
        assertTrue(LocalServer.requests.get(1).contains("eventType=Inactive&limitedAdTracking=1"));
    }

    @Test
    public void constraintTrackerNotifiesItsListenersOfChanges() {
        BatteryChargingTracker tracker = new BatteryChargingTracker(context, new WorkTaskExecutor());
        List<Boolean> seen = new ArrayList<>();
        ConstraintListener<Boolean> listener = seen::add;
        tracker.listeners.add(listener);
        tracker.startTracking();
        // Notifications go through the main looper; setting true a second time brings no new call,
        // so the listener sees only true, then false.
        tracker.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.setValue(true);
        tracker.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), seen);
        tracker.removeListener(listener);
        assertTrue(tracker.listeners.isEmpty());
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, then asserts once more so a
     * timeout fails on a false condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Sends the code's https requests as plain http through the local server's proxy. */
    static final class HttpsToLocalServer extends HttpsURLConnection {
        /**
         * setURLStreamHandlerFactory throws if called twice in one JVM, so this flag keeps install
         * to a single call across tests.
         */
        private static boolean installed;
        private final HttpURLConnection plain;

        static synchronized void install() {
            if (installed) return;
            // Returning null for other protocols leaves them to the default handlers; only https
            // is rewritten.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new HttpsToLocalServer(url);
                }
            });
            installed = true;
        }

        HttpsToLocalServer(URL url) throws IOException {
            super(url);
            // The proxy property is taken as the sign that LocalServer is running; without it the
            // plain request would go to the real host, so opening fails first.
            if (System.getProperty("http.proxyHost") == null) throw new IOException("the local server is not running");
            // Same host and file over http, which the proxy setting sends through the local
            // server.
            plain = (HttpURLConnection) new URL("http", url.getHost(), url.getFile()).openConnection();
        }

        /**
         * Only these calls are forwarded to the plain connection; any other method acts on the
         * HTTPS superclass, which never connects.
         */
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { plain.setRequestMethod(method); }
        @Override public void setRequestProperty(String key, String value) { plain.setRequestProperty(key, value); }
        @Override public void setConnectTimeout(int timeout) { plain.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { plain.setReadTimeout(timeout); }
        @Override public int getResponseCode() throws IOException { return plain.getResponseCode(); }
        @Override public InputStream getInputStream() throws IOException { return plain.getInputStream(); }
        @Override public InputStream getErrorStream() { return plain.getErrorStream(); }
        @Override public void connect() throws IOException { plain.connect(); }
        @Override public void disconnect() { plain.disconnect(); }
        @Override public boolean usingProxy() { return true; }
        /**
         * No TLS session exists, so the cipher suite and both certificate lists are null.
         */
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return null; }
    }
}
