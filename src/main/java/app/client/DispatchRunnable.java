/*
 * Packs one deferred action into a Runnable: each constructor stores a type code plus two untyped
 * references, and run() switches on the code, casts target and payload back to the classes that
 * constructor took, and does the matching work. The actions cover Google API result transforms
 * (1), measurement uploads and message handling (2 to 8), task continuations and failure listeners
 * (9 to 11), and performance metric collection (12 and 13). Each type code is set by exactly one
 * constructor, which is what makes the casts in run() valid. Apart from the lock in case 10, no
 * synchronization is used here, so the thread that runs an instance is chosen by whoever posts it.
 */
package app.client;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zacv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzfd;
import com.google.android.gms.measurement.internal.zzfm;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.e_2;
import com.google.firebase.perf.util.Timer;

import measurement.AlarmScheduler;
import measurement.ConfigManager;
import measurement.EventStore;
import measurement.MeasurementBatch;
import measurement.PeriodicUploader;
import measurement.UploadPipeline;
import metrics.NetworkMetric;
import metrics.TraceMetric;
import perf.NetworkTraceCollector;
import perf.PerfTraceCollector;
import tasks.ContinuationListener;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runnable that performs one of several actions; the constructor used decides which.
 */
public final class DispatchRunnable implements Runnable {
    /** Selects the action performed by {@link #run()}. */
    public final int type;
    /**
     * Receiver of the action, except for types 12 and 13, where it holds the Timer and the
     * collector sits in payload.
     */
    public final Object target;
    /**
     * Argument of the action, or the collector for types 12 and 13; run() casts it by type code
     * alone, without checking its class.
     */
    public final Object payload;

    /**
     * Type 1: run() applies the zacv's transform to this Result and posts the outcome to the
     * zacv's handler g.
     */
    public DispatchRunnable(zacv owner, Result result) {
        this.type = 1;
        this.target = owner;
        this.payload = result;
    }

    /**
     * Type 5: run() has the service's zzjo client deliver app metadata to this callback.
     */
    public DispatchRunnable(AppMeasurementDynamiteService service, zzcf callback) {
        this.type = 5;
        this.target = service;
        this.payload = callback;
    }

    /**
     * Type 3: run() hands the zzab message to the workflow's handler a, using app info looked up
     * by the message's app id.
     */
    public DispatchRunnable(zzgn workflow, zzab message) {
        this.type = 3;
        this.target = workflow;
        this.payload = message;
    }

    /**
     * Type 4: run() passes these headers to F on the workflow's handler after its setup calls.
     */
    public DispatchRunnable(zzgn workflow, zzp headers) {
        this.type = 4;
        this.target = workflow;
        this.payload = headers;
    }

    /**
     * Type 6: run() rebuilds a conditional property from this bundle and sends it on to be
     * cleared.
     */
    public DispatchRunnable(zzia events, Bundle payload) {
        this.type = 6;
        this.target = events;
        this.payload = payload;
    }

    /**
     * Type 7: run() passes the flag to y on the zzia.
     */
    public DispatchRunnable(zzia events, Boolean enabled) {
        this.type = 7;
        this.target = events;
        this.payload = enabled;
    }

    /**
     * Type 8: run() builds and starts the workbench's upload components.
     */
    public DispatchRunnable(zzks workbench, zzkt params) {
        this.type = 8;
        this.target = workbench;
        this.payload = params;
    }

    /**
     * Type 10: run() hands the task's exception to the publisher's failure listener.
     */
    public DispatchRunnable(e_2 publisher, Task task) {
        this.type = 10;
        this.target = publisher;
        this.payload = task;
    }

    /**
     * Type 12 stores the collector in payload and the timer in target, the reverse of the order
     * most other constructors use.
     */
    public DispatchRunnable(PerfTraceCollector collector, Timer timer) {
        this.type = 12;
        this.payload = collector;
        this.target = timer;
    }

    /**
     * Type 13 uses the same reversed order as type 12, but for network metrics.
     */
    public DispatchRunnable(NetworkTraceCollector collector, Timer timer) {
        this.type = 13;
        this.payload = collector;
        this.target = timer;
    }

