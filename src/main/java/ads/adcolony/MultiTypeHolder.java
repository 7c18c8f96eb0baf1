/*
 * Packs several unrelated roles into one class. A constructor fixes kind and sets value to the
 * object that role works on, and each method casts value to the type it expects. Calling a method
 * meant for another role therefore throws ClassCastException. The singleton from getInstance has
 * kind 0, holds an ArrayList of AdColonyListeners and is registered as AdColony's global reward
 * listener, fanning rewards out by zone id. Other instances act as a Glide bitmap transcoder, as
 * callbacks that update a k_2 object under the lock in its field l, as a token-bundle parser, as a
 * remote-config success hook, as a main-looper Handler owner and as a text report builder.
 */
package ads.adcolony;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.internal.RemoteConfigManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * Shared holder whose role is chosen by {@code kind}; {@code value} keeps the state used by that role.
 */
public class MultiTypeHolder implements AdColonyRewardListener, ResourceTranscoder<Bitmap, BitmapDrawable>, com.google.android.gms.common.api.internal.zabt, Continuation, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile MultiTypeHolder instance;
    public Object value;
    public final int kind;

    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                // The second null check, taken inside the lock, stops two threads from each
                // creating and registering an instance.
                if (instance == null) {
                    instance = new MultiTypeHolder(0);
                    // Registration happens once, when the singleton is first built. A holder made
                    // directly with new MultiTypeHolder(0) is not registered.
                    AdColony.setRewardListener(instance);
                }
            }
        }
        return instance;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmap, Options options) {
        // value must be the Resources from the kind 3 constructor.
        return LazyBitmapDrawableResource.obtain((Resources) value, bitmap);
    }

    /**
     * Requires kind 4. It sets j to RESULT_SUCCESS and then calls k_2.m while holding l. The
     * finally block releases the lock even if m throws.
     */
    @Override
    public void c(Bundle bundle) {
        ((k_2) value).l.lock();
        try {
            ((k_2) value).j = ConnectionResult.RESULT_SUCCESS;
            k_2.m((k_2) value);
        } finally {
            ((k_2) value).l.unlock();
        }
    }

    @Override
    public void d(com.google.android.gms.common.ConnectionResult connectionResult) {
        ((k_2) value).l.lock();
        try {
            ((k_2) value).j = connectionResult;
            k_2.m((k_2) value);
        } finally {
            ((k_2) value).l.unlock();
        }
    }

    /**
     * Alternates on flag k. When k is set, it clears k, forwards to b.g and nulls j and i.
     * Otherwise it sets k and calls c.onConnectionSuspended, all under lock l.
     */
    @Override
    public void g(int cause, boolean closing) {
        ((k_2) value).l.lock();
        try {
            if (((k_2) value).k) {
                ((k_2) value).k = false;
                ((k_2) value).b.g(cause, closing);
                ((k_2) value).j = null;
                ((k_2) value).i = null;
            } else {
                ((k_2) value).k = true;
                ((k_2) value).c.onConnectionSuspended(cause);
            }
        } finally {
            ((k_2) value).l.unlock();
        }
    }

    /**
     * Uses uptime, which pauses in deep sleep and ignores wall-clock changes. For example,
     * delayMillis = 5000 gives a deadline 5 s of uptime from now.
     */
    public long deadlineAfter(long delayMillis) {
        return SystemClock.uptimeMillis() + delayMillis;
    }

    /**
     * Passing null removes every pending callback and message on the kind 9 main-looper Handler.
     */
    public void removeCallbacks() {
        ((Handler) value).removeCallbacksAndMessages(null);
    }

    /**
     * Needs a Context from the kind 5 constructor. It returns null when the directory is absent
     * and cannot be created, so callers must check the result.
     */
    public File getCrashlyticsDir() {
        File crashlyticsDir = new File(((Context) value).getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDir.exists() && !crashlyticsDir.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            return null;
        }
        return crashlyticsDir;
    }

    /**
     * A null reward matches every listener. Otherwise only listeners whose zoneId equals the
     * reward's zone id receive it, and each listener then applies its own opened check.
     */
    @Override
    public void onReward(AdColonyReward adColonyReward) {
        for (AdColonyListener listener : (List<AdColonyListener>) value) {
            if (adColonyReward != null && !TextUtils.equals(adColonyReward.getZoneID(), listener.zoneId)) {
                continue;
            }
            listener.onReward(adColonyReward);
        }
    }

    /**
     * Checks keys in order: registration_id, then unregistered, then error. For example, an error
     * of RST becomes INSTANCE_ID_RESET and any other error string becomes the exception message. A
     * null bundle, or one with none of the three keys, becomes SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object then(Task task) throws IOException {
        Objects.requireNonNull((com.google.firebase.messaging.b_2) value);
        // getResult(IOException.class) rethrows an IOException from the failed task directly
        // instead of wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: ".concat(bundle.toString()), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    @Override
    public String toString() {
        // Only kind 2 has a StringBuilder to render; every other kind falls back to
        // Object.toString.
        switch (kind) {
            case 2:
                return ((StringBuilder) value).toString();
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(com.google.firebase.messaging.b_2 tokenChannel) {
        kind = 6;
        value = tokenChannel;
    }

    public MultiTypeHolder(RemoteConfigManager remoteConfigManager) {
        kind = 7;
        value = remoteConfigManager;
    }

    /**
     * Kind 0 and any number not listed here get an ArrayList, so passing 3 yields kind 3 backed by
     * an ArrayList, not by Resources.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                value = new ArrayList();
                break;
            case 1:
                value = new ArrayDeque();
                break;
            case 2:
                value = new StringBuilder();
                break;
            case 8:
                value = new HashMap();
                break;
            case 9:
                // Bound to the main looper, so anything posted through it runs on the UI thread.
                value = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public MultiTypeHolder(k_2 client) {
        kind = 4;
        value = client;
    }

    public MultiTypeHolder(Resources resources) {
        kind = 3;
        value = resources;
    }

    public MultiTypeHolder(Context context) {
        kind = 5;
        value = context;
    }

    /**
     * The builder methods need kind 2 and return this so calls can be chained. Each one starts
     * with a newline, so the built text begins with a line break.
     */
    public MultiTypeHolder appendDivider() {
        ((StringBuilder) value).append("\n========================================");
        return this;
    }

    public MultiTypeHolder appendLine(String line) {
        ((StringBuilder) value).append("\n").append(line);
        return this;
    }

    public MultiTypeHolder appendField(String name, Object fieldValue, String suffix) {
        ((StringBuilder) value).append("\n").append(name).append(": ").append(fieldValue).append(suffix);
        return this;
    }

    @Override
    public void onSuccess(Object activated) {
        // value must be the RemoteConfigManager from kind 7, and activated must be a Boolean,
        // otherwise the casts throw ClassCastException.
        RemoteConfigManager._lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$0(((RemoteConfigManager) value), (Boolean) activated);
    }
}
