/*
 * Bundles several unrelated helpers into one class whose two untyped fields, primary and
 * secondary, take a different meaning depending on which constructor built the object. It covers
 * positional binding of SQL arguments, a wrapper for native-ad callbacks that records tracking
 * events before or after passing each callback on, handling of a queue-upload response, a blocking
 * file lock shared across processes, task continuations, lookup of the current Activity, marker
 * files, and per-campaign limit counting. Only then() and toString() read mode; every other method
 * casts the fields directly, so it must be called on an instance built by the matching
 * constructor.
 */
package app.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;

import com.appodeal.ads.Appodeal;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.NativeAdObject;
import com.appodealx.sdk.NativeListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.onesignal.k1_2;
import com.onesignal.q1_2;

import ed.g_2;

import limits.Campaign;

import ads.adcolony.MultiTypeHolder;
import app.request.AdEventTracker;

import config.AppConfig;

import measurement.UploadCallback;
import measurement.UploadPipeline;

import sqlite.StatementProgram;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * The value stored in mode, and the types held in primary and secondary, are fixed by whichever
 * constructor was used; the constructors below list each pairing.
 */
public class MultiModeHelper implements BindableQuery, NativeListener, UploadCallback, Continuation {
    public int mode;
    public Object secondary;
    public Object primary;
    public static AtomicLong sequenceCounter;
    public static AtomicLong lockCounter;
    public static Class<?> instanceClass;
    public static k1_2 pendingConfig;

