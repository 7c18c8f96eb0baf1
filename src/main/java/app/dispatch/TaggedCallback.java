/*
 * Packs many small callbacks into one class. Each constructor stores two captured objects and a
 * kind tag. Each interface method casts first and second back to the types that constructor took
 * and forwards them, with any call argument, to the real target. Methods shared by several
 * constructors switch on kind; onSettled, then and the no-argument invoke do not, and assume the
 * one constructor whose types they cast to. An instance must be passed only as an interface that
 * suits its constructor, or the casts throw ClassCastException.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import adapters.CaptureAdapter;
import callbacks.CompletionListener;
import events.EventContext;
import events.Fallbacks;
import fetch.FetchThrottledException;
import functions.BoundFunction;
import guard.StoreGuard;
import interstitial.PresenterStorage;
import results.OperationResult;
import richmedia.PresenterStep;
import sdk.di.ConfiguredSource;
import sdk.di.SchedulersSource;
import store.HasRowFunction;
import store.SqliteEventStore;

public final class TaggedCallback implements StoreGuard.CriticalSection, SqliteEventStore.QueryFunction, CompletionListener, Continuation, Action0, Provider, Action1, NullableSupplier, Function1, NonNullConsumer, CheckedFunction {

    // Selects which captured operation this instance performs.
    public final int kind;

    /**
     * Typed as Object because the constructors store unrelated types here; the kind value tells
     * which casts a method may apply.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 3: fails the captured TaskCompletionSource with a non-null exception and otherwise
     * succeeds it with the OperationResult captured at construction, so the result is fixed before
     * the operation settles.
     */
    @Override
    public void onSettled(Exception runtimeExecutionException) {
        TaskCompletionSource source = (TaskCompletionSource) first;
        if (runtimeExecutionException != null) {
            source.setException(runtimeExecutionException);
        } else {
            source.setResult((OperationResult) second);
        }
    }

    /**
     * Serves kind 2 (row check in the event store), kind 10 (rich media presenter chain) and,
     * through the default branch, kind 13.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 2:
                {
                    SqliteEventStore eventStore = (SqliteEventStore) first;
                    EventContext context = (EventContext) second;
                    // The context id is looked up through the database passed in; with no id the
                    // context cannot own events, so FALSE is returned without querying the events
                    // table.
                    Long contextId = eventStore.getContextId((SQLiteDatabase) o, context);
                    // SELECT 1 with LIMIT 1 only tests existence and stops at the first matching
                    // row; withCursor applies HasRowFunction to the cursor to produce the Boolean.
                    return contextId == null ? Boolean.FALSE
                            : (Boolean) SqliteEventStore.withCursor(eventStore.getDatabase()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                            HasRowFunction.INSTANCE);
                }
            case 10:
                {
                    com.smaato.sdk.richmedia.ad.c_2 builder = (com.smaato.sdk.richmedia.ad.c_2) first;
                    SomaApiContext apiContext = (SomaApiContext) second;
                    RichMediaAdResponse response = (RichMediaAdResponse) o;
                    // Calls the builder's e.a with response.a and the API ad request, then maps
                    // the result through a BoundFunction holding builder, context and response and
                    // then through PresenterStep 0; switchIfError with Fallbacks.ON_ERROR and
                    // doOnError with PresenterStep 1 set up the failure path of the returned
                    // chain.
                    return builder.e.a(response.a, apiContext.getApiAdRequest()).map(new BoundFunction(builder, apiContext, response))
                            .map(new PresenterStep(builder, 0)).switchIfError(Fallbacks.ON_ERROR).doOnError(new PresenterStep(builder, 1));
                }
            default:
                // Kind 13: passes both captured CheckedFunctions and the input to
                // CheckedFunctionUtils.b; TaggedDispatcher hands the same pair of types to
                // CheckedFunctionUtils.a instead.
                return CheckedFunctionUtils.b((CheckedFunction) first, (CheckedFunction) second, o);
        }
    }

    /**
     * Critical section for the two EventUploader constructors: kind 0 returns whether the store
     * has pending events for the context, and kind 1 (default) records the captured ids as
     * succeeded and returns null.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 0:
                return ((EventUploader) first).eventStore.hasPendingEventsFor((EventContext) second);
            default:
                ((EventUploader) first).eventStore.recordSuccess((Iterable) second);
                return null;
        }
    }

    /**
     * Kind 6 builds a ConfiguredSource from the schedulers source, wrapped in a CaptureAdapter and
     * then Providers.nullSafe, plus the Config; kind 8 (default) reads the presenter stored under
     * the UUID with get, whereas TaggedDispatcher kind 9 calls remove.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return new ConfiguredSource(Providers.nullSafe(new CaptureAdapter((SchedulersSource) first)), (Config) second);
            default:
                return ((PresenterStorage) first).presenters.get((UUID) second);
        }
    }

    /**
     * Kind 7 reports a loaded AdPresenter to the repository listener together with the captured
     * strategy; kind 9 passes the loader's a field and the error to the image target's onFailure;
     * kind 11 (default) reports a presenter build error.
     */
    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 7:
                ((AdRepository.Listener) first).onAdLoadSuccess((AdTypeStrategy) second, (AdPresenter) o);
                break;
            case 9:
                ((ImageTarget) second).onFailure(((ImageLoaderImpl.b_2) first).a, (Throwable) o);
                break;
            default:
                {
                    com.smaato.sdk.richmedia.ad.c_2 builder = (com.smaato.sdk.richmedia.ad.c_2) first;
                    // An AdPresenterBuilderException reaches the listener unchanged; any other
                    // throwable is cast to Exception and wrapped with Error.GENERIC, so the
                    // listener gets an AdPresenterBuilderException either way.
                    Throwable e = (Throwable) o;
                    ((AdPresenterBuilder.Listener) second).onAdPresenterBuildError(builder,
                            e instanceof AdPresenterBuilderException ? (AdPresenterBuilderException) e
                            : new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) e));
                    break;
                }
        }
    }

    /**
     * Kind 4: records the task's outcome in handler.h and returns the task itself, so later
     * continuations see the same result. A success writes last_fetch_status -1 and the captured
     * Date's millis as last_fetch_time_in_millis; a FetchThrottledException writes status 2, any
     * other exception status 1, and a failed task whose getException is null writes nothing.
     */
    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) first;
        Date date = (Date) second;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 metadata = handler.h;
            // Each edit is made while holding metadata.b's monitor, so it cannot interleave with
            // other code that synchronizes on the same object.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception e = task.getException();
            if (e != null) {
                if (e instanceof FetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.d_2 metadata = handler.h;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.d_2 metadata = handler.h;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Kind 12 has the listener's this$0 build the ad presenter from the Either result with the
     * captured VastScenario and the listener's a and c fields; kinds 14 to 17 and 18 (default)
     * each pass their builder, list and parse result to one static parser helper.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 12:
                {
                    com.smaato.sdk.video.ad.b_2.b_3 listener = (com.smaato.sdk.video.ad.b_2.b_3) first;
                    listener.this$0.buildAdPresenter((Either) o, listener.a, (VastScenario) second, listener.c);
                    break;
                }
            case 14:
                AdParser.e((Ad.Builder) first, (List) second, (ParseResult) o);
                break;
            case 15:
                CompanionParser.e((Companion.Builder) first, (List) second, (ParseResult) o);
                break;
            case 16:
                CreativeParser.b((Creative.Builder) first, (List) second, (ParseResult) o);
                break;
            case 17:
                ExtensionParser.c((Extension.Builder) first, (List) second, (ParseResult) o);
                break;
            default:
                VerificationParser.a((Verification.Builder) first, (List) second, (ParseResult) o);
                break;
        }
    }

    /**
     * Kind 3, used by onSettled.
     */
    public TaggedCallback(TaskCompletionSource first, OperationResult second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4, used by then.
     */
    public TaggedCallback(com.google.firebase.remoteconfig.internal.c_2 first, Date second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5, used by the no-argument invoke.
     */
    public TaggedCallback(BeaconTrackerImpl first, Request second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(AdRepository.Listener first, AdTypeStrategy second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(ImageLoaderImpl.b_2 first, ImageTarget second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload and the next share the first parameter type, so the static type of the second
     * argument picks the kind: an AdPresenterBuilder.Listener gives 11 (invoke), a SomaApiContext
     * gives 10 (apply).
     */
    public TaggedCallback(com.smaato.sdk.richmedia.ad.c_2 first, AdPresenterBuilder.Listener second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(com.smaato.sdk.richmedia.ad.c_2 first, SomaApiContext second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(com.smaato.sdk.video.ad.b_2.b_3 first, VastScenario second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(CheckedFunction first, CheckedFunction second) {
        this.kind = 13;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(Ad.Builder first, List second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(Companion.Builder first, List second) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(Creative.Builder first, List second) {
        this.kind = 16;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(Extension.Builder first, List second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(Verification.Builder first, List second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8, used by get.
     */
    public TaggedCallback(PresenterStorage first, UUID second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * With an EventUploader, an Iterable of ids gives kind 1 (success recording in execute) and an
     * EventContext gives kind 0 (pending-event check in execute).
     */
    public TaggedCallback(EventUploader first, Iterable second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public TaggedCallback(EventUploader first, EventContext second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2, used by apply as a query run against the database it is given.
     */
    public TaggedCallback(SqliteEventStore first, EventContext second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6, used by get.
     */
    public TaggedCallback(SchedulersSource first, Config second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5: hands the captured tracker and request to BeaconTrackerImpl.a.
     */
    @Override
    public void invoke() {
        BeaconTrackerImpl.a((BeaconTrackerImpl) first, (Request) second);
    }
}
