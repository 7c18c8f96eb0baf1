/*
 * Base class for one request of an ad type; subclasses supply getAdType and callers drive the
 * rest. Candidate ads enter loadedAds and adsById, and pickBestAd keeps the one with the highest
 * eCPM in adapter. clearCurrentAd and clearCaches run n() on ads and reset the request's state.
 * Caching is tracked through onCacheStateChanged, whose start time feeds isCacheValid and through
 * it shouldLoad.
 */
package app.ads;

import android.text.TextUtils;

import com.appodeal.ads.AdType;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.location.LocationRequest;
import trackers.AdTrackerRegistry;
import bidding.filter.FilterState;

/**
 * State of one ad request: the JSON lists, the loaded, shown and expired ads, timing and status
 * flags.
 */
public abstract class AdRequest<AdObjectType extends com.appodeal.ads.h0_2> {

    public String placementId;
    public JSONObject requestJson;
    public JSONObject responseJson;

    /**
     * All start empty with capacity 0; only availableJsonA is read by getRequestAt,
     * getRequestCount and hasRequests, and clearCaches clears A and B but leaves C.
     */
    public List<JSONObject> availableJsonA = new ArrayList<>(0);
    public List<JSONObject> availableJsonB = new ArrayList<>(0);
    public List<JSONObject> availableJsonC = new ArrayList<>(0);

    /**
     * Copy-on-write lists let one thread iterate a snapshot while another adds or clears.
     */
    public final List<AdObjectType> loadedAds = new CopyOnWriteArrayList<>();
    public final List<AdObjectType> shownAds = new CopyOnWriteArrayList<>();
    public final List<AdObjectType> expiredAds = new CopyOnWriteArrayList<>();

    /**
     * A plain ArrayList, unlike the ad lists; onCacheStateChanged iterates it and clearCaches
     * empties it.
     */
    public ArrayList<RequestResult> requestResults = new ArrayList<>();

    public boolean isExcluded;
    public boolean isPrecache = false;
    public boolean isTest;

    /**
     * Null means no expiry. getExpiresAt reports it as -1.
     */
    public Long expiresAt = null;

    /**
     * Timestamps in milliseconds, 0 until set; of these, only cacheStartTime and cacheEndTime are
     * written in this class, by onCacheStateChanged.
     */
    public long lastRequestTime = 0;
    public long lastLoadTime = 0;
    public long lastShowTime = 0;
    public long cacheStartTime = 0;
    public long cacheEndTime = 0;

    public double ecpm;

    /**
     * A plain HashMap. removeAd and clearAds catch and log exceptions thrown while iterating it.
     */
    public final Map<String, AdObjectType> adsById = new HashMap<>();
    /**
     * A random UUID per instance, so two requests built with the same config still get different
     * ids.
     */
    public String requestId = UUID.randomUUID().toString();

    /**
     * Status flags all start false; resetFlags clears most of them, and in this class isCaching is
     * set only by onCacheStateChanged.
     */
    public boolean isLoaded = false;
    public boolean isLoading = false;
    public boolean isCaching = false;
    public boolean isCacheExpired = false;
    public boolean isPrefetched = false;
    public boolean isFetching = false;
    public boolean isCancelled = false;
    public boolean isInvalidated = false;
    public boolean isFailed = false;
    public boolean isTimedOut = false;
    public boolean isCleared = false;
    public boolean isSilent = false;

    /**
     * The ad getAd falls back to; clearCurrentAd clears it together with adapter.value.
     */
    public AdObjectType currentAd;

    /**
     * Holds the best ad chosen by pickBestAd; each request gets its own empty holder.
     */
    public AdHolder adapter = new AdHolder();

    /**
     * A null config keeps the defaults: not excluded, not precache, not test.
     */
    public AdRequest(AdRequestConfig config) {
        if (config != null) {
            isExcluded = config.isExcluded;
            isPrecache = config.isPrecache;
            isTest = config.isTest;
        }
    }

    public abstract AdType getAdType();

    public JSONObject getRequestAt(int index) {
        // An index past the end returns null. A negative index throws IndexOutOfBoundsException.
        return index < availableJsonA.size() ? availableJsonA.get(index) : null;
    }

    public void clearCurrentAd() {
        // Does nothing without a current ad. Otherwise it releases the ad and clears the adapter
        // slot and the loaded and loading flags.
        if (currentAd == null) return;
        currentAd.n();
        currentAd = null;
        adapter.value = null;
        isLoaded = false;
        isLoading = false;
    }

