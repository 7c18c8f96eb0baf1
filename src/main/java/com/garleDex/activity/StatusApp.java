/*
 * Sets up process-wide services when the app starts: multidex, ads, a launch counter, view
 * inflation with a default font, and push settings read from the manifest. onCreate counts starts
 * under the "appOpen" preference and from the third start creates an AppOpenManager;
 * SplashActivity reads the same counter to decide whether to open HomeActivity. Failures in the
 * guarded steps are only logged, so startup continues past them.
 */
package com.garleDex.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.garleDex.R;
import com.garleDex.utils.AppOpenManager;
import com.onesignal.c2_2;

import app.listeners.AdsInitListener;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ads2.AdInitializer;

public class StatusApp extends Application {

    /**
     * Set first thing in onCreate so other code, such as the AppOpenManager creation below, can
     * reach the running application.
     */
    public static StatusApp instance;
    public static String label = "";

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Install the secondary dex files unless the VM already supports multidex
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            w1.a_2.a(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobileAds.initialize(this, AdsInitListener.INSTANCE);

        // The new instance is discarded. Only the construction is needed before
        // AdInitializer.appContext and getSharedInt are used below.
        new AdInitializer(this);
        // Example: a stored count of 2 is written back as 3. apply updates the in-memory
        // preferences at once and writes to disk later, so the check below can see the new count,
        // provided getSharedInt reads these default preferences.
        int appOpenCount = AdInitializer.getSharedInt("appOpen") + 1;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AdInitializer.appContext).edit();
        editor.putInt("appOpen", appOpenCount);
        editor.apply();
        // The threshold of 3 matches the appOpen < 3 check in SplashActivity, so on a given start
        // either the splash opens Home or the app-open manager is created here.
        if (AdInitializer.getSharedInt("appOpen") >= 3) {
            try {
                new AppOpenManager(StatusApp.instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ArrayList interceptors = new ArrayList();

        CalligraphyConfig viewPumpConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/poppins_med.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();

        interceptors.add(new CalligraphyInterceptor(viewPumpConfig));

        int size = interceptors.size();

        List viewPumpInterceptors;
        // Exactly one interceptor is added above, so the singletonList branch is the one taken.
        switch (size) {
            case 0:
                viewPumpInterceptors = Collections.emptyList();
                break;
            case 1:
                viewPumpInterceptors = Collections.singletonList(interceptors.get(0));
                break;
            default:
                viewPumpInterceptors = new ArrayList(interceptors);
                break;
        }

        // Register the font interceptor for view inflation
        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        for (Object interceptor : viewPumpInterceptors) viewPumpBuilder.addInterceptor((Interceptor) interceptor);
        ViewPump.init(viewPumpBuilder.setPrivateFactoryInjectionEnabled(true).setCustomViewInflationEnabled(true).setStoreLayoutResId(false).build());

        // A builder with no detections set yields a VM policy that checks nothing, replacing any
        // policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        String appId;
        Bundle bundle;
        String projectNumber;
        c2_2.g_2 builder = new c2_2.g_2(this, null);
        builder.e = 3;
        builder.d = true;
        // G must already be non-null here; otherwise the NullPointerException leaves onCreate,
        // since this line is outside any try.
        Objects.requireNonNull(c2_2.G);
        c2_2.G = builder;
        Context context = builder.a;
        builder.a = null;

        try {
            // metaData is null when the manifest declares no meta-data; that exception, like any
            // other in this block, is caught as Throwable and only logged.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            projectNumber = bundle.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, e.g. a ten-character value
            // keeps its last six; shorter or null values pass unchanged.
            if (projectNumber != null && projectNumber.length() > 4) {
                projectNumber = projectNumber.substring(4);
            }
            appId = bundle.getString("onesignal_app_id");
            c2_2.g_2 settings = c2_2.G;
            c2_2.s(context, projectNumber, appId, settings.b, settings.c);
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

}