    /**
     * Binds each element of primary, an Object[], to the statement's delegate in array order, so
     * SQL parameters are bound left to right. Example: {null, 5, "x", true} gives bindNull(1),
     * bindLong(2, 5), bindString(3, "x"), bindLong(4, 1). The statement passed in must be a
     * StatementProgram, or the cast throws.
     */
    @Override
    public void bindStatementArgs(TransportBackend statement) {
        Object[] args = (Object[]) primary;
        // The query-only constructor leaves args null, so nothing is bound and every parameter
        // keeps its default.
        if (args == null) {
            return;
        }

        // SQLite parameter indexes start at 1, not 0.
        int argIndex = 1;
        for (Object arg : args) {
            if (arg == null) {
                ((StatementProgram) statement).delegate.bindNull(argIndex);
            } else if (arg instanceof byte[]) {
                ((StatementProgram) statement).delegate.bindBlob(argIndex, (byte[]) arg);
            } else if (arg instanceof Float) {
                ((StatementProgram) statement).delegate.bindDouble(argIndex, ((Float) arg).doubleValue());
            } else if (arg instanceof Double) {
                ((StatementProgram) statement).delegate.bindDouble(argIndex, (Double) arg);
            } else if (arg instanceof Long) {
                ((StatementProgram) statement).delegate.bindLong(argIndex, (Long) arg);
            } else if (arg instanceof Integer) {
                ((StatementProgram) statement).delegate.bindLong(argIndex, ((Integer) arg).intValue());
            } else if (arg instanceof Short) {
                ((StatementProgram) statement).delegate.bindLong(argIndex, ((Short) arg).intValue());
            } else if (arg instanceof Byte) {
                ((StatementProgram) statement).delegate.bindLong(argIndex, ((Byte) arg).intValue());
            } else if (arg instanceof String) {
                ((StatementProgram) statement).delegate.bindString(argIndex, (String) arg);
            } else if (arg instanceof Boolean) {
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                boolean isTrue = ((Boolean) arg).booleanValue();
                ((StatementProgram) statement).delegate.bindLong(argIndex, isTrue ? 1L : 0L);
            } else {
                // An argument of any other type, for example a Date, stops binding here, and the
                // arguments before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + argIndex + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
            // The index moves forward only after a successful bind, so it always matches the array
            // position plus one.
            argIndex++;
        }
    }

    /**
     * Records the fill and copies the response's identifier, network name, demand source and price
     * onto the ad before passing it on, so the wrapped listener in secondary receives a fully
     * populated ad.
     */
    @Override
    public void onNativeLoaded(NativeAdObject adObject) {
        ((AdEventTracker) primary).trackFill();
        adObject.setEventTracker((AdEventTracker) primary);
        adObject.a = ((AdEventTracker) this.primary).response.identifier;
        adObject.setNetworkName(((AdEventTracker) primary).response.displayManager);
        adObject.setDemandSource(((AdEventTracker) primary).response.demandSource);
        adObject.setEcpm(((AdEventTracker) primary).response.price);
        ((NativeListener) secondary).onNativeLoaded(adObject);
    }

    /**
     * For instances built from a query, secondary holds the SQL text, and that text is what is
     * returned.
     */
    @Override
    public String getKey() {
        return (String) secondary;
    }

    /**
     * Uses the maps built by the List<Campaign> constructor: primary maps id to limit, secondary
     * maps id to current count. It returns false at the first id whose count is below its limit.
     * Example: limits {a:2, b:1} with counts {a:2, b:0} gives false because of b. An empty map
     * gives true.
     */
    public boolean allCountsSatisfied() {
        Set<String> seen = ((Map) primary).keySet();
        for (String k : seen) {
            if (((Integer) ((Map) secondary).get(k)).intValue() < ((Integer) ((Map) primary).get(k)).intValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles the response for the row-id batch kept in the uploader's x field. A success deletes
     * those queue rows inside one transaction; a failure records timing and raises the retry
     * counts. The finally block at the end runs on every path.
     */
    @Override
    public void onUploadResult(String url, int status, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers) {
        zzks uploader = (zzks) primary;
        String appId = (String) secondary;
        uploader.a().c();
        uploader.c();
        try {
            byte[] body;
            // A null body is treated as empty, so the size logged on success is 0.
            if (responseBody == null) {
                body = new byte[0];
            } else {
                body = responseBody;
            }
            // The pending batch is taken and then cleared, so later responses cannot act on it
            // again; if no batch is pending, requireNonNull throws.
            List<Long> batch = uploader.x;
            Objects.requireNonNull(batch, "null reference");
            uploader.x = null;
            // Only 200 or 204 with no throwable counts as success. A 500, or a 200 that arrives
            // with an exception, goes to the retry branch.
            if ((status == 200 || status == 204) && throwable == null) {
                try {
                    uploader.i.i.b(uploader.zzav().a());
                    uploader.i.j.b(0L);
                    uploader.z();
                    uploader.zzay().n.c("Successful upload. Got network response. code, size", Integer.valueOf(status), Integer.valueOf(body.length));
                    zzks.E(uploader.c);
                    // All deletions share one transaction, which commits only if the loop finishes
                    // without an uncaught exception.
                    uploader.c.beginTransaction();
                    try {
                        for (Long id : batch) {
                            try {
                                UploadPipeline pipeline = uploader.c;
                                zzks.E(pipeline);
                                long rowId = id.longValue();
                                pipeline.checkThread();
                                pipeline.checkInitialized();
                                SQLiteDatabase database = pipeline.getWritableDatabase();
                                try {
                                    // Each id must remove exactly one row; removing zero rows is
                                    // raised as an SQLiteException.
                                    if (database.delete("queue", "rowid=?", new String[]{String.valueOf(rowId)}) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    pipeline.service.zzay().f.b("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // A failed deletion is tolerated only for ids listed in the
                                // uploader's y field. Any other failure is rethrown, which skips
                                // setTransactionSuccessful, so endTransaction rolls back every
                                // deletion in the batch and the outer catch logs the error.
                                List<Long> list = uploader.y;
                                if (list == null || !list.contains(id)) {
                                    throw e;
                                }
                            }
                        }
                        zzks.E(uploader.c);
                        uploader.c.setTransactionSuccessful();
                    } finally {
                        zzks.E(uploader.c);
                        uploader.c.endTransaction();
                    }
                    uploader.y = null;
                    zzer networkChecker = uploader.b;
                    zzks.E(networkChecker);
                    if (!networkChecker.zza() || !uploader.C()) {
                        uploader.z = -1;
                        uploader.z();
                    } else {
                        uploader.p();
                    }
                    // A successful cycle resets o to 0; the database-error path below sets it to
                    // the elapsed-realtime clock instead and logs it as the upload-disable time.
                    uploader.o = 0;
                } catch (SQLiteException e) {
                    uploader.zzay().f.b("Database error while trying to delete uploaded bundles", e);
                    uploader.o = uploader.zzav().elapsedRealtime();
                    uploader.zzay().n.b("Disable upload, time", Long.valueOf(uploader.o));
                }
            } else {
                uploader.zzay().n.c("Network upload failed. Will retry later. code, error", Integer.valueOf(status), throwable);
                uploader.i.j.b(uploader.zzav().a());
                // Every failure stores the current time in i.j; only 503 and 429 also store it in
                // i.h.
                if (status == 503 || status == 429) {
                    uploader.i.h.b(uploader.zzav().a());
                }
                zzks.E(uploader.c);
                // Retry counts are raised for the whole batch, not for single rows.
                uploader.c.updateRetryCounts(batch);
                uploader.z();
            }
        } finally {
            ((zzks) primary).t = false;
            ((zzks) primary).w();
        }
    }

    /**
     * Tracks error code "1010" before the failure is passed on.
     */
    @Override
    public void onNativeFailedToLoad(AdError adError) {
        ((AdEventTracker) primary).trackError("1010");
        ((NativeListener) secondary).onNativeFailedToLoad(adError);
    }

    @Override
    public void onNativeExpired() {
        ((NativeListener) secondary).onNativeExpired();
    }

    /**
     * A click is passed on first and tracked second, the reverse of the load path.
     */
    @Override
    public void onNativeClicked() {
        ((NativeListener) secondary).onNativeClicked();
        ((AdEventTracker) primary).trackClick();
    }

    /**
     * Creates or opens the named file in the app's files directory and blocks in channel.lock()
     * until it holds an exclusive lock. It returns a helper that owns the channel and lock, which
     * must later be released with releaseLock(), or null on any IOException, Error or overlapping
     * lock.
     */
    public static MultiModeHelper acquireCrossProcessLock(Context context, String fileName) {
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            randomAccessFile = new RandomAccessFile(file, "rw");
            channel = randomAccessFile.getChannel();
            // The JVM throws OverlappingFileLockException if this process already holds a lock on
            // the same file region.
            lock = channel.lock();
            return new MultiModeHelper(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in the reverse order of acquisition, and any failure during cleanup is
            // ignored.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }

        }
        return null;
    }

    @Override
    public Object then(Task task) {
        switch (mode) {
            case 6:
                // The replacement task is used only when PlatformVersion.isAtLeastO() holds and the
                // task result is the Integer 402. Otherwise the original task passes through unchanged.
                return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                        ? com.google.firebase.messaging.a_2.a(((Context) secondary), (Intent) primary).continueWith(Runnable::run, g_2.a)
                        : task;
            // Any mode other than 6 takes this branch. It removes the id in secondary from the
            // registry's b map while holding the registry's monitor, so the removal is serialized
            // with other code that synchronizes on that object, and then returns the task
            // unchanged.
            default:
                synchronized (((com.google.firebase.messaging.d_2) primary)) {
                    ((com.google.firebase.messaging.d_2) primary).b.remove((String) secondary);
                }

                return task;
        }

    }

    /**
     * getMethod finds only public methods, inherited ones included. It returns null when the class
     * has no logEvent(String, Bundle), so callers must check for null.
     */
    public static Method findLogEventMethod(Class clazz) {
        Method method = null;
        try {
            method = clazz.getMethod("logEvent", String.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;

    }

    /**
     * Tries each source in turn: primary, then secondary if it is an Activity, then the static
     * Appodeal.d, and finally reflection over the framework's internal activity records.
     */
    public Activity findActivity() {

        if (primary != null) {
            return (Activity) primary;
        }
        if (secondary instanceof Activity) {
            return (Activity) secondary;
        }
        if (Appodeal.d != null) {
            return Appodeal.d;
        }
        Activity activity = null;
        try {
            // Any reflection failure, such as a renamed hidden field, is caught, and whatever
            // fallback has been found so far, possibly null, is returned.
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            final Object activityThread = currentActivityThreadMethod.invoke(null);

            if (activityThread != null) {
                final Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                final Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
                if (activities != null && !activities.isEmpty()) {
                    for (Object activityRecord : activities.values()) {
                        Class activityRecordClass = activityRecord.getClass();
                        Field activityInfoField = activityRecordClass.getDeclaredField("activityInfo");
                        activityInfoField.setAccessible(true);
                        // Records with no activityInfo are skipped.
                        if (activityInfoField.get(activityRecord) == null) continue;
                        Field pausedField = activityRecordClass.getDeclaredField("paused");
                        pausedField.setAccessible(true);
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);

                        // The first record that is not paused wins at once; otherwise the first
                        // paused one is kept as the fallback. Example: [paused A, resumed B] gives
                        // B, and [paused A, paused C] gives A.
                        if (!pausedField.getBoolean(activityRecord)) {
                            return (Activity) activityField.get(activityRecord);
                        } else {
                            if (activity == null) {
                                activity = (Activity) activityField.get(activityRecord);
                            }
                        }
                    }
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * The directory comes from the holder in primary and the file name from secondary.
     */
    public File getMarkerFile() {
        return new File(((MultiTypeHolder) primary).getCrashlyticsDir(), (String) secondary);
    }

    /**
     * createNewFile returns false when the file already exists, so despite the variable's name the
     * result is true only when this call created the file. An IOException is logged and also gives
     * false.
     */
    public boolean createMarkerFile() {
        boolean exists = false;
        try {
            exists = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + secondary, e);
        }
        return exists;
    }

    /**
     * Locks on this instance while reading the counts. An unknown campaign id gives false.
     * Otherwise it compares the stored count with the limit taken from the campaign passed in, not
     * from the limit map; for example, a count of 3 against a limit of 3 gives true.
     */
    public boolean hasReachedLimit(Campaign campaignData) {
        synchronized (this) {
            String campaignId = campaignData.getId();
            return ((Map) secondary).containsKey(campaignId)
                    ? ((Integer) ((Map) secondary).get(campaignId)).intValue() >= campaignData.rules.limit
                    : false;
        }
    }

    /**
     * Releases the lock before closing its channel, and logs any IOException instead of throwing
     * it.
     */
    public void releaseLock() {
        try {
            ((FileLock) primary).release();
            ((FileChannel) secondary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Used with bindStatementArgs and getKey.
     */
    public MultiModeHelper(String query, Object[] args) {
        mode = 0;
        this.secondary = query;
        this.primary = args;
    }

    public MultiModeHelper(String query) {
        this(query, (Object[]) null);
    }

    /**
     * Only type 12 keeps its mode. In that case primary holds the context and secondary stays
     * null, leaving getSingletonInstance free to fill it.
     */
    public MultiModeHelper(Context context, int type) {
        mode = type;
        // Any type other than 12 behaves like the (Context, Activity) constructor given no Activity.
        if (type != 12) {
            mode = 1;
            secondary = context;
            primary = null;
            return;
        }
        primary = context;
    }

    public MultiModeHelper(Context context, Activity activity) {
        mode = 1;
        secondary = context;
        primary = activity;
    }

    public MultiModeHelper(NativeListener adListener, AdEventTracker eventTracker) {
        mode = 2;
        this.secondary = adListener;
        this.primary = eventTracker;
    }

    /**
     * Used by onUploadResult, with secondary holding an app id.
     */
    public MultiModeHelper(zzks service, String id) {
        mode = 3;
        primary = service;
        secondary = id;
    }

    public MultiModeHelper(String name, MultiTypeHolder holder) {
        mode = 4;
        secondary = name;
        primary = holder;
    }

    /**
     * Built only by acquireCrossProcessLock after the lock is held.
     */
    public MultiModeHelper(FileChannel channel, FileLock lock) {
        mode = 5;
        secondary = channel;
        primary = lock;
    }

    public MultiModeHelper(Context context, Intent intent) {
        mode = 6;
        secondary = context;
        primary = intent;
    }

    public MultiModeHelper(com.google.firebase.messaging.d_2 registry, String id) {
        mode = 7;
        primary = registry;
        secondary = id;
    }

    /**
     * Collections.synchronizedMap locks each single operation; iterating over the map still needs
     * a block synchronized on the map itself.
     */
    public MultiModeHelper(AppConfig config) {
        mode = 8;
        this.primary = Collections.synchronizedMap(new HashMap());
        secondary = config;
    }

    /**
     * Every campaign starts with a count of 0 in secondary and its rule limit in primary. If two
     * campaigns share an id, the later limit wins and the count stays 0.
     */
    public MultiModeHelper(List<Campaign> dataList) {
        mode = 9;
        this.secondary = new HashMap<>();
        this.primary = new HashMap<>();
        for (Campaign parameterData : dataList) {
            ((Map) secondary).put(parameterData.getId(), 0);
            ((Map) primary).put(parameterData.getId(), parameterData.rules.limit);
        }
    }

    public MultiModeHelper(GoogleApiClient source) {
        mode = 10;
        this.secondary = source;
        this.primary = source.getClass();
    }

    /**
     * Leaves primary and secondary null; they must be assigned before toString can produce its
     * JSON.
     */
    public MultiModeHelper() {
        mode = 11;
    }

    /**
     * Failures while building the JSON are caught and printed, so the output can be incomplete.
     * For example, with primary still null the first put never runs and the result is "{}".
     */
    @Override
    public String toString() {
        switch (mode) {
            case 11:
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((q1_2) primary).b());
                    json.put("to", ((q1_2) secondary).b());
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Calls the static getInstance(Context) of instanceClass the first time, caches the result in
     * secondary, and on later calls returns the cached value without using the context. If the
     * lookup or the call fails, null is returned and nothing is cached. instanceClass must be set
     * first.
     */
    public Object getSingletonInstance(Context context) {
        if (secondary == null) {
            Method getInstanceMethod = null;
            try {
                getInstanceMethod = instanceClass.getMethod("getInstance", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            try {
                secondary = getInstanceMethod.invoke(null, new Object[]{context});
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        return secondary;
    }

    /**
     * Returns "b - c" when both are non-empty; otherwise the first ten characters of d, or "" when
     * d is null. Example: b "x" and c "y" give "x - y"; an empty b with d "abcdefghijklm" gives
     * "abcdefghij".
     */
    public String describeConfig(k1_2 config) {
        return (!config.b.isEmpty() && !config.c.isEmpty()) ? config.b + " - " + config.c : config.d != null ? config.d.substring(0, Math.min(10, config.d.length())) : "";
    }
}
