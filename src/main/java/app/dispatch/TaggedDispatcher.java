/*
 * Packs another set of small callbacks the same way. A constructor fixes two captured objects and
 * a kind tag. Methods shared by several constructors switch on kind, while handle, go, get and the
 * no-argument invoke each serve one constructor and cast directly. The longest path is apply for
 * kind 2: it loads one batch of events for a context from SQLite, then reads their metadata rows
 * in a second query and merges them into each event. Other kinds forward to event store, ad
 * loading, VAST parsing and network helpers.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.smaato.sdk.ad.LinkResolverImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import adapters.CaptureAdapter;
import deferred.Deferred;
import deferred.ValueProvider;
import events.Event;
import events.EventContext;
import functions.BoundFunction;
import guard.StoreGuard;
import interstitial.PresenterStorage;
import metrics.DroppedEvent;
import store.PersistedEvent;
import store.SqliteEventStore;
import store.StoredEvent;

public final class TaggedDispatcher implements StoreGuard.CriticalSection, SqliteEventStore.QueryFunction, Deferred.Handler, Function1, Action0, Action1, RedirectConnection, NullableSupplier, CheckedFunction, NonNullConsumer {

    // Selects which captured operation this instance performs.
    public final int kind;

    /**
     * Typed as Object because the constructors store unrelated types; which casts are valid
     * follows from kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Serves kind 2 (event batch load), kind 4 (LinkResolverImpl.b with the captured String and
     * the incoming throwable) and, through the default branch, kind 13.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 2:
                {
                    SqliteEventStore eventStore = (SqliteEventStore) first;
                    EventContext context = (EventContext) second;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    ArrayList list = new ArrayList<>();
                    // The context id is looked up in the database passed in; with no id the events
                    // query is skipped and list stays empty.
                    Long contextId = eventStore.getContextId(database, context);
                    int i = 0;
                    if (contextId != null) {
                        // Only rows under the context id are read, with the config's loadBatchSize
                        // passed as the LIMIT argument, so a size of 200 loads at most 200 events;
                        // withCursor hands the cursor to a BoundFunction holding list, whose
                        // entries the code below reads as PersistedEvent.
                        SqliteEventStore.withCursor(database.query("events",
                                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null,
                                null, String.valueOf(eventStore.config.loadBatchSize())), new BoundFunction(eventStore, list, context));
                    }
                    HashMap map = new HashMap<>();
                    // Joins the loaded ids into one IN clause: ids 4, 7 and 9 give event_id IN
                    // (4,7,9), with no comma after the last id, and an empty list gives event_id
                    // IN ().
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (; i < list.size(); i++) {
                        builder.append(((PersistedEvent) list.get(i)).getId());
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    builder.append(')');
                    // One query fetches metadata for the whole batch; CaptureAdapter fills map,
                    // which the loop below reads as a Set of SqliteEventStore.Metadata per event
                    // id.
                    SqliteEventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            builder.toString(), null, null, null, null), new CaptureAdapter(map));
                    // Events with no metadata entry stay as loaded; each other one is rebuilt with
                    // its metadata added and written back with iterator.set, so the list keeps its
                    // order and size.
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        PersistedEvent event = (PersistedEvent) iterator.next();
                        if (!map.containsKey(event.getId())) {
                            continue;
                        }
                        Event.Builder eventBuilder = event.getEvent().toBuilder();
                        for (SqliteEventStore.Metadata metadata : (Set<SqliteEventStore.Metadata>) map.get(event.getId())) {
                            eventBuilder.addMetadata(metadata.key, metadata.value);
                        }
                        iterator.set(new StoredEvent(event.getId(), event.getContext(), eventBuilder.build()));
                    }
                    return list;
                }
            case 4:
                return LinkResolverImpl.b((LinkResolverImpl) first, (String) second, (Throwable) o);
            default:
                // Kind 13: passes both captured CheckedFunctions and the input to
                // CheckedFunctionUtils.a.
                return CheckedFunctionUtils.a((CheckedFunction) first, (CheckedFunction) second, o);
        }
    }

    /**
     * Kind 3: runs first and then second with the same provider; if first throws, second is not
     * run.
     */
    @Override
    public void handle(ValueProvider provider) {
        ((Deferred.Handler) first).handle(provider);
        ((Deferred.Handler) second).handle(provider);
    }

    /**
     * Kind 0 returns the event store's loadBatch for the context. Kind 1 (default) walks the map
     * and records each entry as dropped with reason INVALID_PAYLOD, passing the unboxed Integer
     * value first and the String key last; a null value would throw NullPointerException on
     * unboxing.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 0:
                return ((EventUploader) first).eventStore.loadBatch((EventContext) second);
            default:
                {
                    EventUploader uploader = (EventUploader) first;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) second).entrySet()) {
                        uploader.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD,
                                (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    /**
     * Kind 7: delegates the redirect step to NetworkActions.f with the captured AtomicReference,
     * the inner RedirectConnection and the incoming s and i.
     */
    @Override
    public TaskStepResult go(String s, int i) {
        return NetworkActions.f((AtomicReference) first, (RedirectConnection) second, s, i);
    }

    /**
     * Kind 9: returns what remove yields for the UUID, unlike TaggedCallback kind 8, which uses
     * get on the same storage.
     */
    @Override
    public Object get() {
        return ((PresenterStorage) first).presenters.remove((UUID) second);
    }

    /**
     * Kind 6 hands the loader, the captured BannerViewLoader.d_2 and the incoming AdSettings to
     * BannerViewLoader.o; kind 8 reports the load error with the strategy; kind 10 passes the
     * loader's a field and the Bitmap to onSuccess; kind 11 logs; kind 12 (default) reports build
     * success.
     */
    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 6:
                BannerViewLoader.o((BannerViewLoader) first, (BannerViewLoader.d_2) second, (AdSettings) o);
                break;
            case 8:
                ((AdRepository.Listener) first).onAdLoadError((AdTypeStrategy) second, (AdLoaderException) o);
                break;
            case 10:
                ((ImageTarget) second).onSuccess(((ImageLoaderImpl.b_2) first).a, (Bitmap) o);
                break;
            // The throwable is logged under LogDomain.AD, and the captured ApiAdResponse fills the
            // %s in the message.
            case 11:
                ((com.smaato.sdk.richmedia.ad.c_2) first).a.error(LogDomain.AD, (Throwable) o, "Invalid AdResponse: %s", (ApiAdResponse) second);
                break;
            default:
                ((AdPresenterBuilder.Listener) second).onAdPresenterBuildSuccess((com.smaato.sdk.richmedia.ad.c_2) first, (AdPresenter) o);
                break;
        }
    }

    /**
     * Kind 5: hands the loader and the banner view to BannerViewLoader.A.
     */
    @Override
    public void invoke() {
        BannerViewLoader.A((BannerViewLoader) first, (BannerView) second);
    }

    /**
     * Kind 14 combines two consumers through NonNullConsumerUtils.a; kind 15 hands listener, task
     * and parse result to VastParsingConsumerFactory.b; kind 16 hands the Set, consumer and
     * VastResult to VastTreeBuilder.a; kinds 17 to 19 and 20 (default) pass their builder, list
     * and parse result to one static parser helper.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 14:
                NonNullConsumerUtils.a((NonNullConsumer) first, (NonNullConsumer) second, o);
                break;
            case 15:
                VastParsingConsumerFactory.b((Task.Listener) first, (Task) second, (ParseResult) o);
                break;
            case 16:
                VastTreeBuilder.a((Set) first, (NonNullConsumer) second, (VastResult) o);
                break;
            case 17:
                AdParser.b((Ad.Builder) first, (List) second, (ParseResult) o);
                break;
            case 18:
                CompanionParser.c((Companion.Builder) first, (List) second, (ParseResult) o);
                break;
            case 19:
                IconParser.a((Icon.Builder) first, (List) second, (ParseResult) o);
                break;
            default:
                VideoClicksParser.e((VideoClicks.Builder) first, (List) second, (ParseResult) o);
                break;
        }
    }

    public TaggedDispatcher(LinkResolverImpl first, String second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Same first parameter type as the next overload: a BannerView as second gives kind 5
     * (no-argument invoke), a BannerViewLoader.d_2 gives kind 6 (invoke with AdSettings).
     */
    public TaggedDispatcher(BannerViewLoader first, BannerView second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(BannerViewLoader first, BannerViewLoader.d_2 second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(Task.Listener first, Task second) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(AdRepository.Listener first, AdTypeStrategy second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(ImageLoaderImpl.b_2 first, ImageTarget second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    /**
     * With the same first type, an AdPresenterBuilder.Listener gives kind 12 and an ApiAdResponse
     * gives kind 11, both served by invoke(Object).
     */
    public TaggedDispatcher(com.smaato.sdk.richmedia.ad.c_2 first, AdPresenterBuilder.Listener second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(com.smaato.sdk.richmedia.ad.c_2 first, ApiAdResponse second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(CheckedFunction first, CheckedFunction second) {
        this.kind = 13;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(NonNullConsumer first, NonNullConsumer second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(Ad.Builder first, List second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(Companion.Builder first, List second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(Icon.Builder first, List second) {
        this.kind = 19;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(VideoClicks.Builder first, List second) {
        this.kind = 20;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9, used by get.
     */
    public TaggedDispatcher(PresenterStorage first, UUID second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(Set first, NonNullConsumer second) {
        this.kind = 16;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 7, used by go.
     */
    public TaggedDispatcher(AtomicReference first, RedirectConnection second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    /**
     * With an EventUploader, a Map gives kind 1 (dropped-event counts) and an EventContext gives
     * kind 0 (batch load), both served by execute.
     */
    public TaggedDispatcher(EventUploader first, Map second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(EventUploader first, EventContext second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public TaggedDispatcher(SqliteEventStore first, EventContext second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3, used by handle.
     */
    public TaggedDispatcher(Deferred.Handler first, Deferred.Handler second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }
}
