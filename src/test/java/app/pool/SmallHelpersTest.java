/*
 * Spot-checks several unrelated helpers in one place: a list iterator that maps elements through a
 * transform, a fixed-capacity object pool, a do-not-sell privacy check, a drawer's window-insets
 * listener, a null check that throws with a named message, and a Gson adapter factory that checks
 * the type of what its adapter reads.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Insets;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

import app.iterators.TransformingListIterator;
import app.privacy.PrivacyUtils;
import drawer.DrawerInsetsListener;
import runtime.Intrinsics;
import serialization.TypeCheckingAdapterFactory;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {

    @Test
    public void helpersDoWhatTheirNamesSay() {
        ListIterator<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2)).listIterator();
        TransformingListIterator<Integer, String> labels = new TransformingListIterator<Integer, String>(numbers) {
            @Override
            public String transform(Integer number) {
                return "#" + number;
            }
        };
        // The transforming iterator moves the underlying cursor, so previous right after next
        // returns the same element again, mapped to #1.
        assertEquals("#1", labels.next());
        assertEquals("#1", labels.previous());
        try {
            // The iterator does not support set. The test requires UnsupportedOperationException,
            // and no write reaches the source list.
            labels.set("#9");
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // With capacity 1 the first release fills the pool and the second is refused. Acquire then
        // hands back the kept object once and gives null when the pool is empty.
        SynchronizedPool<Object> pool = new SynchronizedPool<>(1);
        Object kept = new Object();
        assertTrue(pool.release(kept));
        assertFalse(pool.release(new Object()));
        assertSame(kept, pool.acquire());
        assertNull(pool.acquire());

        assertTrue(PrivacyUtils.isDoNotSell("do_not_sell", "1"));
        assertFalse(PrivacyUtils.isDoNotSell("do_not_sell", ""));

        DrawerLayout drawer = new DrawerLayout(RuntimeEnvironment.getApplication());
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // The listener uses up the 24 pixel top system inset and passes on insets with a top of 0.
        // The drawer is left set to draw.
        WindowInsets passedOn = new DrawerInsetsListener(drawer).onApplyWindowInsets(drawer, insets);
        assertEquals(0, passedOn.getSystemWindowInsetTop());
        assertFalse(drawer.willNotDraw());
    }

    @Test
    public void kotlinRuntimeAndGsonFactoryPieces() {
        try {
            Intrinsics.checkNotNull(null, "wallpaper");
            fail();
        } catch (IllegalStateException expected) {
            // The message is the given name followed by the words must not be null.
            assertEquals("wallpaper must not be null", expected.getMessage());
        }

        TypeAdapter<Object> numberOrText = new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in) throws java.io.IOException {
                String text = in.nextString();
                return text.matches("\\d+") ? (Object) Integer.valueOf(text) : text;
            }

            @Override
            public void write(JsonWriter out, Object value) throws java.io.IOException {
                out.value(String.valueOf(value));
            }
        };
        // The factory wraps the adapter for Number requests. "5" reads as Integer 5, which is a
        // Number and is returned. "five" reads as a String, which is rejected with a
        // JsonSyntaxException naming both types.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeCheckingAdapterFactory(Number.class, numberOrText)).create();
        assertEquals(5, gson.fromJson("\"5\"", Number.class));
        try {
            gson.fromJson("\"five\"", Number.class);
            fail();
        } catch (JsonSyntaxException expected) {
            assertEquals("Expected a java.lang.Number but was java.lang.String", expected.getMessage());
        }
    }
}
