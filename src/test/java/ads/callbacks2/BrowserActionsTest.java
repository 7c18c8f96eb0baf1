/*
 * Checks that each browser consumer makes the right call on a browser object whose logger, model,
 * web view, cookie manager, link resolver, clipboard and BrowserView are all set by hand. Every
 * overridden method and every log message is appended to calls, so each phase clears the list and
 * then compares the full order. The link resolver returns whatever browserIntent and installIntent
 * hold at the moment it is asked, so reassigning those fields between calls chooses which
 * external-open branch runs.
 */
package ads.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J5: the in-app browser's actions on its presenter, web view, cookies, progress bar and view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActionsTest {

    final List<String> calls = new ArrayList<>();
    /**
     * These are read at call time by the resolver. When one is null, the test expects a "no app
     * found" log line for that kind of intent.
     */
    Intent browserIntent;
    Intent installIntent;

    @Test
    public void browserActions() {
        Context context = RuntimeEnvironment.getApplication();
        a_2 browser = new a_2();
        // Both log levels record only the format string and not its arguments, which is why the
        // expected entries still contain %s.
        browser.a = new Logger() {
            @Override
            public void debug(LogDomain domain, String message, Object... args) {
                calls.add(message);
            }

            @Override
            public void error(LogDomain domain, String message, Object... args) {
                calls.add(message);
            }
        };
        browser.b = new BrowserModel();
        browser.b.a = browser.a;
        // This URL is what COPY_LINK puts on the clipboard, as the assertion below checks.
        browser.b.h = "http://ads.test/landing";
        browser.b.e = new WebView(context) {
            @Override
            public void goBack() {
                calls.add("back");
            }

            @Override
            public void goForward() {
                calls.add("forward");
            }

            @Override
            public void reload() {
                calls.add("reload");
            }
        };
        browser.b.d = new SmaatoCookieManager() {
            @Override
            public void startSync() {
                calls.add("startSync");
            }

            @Override
            public void stopSync() {
                calls.add("stopSync");
            }

            @Override
            public void forceCookieSync() {
                calls.add("forceSync");
            }
        };
        browser.d = new LinkResolver() {
            @Override
            public Intent getExternalBrowserIntent(String url) {
                return browserIntent;
            }

            @Override
            public Intent getExternalBrowserAppInstallIntent(String url) {
                return installIntent;
            }
        };
        // Robolectric's clipboard service lets the test read back the clip that was copied.
        browser.e = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        BrowserView view = new BrowserView() {
            @Override
            public void closeBrowser() {
                calls.add("close");
            }

            @Override
            public void redirectToExternalApp(Intent intent) {
                calls.add("redirect " + intent.getData());
            }

            @Override
            public void launchExternalBrowser(Intent intent) {
                calls.add("launch " + intent.getData());
            }
        };

        BannerEventConsumer.COPY_LINK.accept(browser);
        assertEquals("http://ads.test/landing", browser.e.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Arrays.asList("Link copied"), calls);

        // Open externally: the browser app first, then the store app, else only a log line; with
        // no browser view nothing runs.
        calls.clear();
        // The view is assigned only now, because the copy above worked without it.
        browser.f = view;
        browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.test/landing"));
        // First call: the browser intent exists, so a redirect is logged and the view launches
        // that intent.
        BannerEventConsumer.OPEN_EXTERNAL_BROWSER.accept(browser);
        browserIntent = null;
        installIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=browser"));
        // Second call: with no browser intent, the miss is logged and the store intent is launched
        // instead.
        BannerEventConsumer.OPEN_EXTERNAL_BROWSER.accept(browser);
        installIntent = null;
        // Third call: both intents are null, so two misses are logged and nothing is launched.
        BannerEventConsumer.OPEN_EXTERNAL_BROWSER.accept(browser);
        app.adapters.ActionConsumer.BROWSER_STATE_CLEAR.accept(browser);
        // BROWSER_STATE_CLEAR must drop the view, since this fourth call adds nothing to calls.
        BannerEventConsumer.OPEN_EXTERNAL_BROWSER.accept(browser);
        assertEquals(Arrays.asList(
                "Redirecting to the external browser: %s", "launch http://ads.test/landing",
                "No external browser app found", "Redirecting to the store app: %s", "launch market://details?id=browser",
                "No external browser app found", "No store app found"), calls);

        calls.clear();
        ViewEventConsumer.BROWSER_GO_BACK.accept(browser);
        app.adapters.ActionConsumer.BROWSER_GO_FORWARD.accept(browser);
        ad.csm.callbacks.ActionConsumer.browserReloader.accept(browser);
        ad.csm.callbacks.ActionConsumer.browserSyncStarter.accept(browser);
        // Cookie reset accounts for two entries, stopSync and then forceSync.
        app.adapters.ActionConsumer.BROWSER_COOKIE_RESET.accept(browser);
        ad.csm.callbacks.ActionConsumer.browserCloser.accept(view);
        a_2$a modelCallback = new a_2$a();
        // The callback reaches the browser through this$0 and needs that field set before the
        // consumer runs.
        modelCallback.this$0 = browser;
        // ArgumentConsumer hands the view and the intent to the callback, which logs the redirect
        // and then calls redirectToExternalApp with that intent.
        new ArgumentConsumer(modelCallback, new Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))).accept(view);
        assertEquals(Arrays.asList("back", "forward", "reload", "startSync", "stopSync", "forceSync", "close",
                "Redirecting to the external app: %s", "redirect app://open"), calls);

        ProgressBar progressBar = new ProgressBar(context);
        // HIDE sets GONE rather than INVISIBLE, and SHOW brings the bar back to VISIBLE.
        BannerEventConsumer.HIDE_PROGRESS_BAR.accept(progressBar);
        assertEquals(View.GONE, progressBar.getVisibility());
        BannerEventConsumer.SHOW_PROGRESS_BAR.accept(progressBar);
        assertTrue(progressBar.getVisibility() == View.VISIBLE);
    }
}
