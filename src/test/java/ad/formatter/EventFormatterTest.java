/*
 * Checks that ad events become a payload through the formatter the factory picks for an ad unit,
 * that the payload reaches the configured events endpoint, and that each unit's placement, retry
 * delay, deferral and special-event rules hold. Settings are loaded before any formatter is used,
 * and every retry delay asserted later is a value from that loaded list. The local server records
 * each incoming request in a shared list, which the test searches to confirm the exact body was
 * posted.
 */
package ad.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.Settings;
import model.AdEvent;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class EventFormatterTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void eventsAreFormattedByTheirAdUnitRulesAndPosted() throws Exception {
        LocalServer.start();
        // The four retry delays are 5000, 10000, 20000 and 40000, and each getRetryDelay assertion
        // below expects one of them.
        Settings.getInstance().load(new JSONObject(
                "{\"eventsUrl\":\"http://events.ironsource.local/ironbeast\",\"retryDelays\":[5000,10000,20000,40000]}"));

        // Interstitial events: the ironbeast formatter builds the payload that goes to the configured endpoint.
        InterstitialFormatter interstitial = InterstitialFormatter.getInstance();
        AdEvent load = new AdEvent(2001, new JSONObject("{\"placement\":\"Home\"}"));
        // The placement of event 2001 is recorded here, and getPlacement(2002) later returns it as
        // Home.
        interstitial.updatePlacement(load);
        Formatter formatter = FormatterFactory.create(interstitial.name, interstitial.adUnit);
        // Event 2004 has no data, so its entry holds only its eventId, while 2001 keeps its
        // placement field. The session object's fields come first, and adUnit 2 is added after
        // them.
        String payload = formatter.format(new ArrayList<>(Arrays.asList(load, new AdEvent(2004, null))),
                new JSONObject("{\"sessionId\":\"s1\"}"));
        assertEquals("{\"sessionId\":\"s1\",\"adUnit\":2,\"events\":[{\"placement\":\"Home\",\"eventId\":2001},"
                + "{\"eventId\":2004}]}", payload);

        // getUrl must give the configured eventsUrl, because the request check below matches that
        // host and path.
        HttpURLConnection connection = (HttpURLConnection) new URL(formatter.getUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payload.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        // Each recorded request is expected to start with the method and end with the URL path, a
        // space and the body, so this match proves the exact payload was posted.
        assertTrue(LocalServer.requests.stream().anyMatch(
                request -> request.startsWith("POST ") && request.endsWith("events.ironsource.local/ironbeast " + payload)));

        assertEquals("Home", interstitial.getPlacement(2002));
        // Event 3005 maps to the last delay and event 2001 to the third, so the delay depends on
        // the event id.
        assertEquals(40000, interstitial.getRetryDelay(new AdEvent(3005, null)));
        assertEquals(20000, interstitial.getRetryDelay(load));
        assertTrue(interstitial.isSpecialEvent(new AdEvent(2004, null)));

        // Rewarded video: outcome formatter; placement, retry strategy 0 and deferral only for its show events.
        RewardedVideoFormatter rewarded = RewardedVideoFormatter.getInstance();
        Formatter outcome = FormatterFactory.create(rewarded.name, rewarded.adUnit);
        assertEquals("https://outcome-ssp.supersonicads.com/mediation?adUnit=3", outcome.getUrl());
        AdEvent shown = new AdEvent(305, new JSONObject("{\"placement\":\"Level\"}"));
        rewarded.updatePlacement(shown);
        rewarded.updatePlacement(new AdEvent(1001, new JSONObject("{\"placement\":\"Other\"}")));
        assertEquals("Level", rewarded.getPlacement(305));
        // The update for event 1001 is not kept, so its placement stays blank instead of becoming
        // Other.
        assertEquals("", rewarded.getPlacement(1001));
        assertEquals(5000, rewarded.getRetryDelay(shown));
        assertEquals(10000, rewarded.getRetryDelay(new AdEvent(1001, null)));
        assertTrue(rewarded.isDeferred(shown) && rewarded.isSpecialEvent(shown));
        assertFalse(rewarded.isCapped(shown));

        // An unknown name gives null rather than throwing, so callers of create must check the
        // result.
        assertNull(FormatterFactory.create("other", 4));
    }
}
