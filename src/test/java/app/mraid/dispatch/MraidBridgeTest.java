/*
 * Tests the glue between the MRAID bridge and the rest of the rich media code. Value listeners and
 * callback consumers take an integer selector in their constructor, and each selector forwards a
 * value or string to one interactor method. The test logs each call by name and checks the exact
 * order. It then sends violation reports to a web-view callback through two shared consumers and a
 * URL-carrying dispatcher. Finally it checks when a saved screen orientation is restored and
 * cleared.
 */
package app.mraid.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.di.CallbackDispatcher;

/** J7: MRAID values and JS requests reach the interactor, violations are reported, orientation is restored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MraidBridgeTest {

    /**
     * Both halves of the test use this log. It is cleared between them so each list assertion sees
     * only its own calls.
     */
    final List<String> calls = new ArrayList<>();

    @Test
    public void bridgeForwardsReportsAndRestores() {
        MraidOrientationProperties properties = new MraidOrientationProperties();
        MraidInteractor interactor = new MraidInteractor() {
            @Override
            public void handleAddEventListener(String event) {
                calls.add("listen " + event);
            }

            @Override
            public void handleUrlOpen(String url) {
                calls.add("open " + url);
            }

            @Override
            public void handleExpand(String url) {
                calls.add("expand " + url);
            }

            @Override
            public void handlePlayVideo(String url) {
                calls.add("play " + url);
            }

            @Override
            public void handleOrientationPropertiesChange(MraidOrientationProperties value) {
                // Compares by identity, so the log shows whether the exact properties object
                // passed in was forwarded rather than some other instance.
                calls.add(value == properties ? "orientation properties" : "other");
            }

            @Override
            public void handleExposureChange(MraidExposureProperties value) {
                calls.add("exposure");
            }

            @Override
            public void handleLocationPropertiesChange(MraidLocationProperties value) {
                calls.add("location");
            }

            @Override
            public void handleAppOrientationChange(MraidAppOrientation value) {
                calls.add("app orientation");
            }

            @Override
            public void handleAudioVolumeLevelChange(MraidAudioVolumeLevel value) {
                calls.add("volume");
            }
        };
        // Selectors 0 to 3 and 11 reach the exposure, location, app orientation, volume and
        // orientation properties handlers in that order. Each listener gets the value type its
        // handler takes.
        new InteractorValueListener(interactor, 0).onNextValue(new MraidExposureProperties());
        new InteractorValueListener(interactor, 1).onNextValue(new MraidLocationProperties());
        new InteractorValueListener(interactor, 2).onNextValue(new MraidAppOrientation());
        new InteractorValueListener(interactor, 3).onNextValue(new MraidAudioVolumeLevel());
        new InteractorValueListener(interactor, 11).onNextValue(properties);
        // Callback consumers with selectors 2 to 5 send the string to the add-event-listener, URL
        // open, expand and play-video handlers in turn.
        new InteractorCallbackConsumer(interactor, 2).accept("viewableChange");
        new InteractorCallbackConsumer(interactor, 3).accept("http://ads.test/open");
        new InteractorCallbackConsumer(interactor, 4).accept("http://ads.test/expand");
        new InteractorCallbackConsumer(interactor, 5).accept("http://ads.test/video.mp4");
        assertEquals(Arrays.asList("exposure", "location", "app orientation", "volume", "orientation properties",
                "listen viewableChange", "open http://ads.test/open", "expand http://ads.test/expand", "play http://ads.test/video.mp4"), calls);

        calls.clear();
        RichMediaWebView.Callback callback = new RichMediaWebView.Callback() {
            @Override
            public void onError() {
            }

            @Override
            public void onAdViolation(String violationType, String violationMessage) {
                calls.add(violationType + " [" + violationMessage + "]");
            }

            @Override
            public void onWebViewLoaded() {
            }

            @Override
            public void handleMraidUrl(String url, boolean clicked) {
            }

            @Override
            public void onUrlClicked(String url) {
            }
        };
        // The two shared consumers report fixed violation types with empty messages. The
        // dispatcher built with a URL reports an auto redirect that carries that URL, as the
        // expected list shows.
        ActionConsumer.adViolationReporter.accept(callback);
        app.richmedia.dispatch.ActionConsumer.JS_PROMPT_VIOLATION.accept(callback);
        new CallbackDispatcher("http://ads.test/redirect", 22).accept(callback);
        assertEquals(Arrays.asList("JS_ON_BEFORE_UNLOAD_DIALOG []", "JS_PROMPT_DIALOG []",
                "AUTO_REDIRECT [http://ads.test/redirect]"), calls);

        // The saved orientation goes back on an Activity and is then cleared; on another context
        // nothing changes and it stays saved.
        MraidPresenterImpl$a presenterCallback = new MraidPresenterImpl$a();
        presenterCallback.this$0 = new MraidPresenterImpl();
        presenterCallback.this$0.orientationManager.originalOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        new TargetConsumer(presenterCallback).accept(new RichMediaAdContentView(RuntimeEnvironment.getApplication()));
        // The field holds a boxed Integer that can become null, so this assertion compares against
        // Integer.valueOf rather than the int constant.
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), presenterCallback.this$0.orientationManager.originalOrientation);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new TargetConsumer(presenterCallback).accept(new RichMediaAdContentView(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNull(presenterCallback.this$0.orientationManager.originalOrientation);
    }
}
