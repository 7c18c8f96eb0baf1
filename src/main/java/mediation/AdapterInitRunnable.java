/*
 * Starts one mediation adapter's initialization and records its outcome. run notes the start time
 * and gives the adapter an InitCompletionListener. When the adapter reports back, the listener
 * posts an InitCompletionRunnable to the UI thread after the spec's init_completion_delay_ms. That
 * runnable records the first final status for each adapter class in the shared AdapterInitTracker
 * under its lock. It resumes the SDK task queue once every required class has reported, then
 * schedules a postback and tracks an event.
 */
package mediation;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.sdk.AppLovinSdkUtils;

import ads.AdapterSpec;
import core.EventTracker;
import core.SdkContext;
import settings.SettingKeys;

import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public class AdapterInitRunnable implements Runnable {
	public final AdapterWrapper adapter;
	public final MaxAdapterInitializationParameters initParameters;
	public final Activity activity;
	
	@Override public void run() {
		final long startTimeMillis = SystemClock.elapsedRealtime();
		adapter.maxAdapter.initialize(initParameters, activity, new InitCompletionListener(this,startTimeMillis));
	}
	
	public AdapterInitRunnable(AdapterWrapper adapter, MaxAdapterInitializationParameters initParameters, Activity activity) {
		this.adapter = adapter;
		this.initParameters = initParameters;
		this.activity = activity;
	}
	
	private class InitCompletionListener implements MaxAdapter.OnCompletionListener {
		final AdapterInitRunnable runnable;
		final long startTime;
		
		@Override
		public void onCompletion(final MaxAdapter.InitializationStatus initStatus, final String errorMessage) {
			// Defaults to -1 when the spec has no init_completion_delay_ms entry.
			final long completionDelayMs = this.runnable.adapter.spec.getLong("init_completion_delay_ms",-1L);
			AppLovinSdkUtils.runOnUiThreadDelayed(new InitCompletionRunnable(this,initStatus,errorMessage), completionDelayMs);
		}
		
		public InitCompletionListener(AdapterInitRunnable runnable, long startTime) {
			this.runnable = runnable;
			this.startTime = startTime;
		}
		
		private class InitCompletionRunnable implements Runnable{
			final InitCompletionListener listener;
			final MaxAdapter.InitializationStatus status;
			final String errorMessage;
			@Override
			public void run() {
				// This is measured when the UI-thread runnable runs, so the reported time includes
				// the configured completion delay.
				long initTimeMillis = SystemClock.elapsedRealtime() - this.listener.startTime;
				AdapterWrapper adapter = listener.runnable.adapter;
				AdapterInitTracker tracker = adapter.sdk.adapterInitTracker;
				AdapterSpec spec = adapter.spec;
				// A null or INITIALIZING status is not final and is ignored, so a later callback
				// from the same adapter can still be recorded.
				if (this.status != null && this.status != MaxAdapter.InitializationStatus.INITIALIZING) {
					boolean firstReport;
					synchronized (tracker.lock) {
						// The check and the add happen under one lock, so when two callbacks race
						// for the same class only one becomes the first report; later ones skip
						// the postback and the event.
						firstReport = !tracker.hasInitialized(spec);
						if (firstReport) {
							tracker.initializedClasses.add(spec.getClassName());
							JSONObject statusJson = new JSONObject();
							JsonUtils.putString(statusJson, "class", spec.getClassName(), tracker.sdk);
							JsonUtils.putString(statusJson, "init_status", String.valueOf(this.status.getCode()), tracker.sdk);
							// The message is stored JSON-quoted, with its quotes and escapes; a
							// null message becomes an empty quoted string.
							JsonUtils.putString(statusJson, "error_message", JSONObject.quote(this.errorMessage), tracker.sdk);
							tracker.statusLog.put(statusJson);
						}
					}
					if (firstReport) {
						SdkContext sdk = tracker.sdk;
						// Resume the task queue once every required adapter has reported its status
						if (!sdk.taskManager.resumed) {
							List<String> requiredClasses = sdk.getListSetting(SettingKeys.REQUIRED_ADAPTER_CLASSES);
							// With an empty required list, the queue is never resumed from here.
							if (requiredClasses.size() > 0) {
								AdapterInitTracker sdkTracker = sdk.adapterInitTracker;
								LinkedHashSet<String> initializedClasses;
								synchronized (sdkTracker.lock) {
									initializedClasses = sdkTracker.initializedClasses;
								}
								// Example: with required classes [A, B] and only A recorded, the
								// queue stays paused; once B reports, the set holds both and the
								// queue resumes.
								if (initializedClasses.containsAll(requiredClasses)) {
									sdk.logger.e("AppLovinSdk", "All required adapters initialized");
									sdk.taskManager.resume();
									sdk.notifyAdaptersInitialized();
								}
							}
						}
						tracker.sdk.mediationService.maybeScheduleAdapterInitializationPostback(spec, initTimeMillis, this.status, this.errorMessage);
						EventTracker eventTracker = tracker.sdk.eventTracker;
						String adapterClass = spec.getClassName();
						Bundle bundle = new Bundle();
						bundle.putString("adapter_class", adapterClass);
						bundle.putInt("init_status", this.status.getCode());
						eventTracker.trackEvent(bundle, "adapter_initialization_status");
					}
				}
			}
			public InitCompletionRunnable(final InitCompletionListener listener, MaxAdapter.InitializationStatus status, String errorMessage) {
				this.listener = listener;
				this.status = status;
				this.errorMessage = errorMessage;
			}
		}
	}
}
