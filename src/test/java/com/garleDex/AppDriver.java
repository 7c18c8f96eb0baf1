/*
 * Moves a whole app through screen changes under Robolectric. Build the driver first so the
 * manifest providers exist, then launch an intent, often launcherIntent(), and call run() to
 * advance time. After each step settle() drains started intents and finished activities into the
 * stack. The stack, fronts and outside lists are the shared state tests read, and finishAll()
 * empties the stack at the end.
 */
package com.garleDex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Runs the app as a phone does under Robolectric: it launches an activity, runs the main looper
 * in 100 ms steps of the clock, brings each activity of this app that the current one starts to
 * the front (the one below is paused and stopped, a finished one destroyed), and goes back down
 * the stack when the front one finishes. Intents for other apps are only recorded.
 */
public final class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers from bottom to top; every method treats the last element as the front activity,
     * so nothing may be inserted out of order.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each activity that came to the front, in order. */
    public final List<Activity> fronts = new ArrayList<>();
    /** Intents started for other apps (store, mail, launcher...). */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Called each time an activity comes to the front, whether it was just launched or uncovered
     * by the one above finishing; set it before launching to see the first activity too.
     */
    public Consumer<Activity> onFront = activity -> { };

    /**
     * Installs the manifest's content providers, as the system does when the process starts
     * (Robolectric does not); the lifecycle library's process owner starts from one of them.
     */
    @SuppressWarnings("unchecked")
    public AppDriver() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    // create(authority) attaches each provider under its manifest authority, and
                    // the cast needs every listed class to be a ContentProvider.
                    Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider.authority);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's launcher activity. */
    public Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // When several activities match the launcher query, the first one resolved is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
    }

    public Activity front() {
        // Null when nothing has been launched yet or after finishAll().
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            // The covered activity is paused before the new one is set up, as on a device: pause
            // the old one, create through resume the new one, then stop the old one. A finishing
            // one is not paused here because it is paused together with stop and destroy below.
            if (below != null && !below.get().isFinishing()) below.pause();
            // setup() takes the new activity through create, start, resume and makes it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            front(controller.get());
            if (below != null) {
                // A caller that finished itself while starting the new one is destroyed and
                // removed, so it never comes back when the new one finishes; otherwise it stays
                // below, stopped.
                if (below.get().isFinishing()) {
                    below.pause().stop().destroy();
                    stack.remove(below);
                } else {
                    below.stop();
                }
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void front(Activity activity) {
        fronts.add(activity);
        onFront.accept(activity);
    }

    /**
     * Runs the looper for at most the given clock time, or until the condition holds after a step.
     */
    public void run(long millis, Predicate<AppDriver> until) {
        // The clock moves in whole 100 ms steps, so millis = 250 runs t = 0, 100 and 200, three
        // steps or 300 ms. The condition is only tested after a step, never before the first one.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
            if (until != null && until.test(this)) return;
        }
    }

    /** Handles what the last step started or finished. */
    public void settle() {
        // At most 20 rounds; each round handles one started intent or one finished top activity
        // and loops again, and it returns at the first round that finds neither. A longer chain is
        // left for the next call.
        for (int round = 0; round < 20; round++) {
            // Work handed to background threads (AsyncTask, networking) gets a moment to post back.
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // This removes the intent it returns, so each started intent is handled only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ComponentName component = next.getComponent();
                // An intent with no component, such as a chooser or a link, counts as outside the
                // app, as does one naming another package.
                if (component != null && component.getPackageName().equals(app.getPackageName())) {
                    launch(next);
                } else {
                    outside.add(next);
                }
                continue;
            }
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && top.get().isFinishing()) {
                top.pause().stop().destroy();
                stack.remove(top);
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                    // It was stopped when it was covered, so it is restarted before it is resumed.
                    under.restart().resume();
                    front(under.get());
                }
                continue;
            }
            return;
        }
    }

    /** Draws the activity's window at the screen's size into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels, height = metrics.heightPixels;
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly the screen size before drawing makes the view fill
        // the bitmap, which has the same width and height.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // getParentFile() returns null for a bare file name, so the file must be given inside a
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Pauses, stops and destroys every activity, then lets the process lifecycle settle. */
    public void finishAll() {
        // Goes from the top down, the reverse of launch order.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            // Only the front one is still resumed; the ones below were stopped when covered.
            if (i == stack.size() - 1) controller.pause().stop();
            controller.destroy();
        }
        stack.clear();
        // A full second of clock lets work posted with a delay during teardown run before the test
        // checks anything.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
