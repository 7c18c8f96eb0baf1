/*
 * Adapts one stored target to many listener and functional interfaces from the media, ads, task
 * and crash-reporting libraries, so one instance can be handed to whichever API needs a callback.
 * Each constructor stores its argument in target and a fixed integer in kind. Each interface
 * method casts target back and forwards the call; methods that serve several kinds switch on kind
 * and send every unlisted code to their default branch. Both fields are final, so a dispatcher
 * stays bound to one target. Calling a method whose cast does not match the stored target, such as
 * timeUsToTargetTime on a kind 8 instance, fails with a ClassCastException.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.FlacStreamMetadata;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.garleDex.activity.SettingsActivity;
import com.garleDex.activity.SplashActivity;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;

import app.resources.MethodCallback;

import crashreport.CrashReportFinalizer;
import crashreport.CrashReportResult;

import app.ui.wallpaper.WallpaperAdapter;
import app.ui.wallpaper.CategoryAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import crashfiles.CrashFileManager;
import crashfiles.SessionFileFilter;

import wallpaper.ArtisticWallpaperFragment;
import wallpaper.CachedWallpaperFragment;
import wallpaper.MenuController;

import backend.ClientResponse;
import backend.JsonParser;

import encoding.EncodingException;

import events.PersistedEvent;

import app.dispatch.EventSender;

import store.DownloadRecords;

/** Routes each callback to the target chosen by the constructor, switching on {@code kind}. */
public final class CallbackDispatcher
    implements sync.LockGuard.OnItemSelectedListener,
        DownloadRecords.Listener,
        BinarySearchSeeker.SeekTimestampConverter,
        RequirementsWatcher.Listener,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        deferred.NativeComponents.Listener,
        Continuation,
        SuccessContinuation,
        OnUserEarnedRewardListener,
        OnSuccessListener,
        WallpaperAdapter.WallpaperClickCallback,
        CategoryAdapter.CategoryClickCallback,
        Function1,
        Provider,
        NullableSupplier,
        ConnectionStatusWatcher.Callback,
        Action1,
        CheckedRunnable,
        Action0 {

    /**
     * Code set by the constructor; a value not listed in a given switch falls into that switch's
     * default branch and gets that branch's cast.
     */
    public final int kind;

    /**
     * The object every method casts and forwards to; its runtime type must match the kind stored
     * with it.
     */
    public final Object target;

    /**
     * Kind 11 serves onNativeComponentAvailable.
     */
    public CallbackDispatcher(crashcore.CrashlyticsCore crashlyticsCore) {
        kind = 11;
        target = crashlyticsCore;
    }

    /**
     * Kind 8 serves onRequirementsStateChanged.
     */
    public CallbackDispatcher(DownloadManager downloadManager) {
        kind = 8;
        target = downloadManager;
    }

    /**
     * Kinds 9 and 10 share createAdaptiveTrackSelection, which tells them apart by kind.
     */
    public CallbackDispatcher(FixedTrackSelection.Factory factory) {
        kind = 9;
        target = factory;
    }

    public CallbackDispatcher(RandomTrackSelection.Factory factory) {
        kind = 10;
        target = factory;
    }

    /**
     * Kind 7 serves timeUsToTargetTime.
     */
    public CallbackDispatcher(FlacStreamMetadata flacStreamMetadata) {
        kind = 7;
        target = flacStreamMetadata;
    }

    /**
     * Kind 13 serves then(Object).
     */
    public CallbackDispatcher(com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResponse) {
        kind = 13;
        target = fetchResponse;
    }

    /**
     * Kind 14 serves onUserEarnedReward.
     */
    public CallbackDispatcher(SettingsActivity settingsActivity) {
        kind = 14;
        target = settingsActivity;
    }

    /**
     * Kind 15 serves onSuccess.
     */
    public CallbackDispatcher(SplashActivity splashActivity) {
        kind = 15;
        target = splashActivity;
    }

    /**
     * Kinds 20, 21 and 29 are all handled by apply.
     */
    public CallbackDispatcher(BeaconTrackerImpl callback) {
        kind = 20;
        target = callback;
    }

    public CallbackDispatcher(BannerViewLoader.d_2 bannerLoader) {
        kind = 21;
        target = bannerLoader;
    }

    /**
     * Kind 24 serves onConnectionStateChanged.
     */
    public CallbackDispatcher(NetworkStateMonitor networkStateMonitor) {
        kind = 24;
        target = networkStateMonitor;
    }

    /**
     * Kind 25 serves invoke(Object) as an error logger.
     */
    public CallbackDispatcher(com.smaato.sdk.core.repository.a_2 repository) {
        kind = 25;
        target = repository;
    }

    public CallbackDispatcher(RichMediaAdResponseParser richMediaAdResponseParser) {
        kind = 29;
        target = richMediaAdResponseParser;
    }

    /**
     * Kind 12 serves then(Task).
     */
    public CallbackDispatcher(CrashReportFinalizer crashReportFinalizer) {
        kind = 12;
        target = crashReportFinalizer;
    }

    /**
     * Kind 26 serves run(), which closes this target.
     */
    public CallbackDispatcher(Closeable closeable) {
        kind = 26;
        target = closeable;
    }

    /**
     * Kind 27 serves invoke().
     */
    public CallbackDispatcher(Runnable runnable) {
        kind = 27;
        target = runnable;
    }

    /**
     * Kind 6 makes apply fill this map from a cursor.
     */
    public CallbackDispatcher(Map map) {
        kind = 6;
        target = map;
    }

    /**
     * Kind 28 reaches the default branch of invoke(Object), which stores values here.
     */
    public CallbackDispatcher(AtomicReference atomicReference) {
        kind = 28;
        target = atomicReference;
    }

    /**
     * Kinds 16, 17 and 18 all serve onItemClick, each with its own fragment type.
     */
    public CallbackDispatcher(ArtisticWallpaperFragment artisticWallpaperFragment) {
        kind = 16;
        target = artisticWallpaperFragment;
    }

    public CallbackDispatcher(CachedWallpaperFragment cachedWallpaperFragment) {
        kind = 17;
        target = cachedWallpaperFragment;
    }

    public CallbackDispatcher(MenuController wallpaperCategoryFragment) {
        kind = 18;
        target = wallpaperCategoryFragment;
    }

    /**
     * Kind 0 makes apply perform an HTTP upload.
     */
    public CallbackDispatcher(TransportBackend transportBackend) {
        kind = 0;
        target = transportBackend;
    }

    /**
     * Kind 19 reaches the default branch of onUserEarnedReward.
     */
    public CallbackDispatcher(app.ads2.AdManager adManager) {
        kind = 19;
        target = adManager;
    }

    /**
     * Kind 3 reaches the default branch of execute.
     */
    public CallbackDispatcher(EventSender eventSender) {
        kind = 3;
        target = eventSender;
    }

    /**
     * Kinds 2 and 1 are returned directly by execute.
     */
    public CallbackDispatcher(store.DownloadTask downloadTask) {
        kind = 2;
        target = downloadTask;
    }

    public CallbackDispatcher(store.DownloadSource downloadSource) {
        kind = 1;
        target = downloadSource;
    }

    /**
     * Kind 22 serves get.
     */
    public CallbackDispatcher(sdk.di.SchedulersSource schedulersSource) {
        kind = 22;
        target = schedulersSource;
    }

    @Override
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Only kind 9 takes the fixed-selection path; any other kind is cast to
        // RandomTrackSelection.Factory.
        switch (kind) {
            case 9:
                return FixedTrackSelection.Factory.a((FixedTrackSelection.Factory) target, definition);
            default:
                return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Kind 7: converts a seek time in microseconds to the FLAC sample number the binary search
        // seeker compares against.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public void onItemClick(int position, View view, int action) {
        // Kinds 16 and 17 are listed; any other kind, meant as 18, is cast to MenuController.
        switch (kind) {
            case 16:
                {
                    ArtisticWallpaperFragment artisticWallpaperFragment = (ArtisticWallpaperFragment) target;
                    Objects.requireNonNull(artisticWallpaperFragment);
                    try {
                        // The selection is stored first so openSelected and the reward dialog both
                        // see it; a position outside wallpapers throws and reaches the catch
                        // below.
                        artisticWallpaperFragment.selectedWallpaper = artisticWallpaperFragment.wallpapers.get(position);
                        // Any action other than 1 opens the wallpaper at once and skips the ad
                        // checks.
                        if (action != 1) {
                            artisticWallpaperFragment.openSelected();
                            return;
                        }
                        // The interstitial decision is recorded as the string YES or NO.
                        if (artisticWallpaperFragment.rewardManager.shouldShowInterstitial()) {
                            artisticWallpaperFragment.loadAddStatus = "YES";
                        } else {
                            artisticWallpaperFragment.loadAddStatus = "NO";
                        }
                        Log.e("Reward Final", "Reward Final >> " + artisticWallpaperFragment.adSettings.getStringPreference("REWARD_VIDEO_STATUS"));
                        // With a rewarded ad loaded, the reward dialog takes over; otherwise the
                        // wallpaper opens directly.
                        if (artisticWallpaperFragment.rewardedAd != null) {
                            artisticWallpaperFragment.rewardManager.showRewardDialog(artisticWallpaperFragment.selectedWallpaper);
                            return;
                        } else {
                            artisticWallpaperFragment.openSelected();
                            return;
                        }
                    } catch (Exception e) {
                        // Any failure is printed and the click is dropped.
                        e.printStackTrace();
                        return;
                    }
                }
            case 17:
                {
                    CachedWallpaperFragment cachedWallpaperFragment = (CachedWallpaperFragment) target;
                    Objects.requireNonNull(cachedWallpaperFragment);
                    // Only action 1 is handled; other actions return without touching state.
                    // Unlike kind 16, the selection always opens, whatever the interstitial
                    // decision.
                    if (action == 1) {
                        try {
                            cachedWallpaperFragment.selectedWallpaper = cachedWallpaperFragment.wallpapers.get(position);
                            if (cachedWallpaperFragment.rewardManager.shouldShowInterstitial()) {
                                cachedWallpaperFragment.loadAddStatus = "YES";
                            } else {
                                cachedWallpaperFragment.loadAddStatus = "NO";
                            }
                            cachedWallpaperFragment.openSelected();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
            default:
                {
                    MenuController wallpaperCategoryFragment = (MenuController) target;
                    Objects.requireNonNull(wallpaperCategoryFragment);
                    if (action == 1) {
                        try {
                            app.model.CategoryItem galleryItem = wallpaperCategoryFragment.categories.get(position);
                            // page starts at the clicked position and becomes the index of the
                            // last pageTitles entry equal to the card's categoryId; e.g.
                            // categoryId "b" with titles [a, b, c] gives page 1, whatever position
                            // was clicked.
                            int page = position;
                            for (int index = 0; index < wallpaperCategoryFragment.pageTitles.size(); index++) {
                                if (galleryItem.categoryId.equals(wallpaperCategoryFragment.pageTitles.get(index))) {
                                    // trackingEnabled becomes true on a match, and the check below
                                    // stops the switch while it is still false.
                                    wallpaperCategoryFragment.trackingEnabled = true;
                                    page = index;
                                }
                            }
                            // Without a match, the pager and list are left as they are and only a
                            // log line is written.
                            if (!wallpaperCategoryFragment.trackingEnabled) {
                                Log.e("tabLayout", "Noooooo_");
                                return;
                            }
                            // The pager opens the page whose title matches the card.
                            wallpaperCategoryFragment.viewPager.setCurrentItem(page);
                            // The category list is hidden while the pager, made visible below,
                            // takes its place.
                            wallpaperCategoryFragment.categoryList.setVisibility(View.GONE);
                            // requireActivity throws if the fragment is not attached to an
                            // activity, and the catch absorbs that.
                            wallpaperCategoryFragment.tabLayout.setSelectedTabIndicatorColor(wallpaperCategoryFragment.requireActivity().getResources().getColor(com.garleDex.R.color.colorbottomLine));
                            wallpaperCategoryFragment.viewPager.setVisibility(View.VISIBLE);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Kind 26: an IOException from close propagates to the caller, as CheckedRunnable allows.
     */
    @Override
    public void run() throws IOException {
        ((Closeable) target).close();
    }

    @Override
    public Object get() {
        // Kind 22 returns the stored schedulers field. Any other kind is cast to UserAgentProvider
        // and yields the default user-agent string of a new WebView built on that provider's
        // context, so each call creates a WebView.
        switch (kind) {
            case 22:
                return ((sdk.di.SchedulersSource) target).schedulers;
            default:
                {
                    useragent.UserAgentProvider userAgentProvider = (useragent.UserAgentProvider) target;
                    Objects.requireNonNull(userAgentProvider);
                    return new WebView(userAgentProvider.context).getSettings().getUserAgentString();
                }
        }
    }

    @Override
    public void onConnectionStateChanged() {
        // Kind 24: forwards the change to NetworkStateMonitor's static c along with the stored
        // monitor; nothing is read here.
        NetworkStateMonitor.c((NetworkStateMonitor) target);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 25 treats obj as a Throwable and logs its message under the core domain. Every
        // other kind, meant as 28, stores obj in the AtomicReference and replaces any earlier
        // value.
        switch (kind) {
            case 25:
                {
                    com.smaato.sdk.core.repository.a_2 repository = (com.smaato.sdk.core.repository.a_2) target;
                    Throwable error = (Throwable) obj;
                    // A Throwable without a message passes null as the logged text.
                    repository.a.error(LogDomain.CORE, error.getMessage());
                    return;
                }
            default:
                ((AtomicReference) target).set(obj);
                return;
        }
    }

    /**
     * Kind 27: runs the stored Runnable on the calling thread.
     */
    @Override
    public void invoke() {
        ((Runnable) target).run();
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Kind 8: hands the watcher and its unmet-requirement flags to DownloadManager's static a
        // together with the stored manager.
        DownloadManager.a((DownloadManager) target, requirementsWatcher, notMetRequirements);
    }

    @Override
    public void onNativeComponentAvailable(deferred.DeferredComponent deferredComponent) {
        crashcore.CrashlyticsCore crashlyticsCore = (crashcore.CrashlyticsCore) target;
        Objects.requireNonNull(crashlyticsCore);
        // The message is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component is fetched from the deferred wrapper only now that it is available, and it
        // replaces whatever the reference held.
        crashlyticsCore.nativeComponentRef.set((crashcore.NativeComponent) deferredComponent.get());
    }

    @Override
    public Task then(Object obj) {
        // The argument is ignored. The stored fetch response is wrapped in an already-completed
        // Task, so continuations chained after it receive that value.
        com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.c_2.a_2) target;
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public Object execute() {
        // Kinds 1 and 2 delegate and return their result; every other kind, meant as 3, is cast to
        // EventSender.
        switch (kind) {
            case 1:
                return ((store.DownloadSource) target).fetch();
            case 2:
                return ((store.DownloadTask) target).perform();
            default:
                {
                    EventSender eventSender = (EventSender) target;
                    // Reloads every stored event and passes each to the dispatcher again with the
                    // same second argument 1. With no stored events nothing is scheduled, and the
                    // result is null in either case.
                    for (PersistedEvent persistedEvent : eventSender.store.loadAll()) {
                        eventSender.dispatcher.schedule(persistedEvent, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Both branches log the reward amount. Kind 14 marks the settings screen as rewarded; any
        // other kind, meant as 19, flags a pending reward on the ad manager.
        switch (kind) {
            case 14:
                {
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    Objects.requireNonNull(settingsActivity);
                    Log.e("reward", "" + rewardItem.getAmount());
                    settingsActivity.rewardEarned = true;
                    return;
                }
            default:
                {
                    app.ads2.AdManager adManager = (app.ads2.AdManager) target;
                    Objects.requireNonNull(adManager);
                    Log.e("reward", "" + rewardItem.getAmount());
                    adManager.rewardedPending = true;
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 15: the success value is ignored and only the stored activity's remoteConfig is
        // called.
        SplashActivity splashActivity = (SplashActivity) target;
        splashActivity.remoteConfig.a();
    }

    @Override
    public Object apply(Object obj) {
        // Every exception from the branches below reaches the outer catch and leaves through
        // sneakyThrow, because this method declares no checked exceptions.
        try {
            switch (kind) {
                case 0:
                    {
                        TransportBackend transportBackend = (TransportBackend) target;
                        TransportBackend.BackendRequest backendRequest = (TransportBackend.BackendRequest) obj;
                        Objects.requireNonNull(transportBackend);
                        MethodCallback.debugFormat("CctTransportBackend", "Making request to: %s", backendRequest.url);
                        // The connection uses a 30 s connect timeout, the backend's read timeout
                        // and a POST with a body. Redirects are not followed automatically, so the
                        // 3xx handling below can report them.
                        HttpURLConnection connection = (HttpURLConnection) backendRequest.url.openConnection();
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(transportBackend.readTimeout);
                        connection.setDoOutput(true);
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = backendRequest.apiKey;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The body is gzip-compressed JSON. The resources close in reverse order,
                        // so the gzip stream is finished before the raw stream, and both close
                        // before the response is read.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream stream = new GZIPOutputStream(outputStream)) {
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            transportBackend.encoder.encode(backendRequest.events, writer);
                        } catch (ConnectException | UnknownHostException e) {
                            // ConnectException and UnknownHostException are IOExceptions, so they
                            // must be caught first. They become a 500 result, while other write or
                            // encoding failures become 400; neither result carries a URL or a
                            // delay.
                            MethodCallback.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new TransportBackend.BackendResponse(500, null, 0L);
                        } catch (EncodingException | IOException e) {
                            MethodCallback.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new TransportBackend.BackendResponse(400, null, 0L);
                        }
                        // getResponseCode completes the request if needed and blocks until the
                        // status arrives.
                        int responseCode = connection.getResponseCode();
                        MethodCallback.debug("CctTransportBackend", "Status Code: " + responseCode);
                        MethodCallback.debug("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                        MethodCallback.debug("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Codes 301, 302 and 307 go to the redirect result below. Any other code
                        // besides 200 is returned unchanged, with no URL and a zero delay.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new TransportBackend.BackendResponse(responseCode, null, 0L);
                            }
                            // The body is decompressed only when the response header says gzip; a
                            // reply with no Content-Encoding is read as it is.
                            try (InputStream inputStream = connection.getInputStream();
                                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                            ? new GZIPInputStream(inputStream)
                                            : inputStream) {
                                // Only nextRequestMillis from the parsed ClientResponse is kept;
                                // e.g. a body giving 60000 yields BackendResponse(200, null,
                                // 60000).
                                long nextRequestMillis = ((ClientResponse) JsonParser.parse(new BufferedReader(new InputStreamReader(stream)))).nextRequestMillis;
                                return new TransportBackend.BackendResponse(responseCode, null, nextRequestMillis);
                            }
                        }
                        // A redirect returns the Location header as a URL. If the header is
                        // absent, new URL(null) throws MalformedURLException, which the outer
                        // catch rethrows.
                        String location = connection.getHeaderField("Location");
                        return new TransportBackend.BackendResponse(responseCode, new URL(location), 0L);
                    }
                case 6:
                    {
                        // Kind 6 groups cursor rows into the map by the long in column 0 and
                        // creates each set on first use, with columns 1 and 2 forming a Record.
                        // E.g. rows (7,a,b) and (7,c,d) leave map {7 -> {Record(a,b),
                        // Record(c,d)}}.
                        Map map = (Map) target;
                        Cursor cursor = (Cursor) obj;
                        logging.Logger logger = DownloadRecords.logger;
                        // Reading continues from the cursor's current position, so a fresh cursor
                        // is read from its first row. The cursor is not closed here.
                        while (cursor.moveToNext()) {
                            long key = cursor.getLong(0);
                            // The long key is boxed to Long for both the lookup and the put, so
                            // existing entries are found only if they also use Long keys.
                            Set set = (Set) map.get(key);
                            if (set == null) {
                                set = new HashSet();
                                map.put(key, set);
                            }
                            set.add(new DownloadRecords.Record(cursor.getString(1), cursor.getString(2), null));
                        }
                        // Results stay in the map; the return value is always null.
                        return null;
                    }
                case 20:
                    // Kinds 20 and 21 forward the request to static helpers along with the stored
                    // object. The default branch, meant as 29, parses obj as a response string.
                    return BeaconTrackerImpl.b((BeaconTrackerImpl) target, (Request) obj);
                case 21:
                    return BannerViewLoader.y((BannerViewLoader.d_2) target, (AdRequest) obj);
                default:
                    return ((RichMediaAdResponseParser) target).parseResponse((String) obj);
            }
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied; sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 12: runs after the report send task has finished.
        CrashReportFinalizer crashReportFinalizer = (CrashReportFinalizer) target;
        Objects.requireNonNull(crashReportFinalizer);
        // On success, the report's files are removed from all three report directories; the result
        // of each delete is ignored.
        if (task.isSuccessful()) {
            CrashReportResult crashReportResult = (CrashReportResult) task.getResult();
            String message = android.support.v4.media.b_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(crashReportResult.getReportId()).toString();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CrashFileManager crashFileManager = crashReportFinalizer.fileManager;
            String reportId = crashReportResult.getReportId();
            SessionFileFilter sessionFileFilter = new SessionFileFilter(reportId);
            // Files are matched to the report ID through SessionFileFilter and gathered into one
            // collection before any is deleted.
            for (File file : CrashFileManager.combine(CrashFileManager.listFiles(crashFileManager.reportsDir, sessionFileFilter), CrashFileManager.listFiles(crashFileManager.nativeReportsDir, sessionFileFilter), CrashFileManager.listFiles(crashFileManager.preparedReportsDir, sessionFileFilter))) {
                file.delete();
            }
            return Boolean.TRUE;
        }
        // On failure, the files stay in place, the task's exception is logged and the result is
        // FALSE.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op at runtime, so the throwable leaves with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
