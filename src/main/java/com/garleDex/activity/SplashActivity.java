/*
 * Shows a splash screen that pans an image and fades in a welcome text while it fetches remote
 * config values, counts splash launches and subscribes to a push topic. A successful config fetch
 * calls a CallbackDispatcher built with this activity. RemoteConfigTask copies the config strings
 * into preferences, starts the game feed download and then opens HomeActivity, retries or reports
 * a network error. The prefs and remoteConfig fields are set in onCreate and read later by the
 * task and by startGameFeedDownload, so onCreate must run before either.
 */
package com.garleDex.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garleDex.R;

import d2.b_2;

import base.AppBaseActivity;

import app.listeners.SplashHandler;
import app.listeners.SplashKenBurnsListener;
import app.listeners.SplashStartListener;

import app.callbacks.CallbackDispatcher;
import app.callbacks.TypedDispatcher;

import app.dispatch.SplashDelayRunnable;

import java.util.Objects;

import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import app.ads2.ThemeHelper;

import t9.l_2;

public class SplashActivity extends AppBaseActivity {
    /**
     * Static, so one handler is shared by every instance; onCreate replaces this initial plain
     * Handler with a SplashHandler bound to the newest activity.
     */
    public static Handler handler = new Handler();
    public KenBurnsView kenBurnsView;
    public TextView welcomeText;
    public AdInitializer prefs;
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Milliseconds to wait before a SplashDelayRunnable runs, used both by onResume and by the
     * empty-URL retry.
     */
    public long splashDelay = 3000;

