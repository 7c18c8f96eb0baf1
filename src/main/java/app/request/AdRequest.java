package app.request;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.AppodealXExecutors;
import com.appodealx.sdk.InternalAdapterInterface;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for one ad request of one format. The activity is held weakly so a pending request does not
 * keep it alive; once it is gone, no request info is collected and the request ends in NoFill.
 */
public abstract class AdRequest {
    /**
     * The reference is weak, so get() returns null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public final List<JSONObject> adObjects;
    /**
     * This value stays with the request for the subclasses and the request helpers to read.
     */
    public long segmentId;

    /**
     * Subclasses build the per-adapter request info, load the ad from a response, and report a
     * failure.
     */
    public abstract JSONArray getRequestInfo(Activity activity, InternalAdapterInterface adapter, JSONObject jsonObject);
    public abstract void loadAd(Activity activity, AdResponse adResponse);
    public abstract void notifyFailed(AdError adError);

    public AdRequest(Activity activity, long segmentId, List<JSONObject> adObject) {
        this.activityRef = new WeakReference<>(activity);
        this.segmentId = segmentId;
        this.adObjects = adObject;
    }

    /**
     * With no adapters registered this fails at once with AdaptersNotFound and sends nothing. If
     * scheduling the task throws, it logs and reports InternalError instead.
     */
    public final void sendRequest(String url) {
        // The map is read from AppodealX.c at send time, so adapters registered later are seen by
        // later requests.
        Map<String, InternalAdapterInterface> adapters = AppodealX.c;
        if (adapters.values().size() != 0) {
            // The collector is handed to the task as its input, and the callback gets the
            // AdResponse back.
            AdRequestTask.RequestInfoProvider requestInfoCollector = new RequestInfoCollector(this, adapters);
            AsyncTask<AdRequestTask.RequestInfoProvider, Void, AdResponse> task = new AdRequestTask(url, new RequestCallback(this));
            //加入进线程池
            try {
                // executeOnExecutor can throw, for example RejectedExecutionException when the
                // executor refuses the task.
                task.executeOnExecutor(AppodealXExecutors.networkExecutor, new AdRequestTask.RequestInfoProvider[]{requestInfoCollector});
                // The method returns right after a successful start so that the failure call at
                // the end is not reached.
                return;
            } catch (Throwable t) {
                Log.d("AppodealX", "", t);
                notifyFailed(AdError.InternalError);
                return;
            }
        }
        notifyFailed(AdError.AdaptersNotFound);
    }

}