    /** Not excluded, and either failed or neither loaded nor within the cache interval */
    public boolean shouldLoad() {
        // Example: not loaded, with caching started 30 s ago, so no load happens. A failed request
        // loads whenever it is not excluded.
        return !isExcluded && (!isLoaded && !isCacheValid() || isFailed);
    }

    /** pick best ad */
    public AdObjectType pickBestAd(AdObjectType loadedAd) {
        // The local and the field refer to the same holder, so writing adapter.value below updates
        // the request's stored best ad.
        AdHolder adapter = this.adapter;
        // Ads for which k() is true never change the holder; they are returned only when the
        // holder is empty.
        if (!loadedAd.k()) {
            com.appodeal.ads.h0_2 bestAd = (com.appodeal.ads.h0_2) adapter.value;
            // Replaces only on a strictly higher eCPM: with 1.5 stored, a new 1.5 leaves the
            // stored ad in place, while a new 2.0 takes over.
            if (bestAd == null || bestAd.getEcpm() < loadedAd.getEcpm()) {
                adapter.value = loadedAd;
            }
            // Scans for an expired ad with a higher eCPM; the result is not used
            Iterator<AdObjectType> iterator = expiredAds.iterator();
            while (iterator.hasNext() && !(iterator.next().getEcpm() > loadedAd.getEcpm())) {}
        }
        // Reads the holder again after the update, so a newly stored ad is the one returned.
        com.appodeal.ads.h0_2 best = (com.appodeal.ads.h0_2) this.adapter.value;
        // With nothing stored, returns loadedAd even when k() is true.
        return best != null ? (AdObjectType) best : loadedAd;
    }

    public final void logNetworkError(AdUnit unit, String log) {
        // A null unit is ignored before any other check.
        if (unit == null) return;
        // Timeouts are never logged as network errors. Silent or failed requests log nothing
        // either.
        if (unit.getRequestResult() == com.appodeal.ads.k0_2.TimeOutReached) return;

        if (!isSilent && !isFailed) {
            // Logs under the ad type's display name, with the text f0_2.A gives for the unit's
            // status and the message joined by " - ".
            Log.log(
                getAdType().getDisplayName(),
                "Network Error",
                String.format("%s - %s", com.appodeal.ads.f0_2.A(unit.getStatus()), log)
            );
        }
    }

    public void logError(AdUnit unit, String log, Object errorCode) {
        // Example: log "No fill" with code 204 becomes "(204) No fill". A null log gets fixed text
        // and drops the code.
        if(log != null && errorCode != null) {
            log = "(" + errorCode + ") " + log;
        } else if (log == null) {
            log = "(network not provided any appropriate text or code)";
        }
        // Hands the built text on, so the null unit, timeout, silent and failed checks of
        // logNetworkError still apply.
        logNetworkError(unit, log);
    }

    public void onCacheStateChanged(
        AdContext<AdObjectType, ?, ?> context,
        boolean newState,
        boolean expired
    ) {
        // Acts only on transitions: off to on stamps the start time, and on to off stamps the end
        // time and expiry. Setting the same state twice only rewrites the flag.
        if (!this.isCaching && newState) {
            // Only the start time is stamped here; cacheEndTime keeps its old value until caching
            // stops.
            this.cacheStartTime = System.currentTimeMillis();
            this.isCacheExpired = false;
        } else if (this.isCaching && !newState) {
            this.cacheEndTime = System.currentTimeMillis();
            // expired is read only on this branch; starting caching always clears isCacheExpired.
            this.isCacheExpired = expired;

            // Results with no outcome yet are marked cancelled, stamped with the current time and
            // logged.
            for (RequestResult result : requestResults) {
                if (result.getRequestResult() == null) {
                    LoadingError error = LoadingError.Canceled;
                    result.setRequestResult(error != null ? error.getRequestResult() : com.appodeal.ads.k0_2.Exception);
                    result.setRequestTime(System.currentTimeMillis());
                    // context is used only here, so it must be non-null whenever caching stops
                    // while any result is still pending.
                    context.logEvent("Cancel", result, null);
                }
            }
        }
        // Written last so that the transition checks above compare against the previous state.
        this.isCaching = newState;
    }

    /**
     * Empty hooks that subclasses may override; the base class does nothing on either call.
     */
    public void onAdReceived(AdObjectType ad) {}

    public void onRequest(LocationRequest.Callback responseCallback) {}

