/*
 * Checks that small callback and dispatcher adapters pass one value to the listener or store they
 * were built with. One test goes through each pairing in turn: a reference holder, a presenter
 * store keyed by UUID, an image target, a presenter-builder listener with a logger, and a beacon
 * tracker. The same TaggedCallback and TaggedDispatcher classes are reused with different
 * constructor pairs, so the assertions fix which behavior each pairing selects.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.CallbackDispatcher;
import interstitial.PresenterStorage;

@RunWith(RobolectricTestRunner.class)
public class SmaatoDispatchTest {

    @Test
    public void glueKindsReachTheirListenersAndStores() {
        AtomicReference<Object> reference = new AtomicReference<>();
        new CallbackDispatcher(reference).invoke("value");
        assertEquals("value", reference.get());

        PresenterStorage storage = new PresenterStorage();
        UUID id = UUID.randomUUID();
        b_2 presenter = new b_2();
        storage.presenters.put(id, presenter);
        // TaggedCallback over the storage returns the presenter and leaves the entry in place.
        // TaggedDispatcher over the same storage and id returns it and removes it, as the next
        // assertions show.
        assertSame(presenter, new TaggedCallback(storage, id).get());
        assertTrue(storage.presenters.containsKey(id));
        assertSame(presenter, new TaggedDispatcher(storage, id).get());
        assertFalse(storage.presenters.containsKey(id));

        List<String> images = new ArrayList<>();
        ImageTarget target = new ImageTarget() {
            @Override
            public void onSuccess(String url, Bitmap bitmap) {
                images.add("loaded " + url);
            }

            @Override
            public void onFailure(String url, Throwable error) {
                images.add("failed " + url + ": " + error.getMessage());
            }
        };
        ImageLoaderImpl.b_2 load = new ImageLoaderImpl.b_2("http://img.local/1.png");
        // With an image load and a target, the dispatcher path reports success and the callback
        // path reports failure. The list keeps arrival order, so the success call has to come
        // first for the index checks below.
        new TaggedDispatcher(load, target).invoke(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        new TaggedCallback(load, target).invoke(new IllegalStateException("404"));
        assertEquals("loaded http://img.local/1.png", images.get(0));
        assertEquals("failed http://img.local/1.png: 404", images.get(1));

        List<Object> built = new ArrayList<>();
        AdPresenterBuilder.Listener listener = new AdPresenterBuilder.Listener() {
            @Override
            public void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter adPresenter) {
                built.add(adPresenter);
            }

            @Override
            public void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error) {
                built.add(error);
            }
        };
        List<String> logged = new ArrayList<>();
        // Debug calls are dropped, so only error calls reach the logged list, each as the domain,
        // a space and the message.
        Logger logger = new Logger() {
            @Override
            public void debug(LogDomain domain, String message, Object... args) {
            }

            @Override
            public void error(LogDomain domain, String message, Object... args) {
                logged.add(domain + " " + message);
            }
        };
        c_2 builder = new c_2(logger, null);
        new TaggedDispatcher(builder, listener).invoke(presenter);
        // A plain exception reaches the listener as a builder exception of type GENERIC. An
        // existing builder exception is passed on as the same object, as the checks on index 1 and
        // 2 show.
        new TaggedCallback(builder, listener).invoke(new IllegalStateException("bad markup"));
        AdPresenterBuilderException kept = new AdPresenterBuilderException(AdPresenterBuilder.Error.INVALID_RESPONSE, null);
        new TaggedCallback(builder, listener).invoke(kept);
        assertSame(presenter, built.get(0));
        assertEquals(AdPresenterBuilder.Error.GENERIC, ((AdPresenterBuilderException) built.get(1)).errorType);
        assertSame(kept, built.get(2));

        // The repository listener sends the exception message to the logger's error method under
        // the CORE domain, which gives the single entry checked next.
        new CallbackDispatcher(new com.smaato.sdk.core.repository.a_2(logger)).invoke(new IllegalStateException("no fill"));
        assertEquals("CORE no fill", logged.get(0));

        BeaconTrackerImpl tracker = new BeaconTrackerImpl();
        Request beacon = Request.get("http://beacon.local/impression");
        // Invoking the tracker callback with no argument fires the request it was built with, and
        // the tracker records that exact object in its fired list.
        new TaggedCallback(tracker, beacon).invoke();
        assertSame(beacon, tracker.fired.get(0));
    }
}
