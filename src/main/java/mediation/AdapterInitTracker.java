/*
 * Shared record of adapter initialization. start submits a single InitializeAdaptersTask per
 * tracker, and AdapterInitRunnable fills initializedClasses and statusLog under lock as adapters
 * report.
 */
package mediation;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import ads.AdapterSpec;
import core.Logger;
import core.SdkContext;
import tasks.InitializeAdaptersTask;

public class AdapterInitTracker {
	public final SdkContext sdk;
	public boolean noActivity;
	public final AtomicBoolean started = new AtomicBoolean();
	public final JSONArray statusLog = new JSONArray();
	public final LinkedHashSet<String> initializedClasses = new LinkedHashSet<String>();
	public final Object lock = new Object();
	public final Logger logger;
	
	public AdapterInitTracker(SdkContext sdk) {
		this.sdk = sdk;
		this.logger = sdk.logger;
	}
	
	public void start(Activity activity) {
		// compareAndSet lets only the first caller, even across threads, submit the task; later
		// calls, including ones with another activity, do nothing.
		boolean firstTime = this.started.compareAndSet(false, true);
		if(firstTime) {
			// Records whether that first call had no activity.
			this.noActivity = (activity==null);
			InitializeAdaptersTask task = new InitializeAdaptersTask(activity,this.sdk);
			this.sdk.taskManager.submit(task);
		}
	}
	
	public boolean hasInitialized(AdapterSpec info) {
		boolean inited;
		synchronized (this.lock) {
			inited = this.initializedClasses.contains(info.getClassName());
		}
		return inited;
	}
	
}
