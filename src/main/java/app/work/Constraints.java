/*
 * Value object describing the conditions that scheduled work needs: network type, charging, device
 * idle, battery, storage and content URI triggers with their delays. The builder sets only the
 * network type and triggers, the copy constructor copies all the flags, and equals and hashCode
 * compare every field so instances can serve as map keys.
 */
package app.work;

import android.os.Build;

import androidx.work.NetworkType;

public final class Constraints {
	/**
	 * Shared default: no network required, every flag false, no triggers and both delays unset.
	 */
	public static final Constraints DEFAULT = new Builder().build();

	public NetworkType requiredNetworkType;
	public boolean requiresCharging;
	public boolean requiresDeviceIdle;
	public boolean requiresBatteryNotLow;
	public boolean requiresStorageNotLow;
	/**
	 * A value of -1 marks this delay and the next one as unset; all three constructors store -1.
	 */
	public long contentTriggerUpdateDelay;
	public long contentTriggerMaxDelay;
	public ContentUriTriggers contentUriTriggers;

	public Constraints() {
		this.requiredNetworkType = NetworkType.NOT_REQUIRED;

		this.contentTriggerUpdateDelay = -1L;
		this.contentTriggerMaxDelay = -1L;
		this.contentUriTriggers = new ContentUriTriggers();
	}

	/**
	 * The four boolean flags are always false here, because the builder has no way to set them.
	 */
	public Constraints(Builder builder) {
		this.requiredNetworkType = builder.requiredNetworkType;

		// These defaults are set before the SDK check, so below API 24 the object keeps an empty
		// trigger set and unset delays whatever the builder held.
		this.contentTriggerUpdateDelay = -1;
		this.contentTriggerMaxDelay = -1;
		this.contentUriTriggers = new ContentUriTriggers();

		int sdkInt = Build.VERSION.SDK_INT;

		this.requiresCharging = false;
		this.requiresDeviceIdle = false;
		this.requiresBatteryNotLow = false;
		this.requiresStorageNotLow = false;
 
		// Content URI triggers are only supported from API 24 on
		if (sdkInt >= Build.VERSION_CODES.N) {
			this.contentUriTriggers = builder.contentUriTriggers;
			this.contentTriggerUpdateDelay = -1;
			this.contentTriggerMaxDelay = -1;
		}
	}

	/**
	 * The trigger set is shared by reference with the source rather than copied, and the delays
	 * reset to -1.
	 */
	public Constraints(Constraints workConstraints) {
		this.contentTriggerUpdateDelay = -1L;
		this.contentTriggerMaxDelay = -1L;
		this.requiresCharging = workConstraints.requiresCharging;
		this.requiresDeviceIdle = workConstraints.requiresDeviceIdle;
		this.requiredNetworkType = workConstraints.requiredNetworkType;
		this.requiresBatteryNotLow = workConstraints.requiresBatteryNotLow;
		this.requiresStorageNotLow = workConstraints.requiresStorageNotLow;
		this.contentUriTriggers = workConstraints.contentUriTriggers;
	}
 

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Constraints that = (Constraints) o;

		if (requiresBatteryNotLow != that.requiresBatteryNotLow)
			return false;
		if (requiresCharging != that.requiresCharging)
			return false;
		if (requiresDeviceIdle != that.requiresDeviceIdle)
			return false;
		if (requiresStorageNotLow != that.requiresStorageNotLow)
			return false;
		if (contentTriggerUpdateDelay != that.contentTriggerUpdateDelay)
			return false;
		if (contentTriggerMaxDelay != that.contentTriggerMaxDelay)
			return false;
		if (requiredNetworkType != that.requiredNetworkType)
			return false;
		// Compared last, after the cheaper primitive checks, and calls equals on this object's
		// trigger set.
		return contentUriTriggers.equals(that.contentUriTriggers);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal constraints hash alike; each long is folded by
		// XOR of its two halves, so -1 becomes 0.
		int result = requiredNetworkType.hashCode();
		result = 31 * result + (requiresCharging ? 1 : 0);
		result = 31 * result + (requiresDeviceIdle ? 1 : 0);
		result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
		result = 31 * result + (requiresStorageNotLow ? 1 : 0);
		result = 31 * result + (int) (contentTriggerUpdateDelay ^ (contentTriggerUpdateDelay >>> 32));
		result = 31 * result + (int) (contentTriggerMaxDelay ^ (contentTriggerMaxDelay >>> 32));
		result = 31 * result + contentUriTriggers.hashCode();
		return result;
	}


	/**
	 * Holds only the network type and trigger set, and each build() call makes a new Constraints
	 * from them.
	 */
	public static final class Builder {
		public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

		public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

		public Builder() {}

 
		public Constraints build() {
			return new Constraints(this);
		}
	}

}
