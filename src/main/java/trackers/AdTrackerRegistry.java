/*
 * Holds four untyped fields whose contents depend on the constructor used: SDK parts with a winner
 * map, outcome-tracking parts, empty collections chosen by a mode, or four constraint trackers.
 * Each method casts the fields to the types one particular constructor set, so it works only on a
 * matching instance. getDelegate and the delegate builders need the outcome constructor,
 * copyRegistry needs list fields, and clearWinner needs the SdkContext constructor; a mismatch
 * throws ClassCastException. The two-argument factory keeps one shared tracker instance.
 */
package trackers;

import sdk.MenuController;
import sdk.SdkContext;

import android.content.Context;
import android.util.SparseArray;

import com.appodeal.ads.utils.Log;
import com.onesignal.f1_2;
import com.onesignal.l2_2;
import com.onesignal.u2_2;

import database.DatabaseHelper;
import executor.TaskExecutor;
import maps.KeyValueMap;
import mediation.MediatedAd;
import mediation.WaterfallAd;
import outcome.OutcomeCache;
import outcome.OutcomeRepositoryV1;
import outcome.OutcomeRepositoryV2;
import outcome.OutcomeServiceV1;
import outcome.OutcomeServiceV2;
import repository.OutcomeRepository;
import solver.ObjectPool;
import androidx.constraintlayout.solver.SolverVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdTrackerRegistry {

    public Object delegate;
    public Object provider;
    public Object logger;
    public Object winnerMap;

    /**
     * The plain Object in delegate serves only as the lock in clearWinner, and winnerMap maps ad
     * unit ids to their current winning ads.
     */
    public AdTrackerRegistry(SdkContext sdk) {
        this.winnerMap = new HashMap<>(4);
        this.delegate = new Object();
        this.provider = sdk;
        this.logger = sdk.logger;
    }

    /**
     * Leaves delegate null, so the first getDelegate call builds the repository.
     */
    public AdTrackerRegistry(f1_2 oneSignalLogger, l2_2 apiClient, u2_2 preferences, DatabaseHelper dbHelper) {
        this.provider = oneSignalLogger;
        this.winnerMap = apiClient;
        this.logger = new OutcomeCache(oneSignalLogger, preferences, dbHelper);
    }

    public AdTrackerRegistry(int mode) {
        // Mode 2 gives map-backed fields and mode 4 gives four ArrayLists. Any other value gives
        // three pools of 256 and a 32-slot SolverVariable array.
        if (mode != 2) {
            if (mode != 4) {
                this.provider = new ObjectPool<>(256, 0);
                this.logger = new ObjectPool<>(256, 0);
                this.winnerMap = new ObjectPool<>(256, 0);
                this.delegate = new SolverVariable[32];
                return;
            }
            this.provider = new ArrayList();
            this.logger = new ArrayList();
            this.winnerMap = new ArrayList();
            this.delegate = new ArrayList();
            return;
        }
        this.provider = new KeyValueMap();
        this.logger = new SparseArray();
        this.winnerMap = new androidx.collection.ArrayMap();
        this.delegate = new KeyValueMap();
    }

    public static AdTrackerRegistry instance = null;

    /**
     * Synchronized lazy singleton: only the first call's context and executor are used, and later
     * arguments are ignored.
     */
    public static synchronized AdTrackerRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new AdTrackerRegistry(context, taskExecutor);
        }
        return instance;
    }

    public AdTrackerRegistry(Context context, TaskExecutor taskExecutor) {
        // Each tracker gets the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        this.provider = new BatteryChargingTracker(appContext, taskExecutor);
        this.logger = new BatteryNotLowTracker(appContext, taskExecutor);
        this.winnerMap = new NetworkStateTracker(appContext, taskExecutor);
        this.delegate = new StorageNotLowTracker(appContext, taskExecutor);
    }

    /**
     * Builds the delegate that matches {@link OutcomeCache#isV2Enabled()}.
     */
    public void initDelegate() {
        // Both branches share the same provider, cache and client; only the repository and service
        // versions differ.
        if (((OutcomeCache) logger).isV2Enabled())
            delegate = new OutcomeRepositoryV2((f1_2) provider, (OutcomeCache) logger, new OutcomeServiceV2((l2_2) winnerMap));
        else
            delegate = new OutcomeRepositoryV1((f1_2) provider, (OutcomeCache) logger, new OutcomeServiceV1((l2_2) winnerMap));
    }

    public AdTrackerRegistry copyRegistry() {
        // Starts from mode 4, whose four empty ArrayLists are then filled from this instance's
        // fields. The lists are new but hold the same JSONObject references, and this instance's
        // fields must be Lists or the casts throw.
        AdTrackerRegistry registry = new AdTrackerRegistry(4);

       registry.copyList(((List<JSONObject>) registry.provider), ((List<JSONObject>) this.provider));
       registry.copyList(((List<JSONObject>) registry.logger), ((List<JSONObject>) this.logger));
       registry.copyList((List<JSONObject>) registry.winnerMap, (List<JSONObject>) this.winnerMap);
       registry.copyList((List<JSONObject>) registry.delegate, (List<JSONObject>) this.delegate);

       return registry;
    }

    public OutcomeRepository getDelegate() {

        // Example: with a V1 delegate cached and isV2Enabled now true, refreshDelegate falls
        // through both checks and replaces it with a V2 repository; otherwise the cached delegate
        // is returned.
        if (delegate == null)
            initDelegate();
        else
            refreshDelegate();

        return (OutcomeRepository) delegate;
    }

    public void copyList(List<JSONObject> listToCopyInto, List<JSONObject> listToCopy) {
        // A null source leaves the target as it was instead of emptying it.
        if (listToCopy != null) {
            listToCopyInto.clear();
            listToCopyInto.addAll(listToCopy);
        }
    }

    /** Rebuilds the delegate when its type no longer matches {@link OutcomeCache#isV2Enabled()}. */
    public void refreshDelegate() {
        if (!((OutcomeCache) logger).isV2Enabled() && delegate instanceof OutcomeRepositoryV1)
            return;
        if (((OutcomeCache) logger).isV2Enabled() && delegate instanceof OutcomeRepositoryV2)
            return;
        initDelegate();
    }

    public void loadJsonList(
            JSONObject fullResponseJson,
            List<JSONObject> listToBuild,
            String listName
    ) {
        // The list is cleared first, so a missing key, or a value that is not an array, leaves it
        // empty.
        listToBuild.clear();

        final JSONArray listJson = fullResponseJson.optJSONArray(listName);

        if (listJson != null) {
            for (int i = 0; i < listJson.length(); i++) {
                try {
                    // Elements that are not JSON objects throw, and are logged and skipped; for
                    // example, [{a:1}, 5, {b:2}] yields two entries.
                    listToBuild.add(listJson.getJSONObject(i));
                } catch (Exception exception) {
                    Log.log(exception);
                }
            }
        }
    }

    /* Removes the stored winner of the ad's unit, but only while that winner is still this ad. */
    public void clearWinner(MediatedAd ad) {
        // Holding the lock across the get and the remove makes the check and the removal one step
        // for callers that lock the same object.
        synchronized (delegate) {
            final String adUnitId = ad.getAdUnitId();

            final WaterfallAd currentWinningAd = (WaterfallAd) ((Map) winnerMap).get(adUnitId);
            // Compares references, so an equal but distinct ad does not clear the entry. With no
            // stored winner, get gives null and the else branch logs instead.
            if (ad == currentWinningAd) {
                ((MenuController) logger).e(
                        "MediationWaterfallWinnerTracker",
                        "Clearing previous winning ad: " + currentWinningAd
                );
                ((Map) winnerMap).remove(adUnitId);
            } else {
                ((MenuController) logger).e(
                        "MediationWaterfallWinnerTracker",
                        "Previous winner not cleared for ad: " + ad +
                                " , since it could have already been updated with a new ad: " + currentWinningAd
                );
            }
        }
    }

}
