/*
 * Reports app lifecycle events (launch, active, inactive) as HTTPS GET requests to a remote event
 * endpoint. onLaunch stores the sender id from the launch JSON and the HTTP agent from the
 * restricted data, and every event then goes through sendEvent. sendEvent drops the event while
 * either value is empty or a server-set throttle window is open, and otherwise runs the request on
 * an executor. A 200 reply may carry a throttleSec value that sets the throttle window, and a 400
 * reply's error text is logged.
 */
package app.criteo;

import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.c0_2;
import com.appodeal.ads.f0_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.w_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.ads.EventTracker;
import app.ads.EventTrackerFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class CriteoEventTracker implements EventTracker {
   /**
    * Epoch-millisecond time up to which events are skipped, with 0 meaning no throttle; it is
    * volatile because the request thread writes it and caller threads read it.
    */
   public volatile long throttleUntil;
   /**
    * This and userAgent must both be non-empty for an event to be sent, and only onLaunch sets
    * them, so onActive or onInactive before a successful launch sends nothing.
    */
   public String senderId;
   public String userAgent;

   @Override
   public void onLaunch(final Context context, final JSONObject launchJson, final RestrictedData restrictedData) {
      try {
         this.senderId = launchJson.getString("sender_id");
         this.userAgent = ((c0_2) restrictedData).getHttpAgent(context);
      } catch (Exception e) {
         Log.log(e);
      }

      this.sendEvent(context, "Launch", restrictedData);
   }

   @Override
   public void onActive(final Context context, final RestrictedData restrictedData) {
      this.sendEvent(context, "Active", restrictedData);
   }

   @Override
   public void onInactive(final Context context, final RestrictedData restrictedData) {
      this.sendEvent(context, "Inactive", restrictedData);
   }

   public final void sendEvent(final Context context, final String eventName, final RestrictedData restrictedData) {
      long throttleUntil = this.throttleUntil;
      // The field is read once into a local so both checks see the same value; for example, with
      // throttleUntil = now + 60000 events are skipped for the next 60 seconds, including the
      // exact end millisecond.
      boolean throttled = throttleUntil != 0L && System.currentTimeMillis() <= throttleUntil;
      boolean sendEnabled = !TextUtils.isEmpty(this.senderId) && !TextUtils.isEmpty(this.userAgent) && !throttled;
      if (sendEnabled ) {
         w_2.e.a.execute(new Runnable() {
            @Override
            public void run() {
               InputStream inputStream = null;
               HttpsURLConnection connection = null;

               try {
                  // The URL is rebuilt per event from the current fields, and the connection is
                  // wrapped for performance monitoring before use.
                  connection = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(CriteoEventTracker.buildUrl(CriteoEventTracker.this, context, eventName, restrictedData).openConnection());
                  connection.setRequestMethod("GET");
                  connection.setRequestProperty("User-Agent", CriteoEventTracker.this.userAgent);
                  connection.setConnectTimeout(10000);
                  connection.setReadTimeout(10000);
                  // Asking for the response code performs the request; codes other than 200 and
                  // 400 are ignored.
                  int responseCode = connection.getResponseCode();
                  JSONObject json;
                  if (responseCode == 200) {
                     inputStream = connection.getInputStream();
                     json = CriteoEventTracker.parseResponse(CriteoEventTracker.this, inputStream);
                     // Every 200 reply overwrites the throttle, so a reply without throttleSec
                     // clears it; throttleSec = 30 at time 1,000,000 ms gives 1,030,000.
                     long throttleUntil = 0L;
                     if (json != null && json.has("throttleSec")) {
                        throttleUntil = System.currentTimeMillis() + 1000L * json.getInt("throttleSec");
                     }
 
                     CriteoEventTracker.this.throttleUntil = throttleUntil;
                  } else if (responseCode == 400) {
                     // A 400 body must be read from the error stream, because getInputStream
                     // throws for error status codes.
                     inputStream = connection.getErrorStream();
                     json = CriteoEventTracker.parseResponse(CriteoEventTracker.this, inputStream);
                     if (json != null && json.has("error")) {
                         Log.log("Network", "Error", String.format(Locale.ENGLISH, "%s - %s", "Criteo", json.getString("error")));
                     }
                  }
               } catch (Exception e) {
                  Log.log(e);
               } finally {
                  if (connection != null) {
                     try {
                        connection.disconnect();
                     } catch (Exception e) {
                        Log.log(e);
                     }
                  }

                  f0_2.j(inputStream);
               }
            }
         });
      }
   }

   /**
    * Builds the event URL from the sender id, advertising id, package name and event name, with
    * limited ad tracking written as 1 or 0.
    */
   public static URL buildUrl(CriteoEventTracker tracker, Context context, String eventType, RestrictedData restrictedData) throws Exception {
      int limitedAdTracking = restrictedData.isLimitAdTrackingEnabled() ? 1 : 0;
      String str = String.format(Locale.ENGLISH, "https://gum.criteo.com/appevent/v1/%s?gaid=%s&appId=%s&eventType=%s&limitedAdTracking=%d", new Object[]{tracker.senderId, restrictedData.getIfa(), context.getPackageName(), eventType, limitedAdTracking});
      return new URL(str);
   }

   /**
    * Reads the whole stream line by line, joins the lines with newlines, drops the final newline
    * and parses the text as JSON; any read or parse failure, such as an empty body, gives null.
    */
   public static JSONObject parseResponse(CriteoEventTracker tracker, InputStream inputStream) {
      JSONObject json = null;
      BufferedReader reader = null;

      try {
         // available() serves only as a starting capacity, since the loop grows the builder as
         // needed.
         StringBuilder sb = new StringBuilder(inputStream.available());
         reader = new BufferedReader(new InputStreamReader(inputStream));

         String line;
         while((line = reader.readLine()) != null) {
            sb.append(line).append('\n');
         }

         // For a body "{}\n" the loop builds "{}\n", and removing the last character leaves "{}".
         if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
         }

         json = new JSONObject(sb.toString());
      } catch (Exception e) {
         Log.log(e);
      } finally {
         f0_2.j(reader);
      }

      return json;
   }

   /**
    * Supplies new tracker instances under a fixed name.
    */
   public static class CriteoFactory extends EventTrackerFactory {
      @Override
      public String getName() {
         return "criteo";
      }

      @Override
      public EventTracker createTracker() {
         return new CriteoEventTracker();
      }
   }
}
