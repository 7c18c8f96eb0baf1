/*
 * Creates a worker from its class name by reflection: it loads the class, requires it to extend
 * ListenableWorker, and calls its (Context, WorkerParameters) constructor. A missing class or a
 * failed construction is logged and gives null.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.text.Strings;

import java.lang.reflect.Constructor;

public abstract class WorkerInstantiator {
	public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
 

	public final ListenableWorker createWorker(
			Context context,
			String workerClassName,
			WorkerParameters workerParameters) {

		Class<? extends ListenableWorker> clazz;
		Constructor<? extends ListenableWorker> constructor;
		ListenableWorker instance = null;
		try {
			// Only ClassNotFoundException is caught here, so a class that is not a
			// ListenableWorker makes asSubclass throw ClassCastException to the caller.
			clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
		} catch (ClassNotFoundException e) {
			Logger.getInstance().error(TAG, Strings.concat("Class not found: ", workerClassName));
			return null;
		}

		try {
			// A worker without this exact two-argument constructor fails here, is logged below and
			// yields null.
			constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
			instance = constructor.newInstance(context, workerParameters);
		} catch (Exception e) {
			Logger.getInstance().error(TAG, Strings.concat("Could not instantiate ", workerClassName), e);
		}

		return instance;
	}
}
