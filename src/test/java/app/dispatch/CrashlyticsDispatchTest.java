/*
 * Checks crash-report plumbing through the shared dispatchers. It covers a finalizer that deletes
 * a report's files only after its send task succeeds, the handoff of a native component into the
 * core, and session preparation through an event store action. It also covers parsing of a
 * file-contents JSON record that has required fields. Files are created under the app's files dir
 * so deletion can be seen on disk.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.JsonReader;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;

import app.callbacks.CallbackDispatcher;
import app.callbacks.TypedDispatcher;
import crashcore.CrashlyticsCore;
import crashcore.NativeComponent;
import crashfiles.CrashFileManager;
import crashreport.CrashReportFinalizer;
import crashreport.CrashReportResult;
import files.FileContents;
import reporting.NativeReporter;
import sessions.SessionData;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsDispatchTest {

    @Test
    public void sentReportFilesAreDeletedAndNativePiecesArrive() throws Exception {
        // Four empty files across the reports, native and prepared dirs; r2_session shows that
        // deletion stays with the sent report's id.
        CrashFileManager files = new CrashFileManager(new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashlytics"));
        File report = new File(files.reportsDir, "r1_session");
        File nativeReport = new File(files.nativeReportsDir, "r1.dmp");
        File prepared = new File(files.preparedReportsDir, "r1_prepared");
        File otherReport = new File(files.reportsDir, "r2_session");
        for (File file : new File[] {report, nativeReport, prepared, otherReport}) {
            assertTrue(file.createNewFile());
        }
        CallbackDispatcher finalizer = new CallbackDispatcher(new CrashReportFinalizer(files));

        // A failed send returns FALSE and leaves the files in place.
        assertEquals(Boolean.FALSE, finalizer.then(Tasks.forException(new IOException("not sent"))));
        assertTrue(report.exists());
        // Success for id r1 returns TRUE and removes all three r1 files while r2_session stays.
        assertEquals(Boolean.TRUE, finalizer.then(Tasks.forResult(new CrashReportResult("r1"))));
        assertFalse(report.exists() || nativeReport.exists() || prepared.exists());
        assertTrue(otherReport.exists());

        CrashlyticsCore core = new CrashlyticsCore();
        NativeComponent component = new NativeComponent();
        // The provider's component ends up, as the same instance, in nativeComponentRef.
        new CallbackDispatcher(core).onNativeComponentAvailable(() -> component);
        assertSame(component, core.nativeComponentRef.get());

        NativeReporter reporter = new NativeReporter();
        // handle gets the reporter from the provider and records session id "s1" in
        // preparedSessions.
        new EventStoreAction("s1", "generator", 10L, new SessionData()).handle(() -> reporter);
        assertEquals(Collections.singletonList("s1"), reporter.preparedSessions);

        // Kind 13 parses a file-contents record: the unknown "extra" key is skipped and contents
        // is Base64-decoded to the bytes of "hi".
        FileContents contents = (FileContents) new TypedDispatcher(13).parseFields(
                new JsonReader(new StringReader("{\"filename\":\"a.txt\",\"extra\":1,\"contents\":\"aGk=\"}")));
        assertEquals("a.txt", contents.filename);
        assertEquals("hi", new String(contents.contents, "UTF-8"));
        try {
            // An empty object fails with IllegalStateException naming every missing required
            // field, in the order filename then contents.
            new TypedDispatcher(13).parseFields(new JsonReader(new StringReader("{}")));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Missing required properties: filename contents", expected.getMessage());
        }
    }
}