    /**
     * Set once an empty REMOTE_JSON_URL has been retried, so the task does not rerun itself
     * without end on values that no longer change.
     */
    public boolean configRetried;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_splash);
        prefs = new AdInitializer(this);
        AppConstants.applyActionFlag = true;
        // A fixed portrait orientation is requested only below API 26; from API 26 on no
        // orientation is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        kenBurnsView = findViewById(R.id.ken_burns_images);
        welcomeText = findViewById(R.id.welcome_text);

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        remoteConfig = firebaseApp.d.a(sd.k_2.class).b("firebase");
        sd.g_2.b_2 settingsBuilder = new sd.g_2.b_2();
        sd.g_2 settings = new sd.g_2(settingsBuilder, null);
        Tasks.call(remoteConfig.b, new sd.b_2(remoteConfig, settings));
        // Fetch the remote config and continue in this activity once it completes
        com.google.firebase.remoteconfig.internal.c_2 configHandler = remoteConfig.f;
        // The success listener is bound to this activity, so Play services drops it once the
        // activity stops and it does not fire for a stopped splash.
        configHandler.f.b()
                .continueWithTask(configHandler.c, new l_2(configHandler, 0))
                .onSuccessTask(TypedDispatcher.NULL_RESULT_CONTINUATION)
                .addOnSuccessListener(this, new CallbackDispatcher(this));


        kenBurnsView.setImageResource(R.drawable.ic_splash_image);
        // Each pan-and-zoom transition lasts 5000 ms and eases in and out.
        RandomTransitionGenerator generator = new RandomTransitionGenerator(5000, new AccelerateDecelerateInterpolator());
        kenBurnsView.setTransitionGenerator(generator);
        kenBurnsView.setTransitionListener(new SplashKenBurnsListener(this));


        // The text starts fully transparent, begins fading at 1500 ms and is fully visible at 2000
        // ms, before the 3000 ms splashDelay ends.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(welcomeText, "alpha", 0f, 1f);
        fadeInAnimator.setStartDelay(1500);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.start();

        // Both branches store the old count plus one, e.g. 0 becomes 1 and 4 becomes 5.
        if (prefs.getIntPreference(AppConstants.splashCountKey) == 0)
            prefs.putIntPreference(AppConstants.splashCountKey, 1);
        else
            prefs.putIntPreference(AppConstants.splashCountKey, prefs.getIntPreference(AppConstants.splashCountKey) + 1);

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Subscribe to the push notification topic
        String topic = getString(R.string.topic_name);
        messaging.i.onSuccessTask(new z6.d_2(topic, 1));

        handler = new SplashHandler(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume posts a new run on the main looper, so each return to the splash schedules
        // another SplashDelayRunnable 3000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(this), splashDelay);
    }

    /**
     * Inner and non-static because both callbacks read prefs, remoteConfig and configRetried of
     * the enclosing activity; the lint warning about holding that reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class RemoteConfigTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // Runs off the main thread; every double quote is removed from each of the nine values
            // before saving, so a value written with surrounding quotes is stored without them.
            // The result is always null.
            prefs.putStringPreference("REMOTE_JSON_URL", remoteConfig.getString("json_url").replace("\"", ""));
            prefs.putStringPreference("ADMOB_REWARDUNITS", remoteConfig.getString("rewarded_ad_unit").replace("\"", ""));
            prefs.putStringPreference("ADMOB_ADDID", remoteConfig.getString("admob_appid").replace("\"", ""));
            prefs.putStringPreference("ADMOB_INTERSTITIALADIDS", remoteConfig.getString("admob_instl").replace("\"", ""));
            prefs.putStringPreference("APPODEAL_KEY", remoteConfig.getString("appodeal_appkey").replace("\"", ""));
            prefs.putStringPreference("NATIVE_ADS_ID", remoteConfig.getString("nativead").replace("\"", ""));
            prefs.putStringPreference("ADMOB_BANNER", remoteConfig.getString("bannerad").replace("\"", ""));
            prefs.putStringPreference("GAME_URL", remoteConfig.getString("game_feed").replace("\"", ""));
            prefs.putStringPreference("APP_OPEN_ADS", remoteConfig.getString("appopenad").replace("\"", ""));
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The feed download starts before the URL check, so it runs even when
                // REMOTE_JSON_URL is empty; any exception here or below is only logged.
                startGameFeedDownload(SplashActivity.this);

                // An empty URL retries the task once, after the splash delay, when the network is
                // up; otherwise it shows the internet error. Home is opened only while appOpen is
                // below 3.
                if (prefs.getStringPreference("REMOTE_JSON_URL").isEmpty()) {
                    if (prefs.isNetworkAvailable() && !configRetried) {
                        configRetried = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(SplashActivity.this), splashDelay);
                    } else
                        prefs.showToast(getString(R.string.internet_error));
                } else if (AdInitializer.getSharedInt("appOpen") < 3) {
                    // appOpen is the counter StatusApp.onCreate raises at each start, so Home is
                    // opened here on the first and second start; from the third on StatusApp
                    // creates an AppOpenManager and this branch opens nothing.
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class).putExtra(AppConstants.screenTypeKey, AppConstants.screenTypeSplash));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Static with the activity passed in, so the inner task can call it with SplashActivity.this;
     * it depends on doInBackground having stored GAME_URL first, which onPostExecute guarantees by
     * calling it afterwards.
     */
    public static void startGameFeedDownload(SplashActivity splashActivity) {
        AdInitializer prefs = splashActivity.prefs;

        String gameUrl = prefs.getStringPreference("GAME_URL");

        y1.a_2.c_2 builder = new y1.a_2.c_2<>(gameUrl);
        builder.a = y1.d_2.HIGH;
        y1.a_2 request = new y1.a_2<>(builder);

        SplashStartListener listener = new SplashStartListener(splashActivity);
        request.d = 2;
        request.o = listener;

        b_2 queue = b_2.a();
        Objects.requireNonNull(queue);
        try {
            // A failure to add the request to the queue is only logged; the submission below still
            // goes ahead.
            queue.a.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Submit the request to the executor that matches its priority
        try {
            // Each request takes the next value of the queue's counter, so requests are numbered
            // in the order they are submitted.
            request.c = queue.b.incrementAndGet();
            if (request.a == y1.d_2.IMMEDIATE) {
                request.l = ((z1.c_2) z1.b_2.a().a).b.submit(new d2.d_2(request));
            } else {
                request.l = ((z1.c_2) z1.b_2.a().a).a.submit(new d2.d_2(request));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