    public void restoreState(FilterState state) {
        // state and its tracker must be non-null; their three fields are cast to raw lists, so
        // element types are not checked here.
        AdTrackerRegistry tracker = state.trackerRegistry;
        // Assigns the tracker's lists themselves, not copies. Later clears here also empty the
        // tracker's lists.
        availableJsonA = (List) tracker.logger;
        availableJsonB = (List) tracker.provider;
        availableJsonC = (List) tracker.winnerMap;
    }

    /**
     * Counts availableJsonA only; the other two lists affect neither this nor hasRequests.
     */
    public int getRequestCount() {
        return availableJsonA.size();
    }

    public boolean hasRequests() {
        return !availableJsonA.isEmpty();
    }

    public void addLoadedAd(final AdObjectType ad) {
        // Null ads are ignored. Ads already present, by equals, are not added twice.
        if (ad == null) return;

        // contains uses equals, so duplicates are judged by the ad type's equals, not by id.
        if (!loadedAds.contains(ad)) {
            loadedAds.add(ad);
        }
    }

    public AdObjectType getAd(String id) {
        // A key mapped to null returns null here instead of falling back, because only the key's
        // presence is checked.
        if (id != null && adsById.containsKey(id)) {
            return adsById.get(id);
        }

        // A null or unknown id falls back to currentAd, which may itself be null.
        return currentAd;
    }

    /**
     * A null id goes straight to the HashMap, which accepts a null key.
     */
    public boolean hasAd(String id) {
        return adsById.containsKey(id);
    }

    public final boolean isValidAd(AdObjectType ad) {
        // Needs a non-null ad, a non-null c field and a non-empty id; TextUtils.isEmpty treats a
        // null id as empty.
        return ad != null && ad.c != null && !TextUtils.isEmpty(ad.getId());
    }

    public void removeAd(String adId) {
        try {
            // Scans the values, so the ad's own id is compared, not the map key it is stored
            // under.
            for (Iterator<AdObjectType> i = adsById.values().iterator(); i.hasNext(); ) {
                final AdObjectType ad = i.next();
                // Removes every entry with a matching id. An exception stops the loop and is
                // logged.
                if (ad.getId().equals(adId)) {
                    i.remove();
                }
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    public Long getExpiresAt() {
        // The -1 is boxed to a Long, so callers never get null.
        return expiresAt == null ? -1 : expiresAt;
    }

    public void clearCaches() {
        // Does nothing unless the request is invalidated.
        if (isInvalidated) {
            // Lists are emptied first, then n() runs on the current ad and on every ad still in
            // adsById; isInvalidated stays true, so a later call clears again.
            availableJsonA.clear();
            availableJsonB.clear();
            expiredAds.clear();
            loadedAds.clear();
            shownAds.clear();
            requestResults.clear();
            isCleared = true;
            clearCurrentAd();
            clearAds();
        }
    }

    public void clearAds() {
        try {
            for (Iterator<AdObjectType> i = adsById.values().iterator(); i.hasNext(); ) {
                // Removal goes through the iterator, so the map empties during iteration without
                // ConcurrentModificationException.
                com.appodeal.ads.h0_2 ad = i.next();
                if (ad != null) {
                    // Releases each ad before removing it. Null entries are just removed.
                    ad.n();
                }
                i.remove();
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    /**
     * Leaves isCaching, isCleared, isSilent and isExcluded unchanged.
     */
    public void resetFlags() {
        // Afterwards shouldLoad reduces to not excluded and no valid cache, since isLoaded and
        // isFailed are both false.
        isFailed = false;
        isInvalidated = false;
        isLoading = false;
        isLoaded = false;
        isPrefetched = false;
        isCancelled = false;
        isTimedOut = false;
        isFetching = false;
    }

    /** Caching is on and started no more than two minutes ago */
    public boolean isCacheValid() {
        // 120000 ms is two minutes. Example: caching started 90 s ago is valid, and 121 s ago is
        // not.
        return (isCaching && System.currentTimeMillis() - cacheStartTime <= 120000L);
    }

    /** Request is not failed and is loaded or loading */
    public boolean isReadyToShow() {
        // Example: loading and not failed gives true even before the ad has loaded; failed gives
        // false whatever the other flags are.
        return !isFailed && (isLoaded || isLoading);
    }

    /** Request is not failed, not loaded and still loading */
    public boolean isLoadedNotShown() {
        // Differs from isReadyToShow only by requiring isLoaded false: loaded and loading gives
        // true there and false here.
        return !isFailed && !isLoaded && isLoading;
    }

}
