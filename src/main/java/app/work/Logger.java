/*
 * A swappable logger with one process-wide instance. getInstance lazily creates a LogcatLogger at
 * DEBUG level unless another one was assigned first, and tagWithPrefix builds tags that are capped
 * in length. LogcatLogger compares each call's Android priority with its level before writing to
 * android.util.Log.
 */
package app.work;

import android.util.Log;

/**
 * Subclasses decide which of the four levels they actually write.
 */
public abstract class Logger {
	/**
	 * Assigning this before the first getInstance call replaces the default logcat logger.
	 */
	public static Logger instance;
  
	/**
	 * Synchronized so concurrent first calls create only one default logger. Debug and higher
	 * messages are written, and verbose messages are not.
	 */
	public static synchronized Logger getInstance() {
		if (instance == null) {
			// Log.DEBUG is priority 3, so only Log.VERBOSE (2) falls below it.
			instance = new LogcatLogger(Log.DEBUG);
		}
		// An instance assigned after this default was made is returned from then on, because the
		// field is read again on every call.
		return instance;
	}

	/**
	 * Formats a tag identifier, truncating it to at most 20 characters.
	 *
	 * @param tag The tag to format.
	 * @return A formatted {@code tag}.
	 */
	public static String tagWithPrefix(String tag) {
		// A null tag throws here.
		int length = tag.length();
		// A capacity of 23 is 3 for the prefix plus 20 for the tag, so the builder never needs to
		// grow.
		StringBuilder builder = new StringBuilder(23).append("WM-");
		// The result has at most 23 characters. For example, a 25-character tag becomes "WM-"
		// followed by its first 20 characters.
		if (length >= 20) {
			// A tag of exactly 20 characters also takes this branch and comes out whole.
			builder.append(tag.substring(0, 20));
		} else {
			builder.append(tag);
		}
		return builder.toString();
	}

	/**
	 * Logs a message at the {@link Log#DEBUG} level.
	 *
	 * @param tag    The tag identifier for the log message.
	 * @param message The informational message.
	 * @param throwables The optional {@link Throwable}s for logging.
	 */
	public abstract void debug(String tag, String message, Throwable... throwables);

	/**
	 * Logs a message at the {@link Log#ERROR} level.
	 *
	 * @param tag    The tag identifier for the log message.
	 * @param message The informational message.
	 * @param throwables The optional {@link Throwable}s for logging.
	 */
	public abstract void error(String tag, String message, Throwable... throwables);

	/**
	 * Logs a message at the {@link Log#INFO} level.
	 *
	 * @param tag    The tag identifier for the log message.
	 * @param message The informational message.
	 * @param throwables The optional {@link Throwable}s for logging.
	 */
	public abstract void info(String tag, String message, Throwable... throwables);

	/**
	 * Logs a message at the {@link Log#WARN} level.
	 *
	 * @param tag    The tag identifier for the log message.
	 * @param message The informational message.
	 * @param throwables The optional {@link Throwable}s for logging.
	 */
	public abstract void warning(String tag, String message, Throwable... throwables);
 
	/**
	 * Writes a message only when its priority is at least level. Only the first throwable is
	 * passed to Log, and any others are dropped.
	 */
	public static class LogcatLogger extends Logger {
		/**
		 * This is compared with android.util.Log priorities (VERBOSE 2 to ERROR 6). The field is
		 * public, so it can be changed while the logger is in use.
		 */
		public int level;

		public LogcatLogger(int level) {
			this.level = level;
		}

		@Override
		public void debug(String tag, String message, Throwable... throwables) {
			// For example, at level DEBUG (3) this writes. At level WARN (5) both debug and info
			// are dropped.
			if (level <= Log.DEBUG) {
				// With no throwables the varargs array is empty, not null.
				if (throwables.length >= 1) {
					// Passing the throwable makes Log append its stack trace to the message.
					Log.d(tag, message, throwables[0]);
				} else {
					Log.d(tag, message);
				}
			}
		}

		@Override
		public void info(String tag, String message, Throwable... throwables) {
			// INFO is 4, so this writes at levels VERBOSE, DEBUG and INFO.
			if (level <= Log.INFO) {
				if (throwables.length >= 1) {
					Log.i(tag, message, throwables[0]);
				} else {
					Log.i(tag, message);
				}
			}
		}

		@Override
		public void warning(String tag, String message, Throwable... throwables) {
			// WARN is 5, so only level ERROR or higher drops warnings.
			if (level <= Log.WARN) {
				if (throwables.length >= 1) {
					Log.w(tag, message, throwables[0]);
				} else {
					Log.w(tag, message);
				}
			}
		}

		@Override
		public void error(String tag, String message, Throwable... throwables) {
			// Errors are dropped only at a level above ERROR, such as Log.ASSERT (7).
			if (level <= Log.ERROR) {
				if (throwables.length >= 1) {
					Log.e(tag, message, throwables[0]);
				} else {
					Log.e(tag, message);
				}
			}
		}
	}
}
