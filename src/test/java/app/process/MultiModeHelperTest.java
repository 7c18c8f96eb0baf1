/*
 * Covers the many roles of MultiModeHelper, whose behavior depends on which constructor it gets.
 * The roles are a SQL query with typed bind arguments, an activity finder, a native ad listener
 * that fills and tracks ads, an upload result handler for a queued batch, a crash marker file, a
 * cross-process file lock, a messaging fallback task continuation, and a campaign limit checker.
 * Each test builds the helper one way and checks only that role's effects, mostly against
 * in-memory SQLite databases and the Robolectric application.
 */
package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.NativeAdObject;
import com.appodealx.sdk.NativeListener;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ads.adcolony.MultiTypeHolder;
import app.request.AdEventTracker;
import app.request.AdResponse;
import limits.Campaign;
import measurement.UploadPipeline;
import sqlite.StatementProgram;

// The SDK pieces run without the app's own Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiModeHelperTest {

    /**
     * The application context is shared by the tests that need files or services. With the plain
     * Application configured above, it is the framework's default Application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void queryBindsItsArgumentsByType() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a, b, c, d)");
        // The four arguments are null, text, boolean and float. The row read back shows how each
        // was bound: NULL, the string, 1 for true, and 2.5 as a real.
        MultiModeHelper query = new MultiModeHelper("INSERT INTO t VALUES (?, ?, ?, ?)", new Object[] {null, "x", true, 2.5F});
        assertEquals("INSERT INTO t VALUES (?, ?, ?, ?)", query.getKey());

        android.database.sqlite.SQLiteStatement statement = db.compileStatement(query.getKey());
        // The helper writes its arguments into the compiled statement through StatementProgram.
        // The statement is compiled from getKey, so its four placeholders line up with the four
        // arguments.
        query.bindStatementArgs(new StatementProgram(statement));
        statement.executeInsert();

        Cursor row = db.rawQuery("SELECT a, b, c, d FROM t", null);
        assertTrue(row.moveToFirst());
        assertTrue(row.isNull(0));
        assertEquals("x", row.getString(1));
        assertEquals(1L, row.getLong(2));
        assertEquals(2.5, row.getDouble(3), 0.0);
        row.close();
    }

    @Test(expected = IllegalArgumentException.class)
    public void queryRejectsAnArgumentItCannotBind() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The test expects binding a Character argument to throw IllegalArgumentException, as the
        // annotation declares.
        MultiModeHelper query = new MultiModeHelper("SELECT ?", new Object[] {'c'});
        query.bindStatementArgs(new StatementProgram(db.compileStatement(query.getKey())));
    }

    @Test
    public void findsTheActivityItWasGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, new MultiModeHelper(context, activity).findActivity());
    }

    @Test
    public void nativeAdIsTrackedFilledAndForwarded() {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("X-Appodeal-Identifier", Collections.singletonList("ad-7"));
        headers.put("X-Appodeal-Displaymanager", Collections.singletonList("network"));
        headers.put("X-Appodeal-Demand-Source", Collections.singletonList("source"));
        headers.put("X-Appodeal-Price", Collections.singletonList("1.25"));
        // The response headers supply the ad id, network name, demand source and price. The test
        // expects each of them on the loaded ad object.
        AdEventTracker tracker = new AdEventTracker(new AdResponse(headers, null), 1L);
        List<Object> told = new ArrayList<>();
        MultiModeHelper listener = new MultiModeHelper(new NativeListener() {
            @Override public void onNativeLoaded(NativeAdObject adObject) { told.add(adObject); }
            @Override public void onNativeFailedToLoad(AdError error) { told.add(error); }
            @Override public void onNativeClicked() { told.add("clicked"); }
            @Override public void onNativeExpired() { told.add("expired"); }
        }, tracker);

        NativeAdObject ad = new NativeAdObject();
        // Loading attaches the tracker and header values to the ad before passing it on. The click
        // is forwarded after it, which gives the ordered list below.
        listener.onNativeLoaded(ad);
        listener.onNativeClicked();

        assertEquals(Arrays.asList(ad, "clicked"), told);
        assertSame(tracker, ad.eventTracker);
        assertEquals("ad-7", ad.getAdId());
        assertEquals("network", ad.networkName);
        assertEquals("source", ad.getDemandSource());
        assertEquals(1.25, ad.getEcpm(), 0.0);
    }

    @Test
    public void successfulUploadDeletesTheBatchFromTheQueue() {
        zzks uploader = new zzks();
        uploader.c = new UploadPipeline(uploader);
        uploader.c.database = SQLiteDatabase.create(null);
        uploader.c.database.execSQL("CREATE TABLE queue (retry_count INTEGER)");
        // Three rows are queued with rowids 1 to 3 in a fresh table. The batch holds ids 1 and 2,
        // so a successful upload deletes those two and leaves one row.
        for (int i = 0; i < 3; i++) {
            uploader.c.database.execSQL("INSERT INTO queue VALUES (0)");
        }
        uploader.x = new ArrayList<>(Arrays.asList(1L, 2L));
        uploader.t = true;

        // Status 204 is treated as success here. The batch list is cleared to null, the flag set
        // above is reset, and the counter assertions below record the outcome.
        new MultiModeHelper(uploader, "app").onUploadResult("http://upload/", 204, null, null, null);

        Cursor left = uploader.c.database.rawQuery("SELECT rowid FROM queue", null);
        assertEquals(1, left.getCount());
        left.close();
        assertNull(uploader.x);
        assertFalse(uploader.t);
        assertTrue(uploader.i.i.value > 0);
        assertEquals(0L, uploader.i.j.value);
    }

    @Test
    public void failedUploadCountsARetryAndKeepsTheRows() {
        zzks uploader = new zzks();
        uploader.c = new UploadPipeline(uploader);
        uploader.c.database = SQLiteDatabase.create(null);
        uploader.c.database.execSQL("CREATE TABLE queue (retry_count INTEGER)");
        uploader.c.database.execSQL("INSERT INTO queue VALUES (0)");
        uploader.x = new ArrayList<>(Collections.singletonList(1L));

        // A 503 keeps the queued row and raises its retry_count from 0 to 1.
        new MultiModeHelper(uploader, "app").onUploadResult("http://upload/", 503, null, null, null);

        Cursor row = uploader.c.database.rawQuery("SELECT retry_count FROM queue", null);
        assertTrue(row.moveToFirst());
        assertEquals(1, row.getInt(0));
        row.close();
        assertTrue(uploader.i.j.value > 0);
        assertTrue(uploader.i.h.value > 0);
    }

    @Test
    public void crashMarkerIsCreatedOnce() {
        MultiModeHelper marker = new MultiModeHelper("crash_marker", new MultiTypeHolder(context));
        // The first call creates the file and returns true. A second call finds it already there
        // and returns false.
        assertTrue(marker.createMarkerFile());
        assertTrue(marker.getMarkerFile().exists());
        assertFalse(marker.createMarkerFile());
    }

    @Test
    public void fileLockIsHeldUntilReleased() {
        // While one lock on a name is held, a second acquire returns null instead of waiting.
        // After releaseLock the same name can be taken again, and that lock is released too so no
        // file lock outlives the test.
        MultiModeHelper lock = MultiModeHelper.acquireCrossProcessLock(context, "lock");
        assertNotNull(lock);
        assertNull(MultiModeHelper.acquireCrossProcessLock(context, "lock"));
        lock.releaseLock();
        MultiModeHelper again = MultiModeHelper.acquireCrossProcessLock(context, "lock");
        assertNotNull(again);
        again.releaseLock();
    }

    @Test
    public void messageThatCouldNotStartTheServiceIsDeliveredByBinding() throws Exception {
        Intent intent = new Intent("message");
        MultiModeHelper fallback = new MultiModeHelper(context, intent);
        Task<Integer> started = Tasks.forResult(402);
        // A start result of 402 makes the continuation deliver the intent by binding and yield
        // 403. A result of -1 is returned as the same task.
        Task<?> result = (Task<?>) fallback.then(started);
        assertEquals(403, result.getResult());
        List<Intent> delivered = com.google.firebase.messaging.a_2.delivered;
        assertSame(intent, delivered.get(delivered.size() - 1));
        Task<Integer> ok = Tasks.forResult(-1);
        assertSame(ok, fallback.then(ok));

        com.google.firebase.messaging.d_2 registry = new com.google.firebase.messaging.d_2();
        registry.b.put("id-1", "request");
        // When built with a registry and an id, the continuation passes the task through and
        // removes that id's pending entry.
        assertSame(ok, new MultiModeHelper(registry, "id-1").then(ok));
        assertTrue(registry.b.isEmpty());
    }

    @Test
    public void campaignLimitsCompareCountsWithLimits() {
        Campaign shown = new Campaign();
        shown.id = "a";
        shown.rules.limit = 0;
        Campaign capped = new Campaign();
        capped.id = "b";
        capped.rules.limit = 3;
        Campaign untracked = new Campaign();
        untracked.id = "c";
        MultiModeHelper limits = new MultiModeHelper(Arrays.asList(shown, capped));

        // Campaign a with limit 0 has reached it, and b with limit 3 has not. Campaign c, which
        // the helper was not given, is reported as not reached, and allCountsSatisfied is false
        // for this set.
        assertTrue(limits.hasReachedLimit(shown));
        assertFalse(limits.hasReachedLimit(capped));
        assertFalse(limits.hasReachedLimit(untracked));
        assertFalse(limits.allCountsSatisfied());
    }
}