    /**
     * Type 2: run() fires the uploader's pending upload, if one is scheduled.
     */
    public DispatchRunnable(PeriodicUploader uploader, MeasurementBatch bundle) {
        this.type = 2;
        this.target = uploader;
        this.payload = bundle;
    }

    /**
     * Type 9: run() applies a Continuation to the whole upstream task and chains the task it
     * returns into the forwarder.
     */
    public DispatchRunnable(ContinuationListener forwarder, Task upstream) {
        this.type = 9;
        this.target = forwarder;
        this.payload = upstream;
    }

    // The third parameter only distinguishes this overload (success continuation).
    public DispatchRunnable(ContinuationListener forwarder, Task upstream, android.support.v4.media.a_2 tag) {
        // Type 11 differs from type 9 only in run(): the upstream result is unwrapped before the
        // continuation runs, and failures go through onFailure.
        this.type = 11;
        this.target = forwarder;
        this.payload = upstream;
    }

    @Override
    public void run() {
        // Each case casts target and payload to the classes its constructor accepted, so a
        // mismatched pair would throw ClassCastException.
        switch (this.type) {
            case 7:
                ((zzia) this.target).y((Boolean) this.payload, true);
                break;
            case 5:
                zzcf callback = (zzcf) this.payload;
                // The zzjo client comes from the service's zza; c() and d() are called on it
                // before l(false) builds the metadata, and a ServiceCallbackTask carrying both is
                // queued with o().
                zzjo serviceClient = ((AppMeasurementDynamiteService) this.target).zza.u();
                serviceClient.c();
                serviceClient.d();
                zzp appMetadata = serviceClient.l(false);
                serviceClient.o(new ServiceCallbackTask(serviceClient, appMetadata, callback));
                break;
            case 6:
                zzia events = (zzia) this.target;
                Bundle bundle = (Bundle) this.payload;
                events.c();
                events.d();
                // A null bundle throws here, and the name read next must be non-empty or
                // checkNotEmpty throws.
                Objects.requireNonNull(bundle, "null reference");
                String string = bundle.getString("name");
                Preconditions.checkNotEmpty(string);
                // While measurement is disabled, nothing is cleared; only a log line is written
                // and the case ends.
                if (!events.a.c()) {
                    events.a.zzay().n.a("Conditional property not cleared since app measurement is disabled");
                    break;
                } else {
                    // The property carries the given name with timestamp 0 and a null value.
                    zzkv property = new zzkv(string, 0L, null, "");
                    zzat expiredEvent;
                    // If building the expired event throws IllegalArgumentException, run() returns
                    // at once and no conditional property is built or sent.
                    try {
                        expiredEvent = events.a.w().n0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true, true);
                    } catch (IllegalArgumentException ignored) {
                        return;
                    }
                    // The conditional property takes its app id, timestamps, active flag, trigger
                    // name and time to live from the bundle, gets an empty origin and the expired
                    // event, and is handed to u().h().
                    zzab conditional = new zzab(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    events.a.u().h(conditional);
                    break;
                }
            case 4:
                zzgn workflow = (zzgn) this.target;
                zzp headers = (zzp) this.payload;
                // b() is called on the handler, then c() on a() and on the handler, before the
                // headers are checked.
                workflow.a.b();
                zzks handler = workflow.a;
                handler.a().c();
                handler.c();
                // headers.a must be non-empty or checkNotEmpty throws before F is reached.
                Preconditions.checkNotEmpty(headers.a);
                handler.F(headers);
                break;
            case 3:
                zzgn messageWorkflow = (zzgn) this.target;
                zzab message = (zzab) this.payload;
                messageWorkflow.a.b();
                // A null v0() on message.c selects j(), a non-null one selects m(); both branches
                // need app info found by u(appId), and when none is found the message is dropped.
                if (message.c.v0() == null) {
                    zzks messageHandler = messageWorkflow.a;
                    Objects.requireNonNull(messageHandler);
                    String appId = message.a;
                    Objects.requireNonNull(appId, "null reference");
                    zzp appInfo = messageHandler.u(appId);
                    if (appInfo != null) {
                        messageHandler.j(message, appInfo);
                        break;
                    }
                } else {
                    zzks messageHandler = messageWorkflow.a;
                    Objects.requireNonNull(messageHandler);
                    String appId = message.a;
                    Objects.requireNonNull(appId, "null reference");
                    zzp appInfo = messageHandler.u(appId);
                    if (appInfo != null) {
                        messageHandler.m(message, appInfo);
                        break;
                    }
                }
                break;
            case 10:
                e_2 listenerHolder = (e_2) this.target;
                Task task = (Task) this.payload;
                // The listener c is read and invoked while holding lock b; when c is null, nothing
                // is called.
                synchronized (listenerHolder.b) {
                    if (listenerHolder.c != null) {
                        OnFailureListener onFailureListener = listenerHolder.c;
                        Exception exception = task.getException();
                        // The task must carry an exception; a task without one throws
                        // NullPointerException here and the listener is not called.
                        Objects.requireNonNull(exception, "null reference");
                        onFailureListener.onFailure(exception);
                    }
                }
                break;
            case 8:
                zzks workbench = (zzks) this.target;
                zzkt params = (zzkt) this.payload;
                // Each upload component is created, has e() called on it, and is then stored on
                // the workbench, in this fixed order, before m is set to true.
                workbench.a().c();
                workbench.k = new zzfd(workbench);
                UploadPipeline uploadPipeline = new UploadPipeline(workbench);
                uploadPipeline.e();
                workbench.c = uploadPipeline;
                zzaf config = workbench.G();
                zzfm host = workbench.a;
                Objects.requireNonNull(host, "null reference");
                config.c = host;
                zzjp sessionTracker = new zzjp(workbench);
                sessionTracker.e();
                workbench.i = sessionTracker;
                AlarmScheduler alarmScheduler = new AlarmScheduler(workbench);
                alarmScheduler.e();
                workbench.f = alarmScheduler;
                EventStore eventStore = new EventStore(workbench);
                eventStore.e();
                workbench.h = eventStore;
                zzkg uploader = new zzkg(workbench);
                uploader.e();
                workbench.e = uploader;
                workbench.d = new ConfigManager(workbench);
                // When q and r differ, an error is logged with both values, but startup carries
                // on.
                if (workbench.q != workbench.r) {
                    workbench.zzay().f.c("Not all upload components initialized", workbench.q, workbench.r);
                }
                workbench.m = true;
                // Its pipeline is checked and prepared before z() runs.
                workbench.a().c();
                UploadPipeline uploadPipeline2 = workbench.c;
                zzks.E(uploadPipeline2);
                uploadPipeline2.prepare();
                // The time on i.i is set from zzav().a() only while it is still 0, so an existing
                // value is kept.
                if (workbench.i.i.a() == 0L) {
                    workbench.i.i.b(workbench.zzav().a());
                }
                workbench.z();
                break;
            case 9:
                ContinuationListener forwarder = (ContinuationListener) this.target;
                Task sourceTask = (Task) this.payload;
                Task continuationResult;
                try {
                    // The continuation receives the whole upstream task, so it runs for failed or
                    // cancelled tasks too.
                    continuationResult = (Task) ((Continuation) forwarder.continuation).then(sourceTask);
                } catch (RuntimeExecutionException ex) {
                    // When the wrapped cause is an Exception, that cause is passed to s();
                    // otherwise the wrapper itself is. Case 9 fails resultTask directly, while
                    // case 11 goes through onFailure.
                    if (ex.getCause() instanceof Exception) {
                        forwarder.resultTask.s((Exception) ex.getCause());
                        break;
                    } else {
                        forwarder.resultTask.s(ex);
                        break;
                    }
                } catch (Exception ex2) {
                    forwarder.resultTask.s(ex2);
                    break;
                }
                // A null task from the continuation is reported as a NullPointerException failure
                // through onFailure.
                if (continuationResult == null) {
                    forwarder.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                } else {
                    // The forwarder is attached to the returned task through its three listeners, all on
                    // the same executor.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    continuationResult.addOnSuccessListener(executor, forwarder);
                    continuationResult.addOnFailureListener(executor, forwarder);
                    continuationResult.addOnCanceledListener(executor, forwarder);
                    break;
                }
            case 11:
                ContinuationListener successForwarder = (ContinuationListener) this.target;
                Task completedTask = (Task) this.payload;
                Task successResult;
                try {
                    // The upstream result is read with getResult() before the continuation runs, so a
                    // failed upstream surfaces as one of the exceptions below.
                    successResult = ((SuccessContinuation) successForwarder.continuation).then(completedTask.getResult());
                } catch (RuntimeExecutionException ex) {
                    if (ex.getCause() instanceof Exception) {
                        // A RuntimeExecutionException from getResult or from the continuation is
                        // unwrapped to its cause when that cause is an Exception.
                        successForwarder.onFailure((Exception) ex.getCause());
                        break;
                    } else {
                        successForwarder.onFailure(ex);
                        break;
                    }
                } catch (CancellationException ex) {
                    // A CancellationException cancels the result task via t() instead of failing
                    // it.
                    successForwarder.resultTask.t();
                    break;
                } catch (Exception ex2) {
                    successForwarder.onFailure(ex2);
                    break;
                }
                // A null task is turned into a failure, as in case 9; a non-null one gets the
                // forwarder as its success, failure and cancel listener on the main thread.
                if (successResult == null) {
                    successForwarder.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                } else {
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    successResult.addOnSuccessListener(executor, successForwarder);
                    successResult.addOnFailureListener(executor, successForwarder);
                    successResult.addOnCanceledListener(executor, successForwarder);
                    break;
                }
            case 12:
                PerfTraceCollector collector = (PerfTraceCollector) this.payload;
                Timer timer = (Timer) this.target;
                // collect may return null, and then no reading is added.
                TraceMetric metric = collector.collect(timer);
                if (metric != null) {
                    collector.readings.add(metric);
                    break;
                }
                break;
            case 13:
                NetworkTraceCollector collector2 = (NetworkTraceCollector) this.payload;
                Timer timer2 = (Timer) this.target;
                // As in case 12: a null metric from collect adds no reading.
                NetworkMetric metric2 = collector2.collect(timer2);
                if (metric2 != null) {
                    collector2.readings.add(metric2);
                    break;
                }
                break;
            case 1:
                try {
                    // zaa is TRUE only while the transform runs; the finally block resets it to
                    // FALSE even if the transform throws.
                    BasePendingResult.zaa.set(Boolean.TRUE);
                    ResultTransform transform = ((zacv) this.target).a;
                    Objects.requireNonNull(transform, "null reference");
                    // The resulting PendingResult goes to handler g as message 0, while a
                    // RuntimeException goes as message 1, so the receiver tells them apart by the
                    // message code.
                    PendingResult pendingResult = transform.a((Result) this.payload);
                    ((zacv) this.target).g.sendMessage(((zacv) this.target).g.obtainMessage(0, pendingResult));
                } catch (RuntimeException e) {
                    ((zacv) this.target).g.sendMessage(((zacv) this.target).g.obtainMessage(1, e));
                } finally {
                    BasePendingResult.zaa.set(Boolean.FALSE);
                    // Whatever the outcome, the input Result is passed to zacv.f, and the zacv is
                    // handed to l() on the client when f.get() still returns one.
                    zacv.f((Result) this.payload);
                    GoogleApiClient googleApiClient = (GoogleApiClient) ((zacv) this.target).f.get();
                    if (googleApiClient != null) {
                        googleApiClient.l((zacv) this.target);
                    }
                }
                break;
            case 2:
                ((MeasurementBatch) this.payload).zzaw();
                // When zzaa.a() is true, this same runnable is passed to the batch's a().m()
                // instead of doing the upload here.
                if (zzaa.a()) {
                    ((MeasurementBatch) this.payload).a().m(this);
                    break;
                } else {
                    // scheduledTime is cleared before execute(), so a second run of this runnable
                    // finds it at 0 and does nothing; each schedule fires at most one upload.
                    boolean wasScheduled = ((PeriodicUploader) this.target).scheduledTime != 0;
                    ((PeriodicUploader) this.target).scheduledTime = 0;
                    if (wasScheduled) {
                        ((PeriodicUploader) this.target).execute();
                    }
                    break;
                }
        }
    }
}
