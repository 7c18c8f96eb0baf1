/*
 * Checks that the shared dispatcher classes route each call to the object they wrap, or, for
 * TypedDispatcher, to behaviour chosen by an int kind or by a ready-made static instance. Each
 * assertion builds one dispatcher around one target and checks the type or value handed back, so a
 * change to the routing shows up as a wrong class or number.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.FlacStreamMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerDispatchTest {

    @Test
    public void factoriesAndPredicatesFollowTheirKind() {
        // The same definition goes to both factories, so only the wrapped factory decides which
        // selection class comes back.
        TrackSelection.Definition definition = new TrackSelection.Definition("group", 2, 4);
        assertTrue(new CallbackDispatcher(new FixedTrackSelection.Factory()).createAdaptiveTrackSelection(definition) instanceof FixedTrackSelection);
        assertTrue(new CallbackDispatcher(new RandomTrackSelection.Factory()).createAdaptiveTrackSelection(definition) instanceof RandomTrackSelection);
        // With metadata built from 44100 and 1000000, a time of 1000000 microseconds maps to
        // 44100, the value of the first argument.
        assertEquals(44100L, new CallbackDispatcher(new FlacStreamMetadata(44100, 1000000L)).timeUsToTargetTime(1000000L));

        DownloadManager downloads = new DownloadManager();
        // The requirements callback forwards the raw flags, 4 here, to the wrapped
        // DownloadManager, which keeps them in notMetRequirements.
        new CallbackDispatcher(downloads).onRequirementsStateChanged(new RequirementsWatcher(), 4);
        assertEquals(4, downloads.notMetRequirements);

        // Kinds 7 and 5 yield different extractor factories, and the static TS factory yields a
        // TsExtractor first.
        assertTrue(new TypedDispatcher(7).createExtractors()[0] instanceof Ac3Extractor);
        assertTrue(new TypedDispatcher(5).createExtractors()[0] instanceof FlacExtractor);
        assertTrue(TypedDispatcher.TS_EXTRACTOR_FACTORY.createExtractors()[0] instanceof TsExtractor);
        // The same arguments evaluate true for a dispatcher of kind 6 but false for the static ID3
        // frame predicate.
        assertTrue(new TypedDispatcher(6).evaluate(2, 'C', 'O', 'M', 0));
        assertFalse(TypedDispatcher.ID3_FRAME_PREDICATE.evaluate(2, 'C', 'O', 'M', 0));
        // The cache key is the data spec's URI string, unchanged.
        assertEquals("http://video.local/1.mp4", TypedDispatcher.SEEK_LISTENER.buildCacheKey(new DataSpec(Uri.parse("http://video.local/1.mp4"), null)));
    }
}
