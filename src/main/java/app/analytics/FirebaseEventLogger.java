/*
 * Sends analytics events to Firebase and mirrors each call to a local log bound to this class. The
 * constructor creates the Firebase instance and sets two user properties, app_type and ui_mode.
 * Each event method then puts the category and event into a Bundle, adds its own extras, and logs
 * the Bundle under the event name. If the instance cannot be created, the field stays null; each
 * later Firebase call then throws a NullPointerException that the surrounding catch swallows, so
 * callers never see analytics failures.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import logging.ClassBinding;
import logging.Injector;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import platform.Checkable;

/**
 * Use Firebase to log analytics.
 */
public final class FirebaseEventLogger implements Analytics {

	public final ClassBinding logger;
	public final Activity activity;
	public final FirebaseAnalytics firebaseAnalytics;
	public FirebaseEventLogger(
			Injector injector,
			Activity activity,
			Checkable checkable) {
		logger = injector.bind(FirebaseEventLogger.class);
		this.activity = activity;
		// Held in a local first because the final field can be assigned only once, after the try
		// has settled on either the instance or null.
		FirebaseAnalytics firebaseAnalyticsTemp = null;
		try {
			firebaseAnalyticsTemp = FirebaseAnalytics.getInstance(activity);
		} catch (RuntimeException e) {
			// Analytics is left unset when it cannot be created.
		}
		firebaseAnalytics = firebaseAnalyticsTemp;

		// Both properties share one try, so an exception while setting app_type also skips
		// ui_mode.
		try {
			if (q6.a_2.a(activity)) {
				firebaseAnalytics.a.a(null, "app_type", "instant", false);
			} else {
				firebaseAnalytics.a.a(null, "app_type", "installed", false);
			}

			if (checkable.isAvailable()) {
				firebaseAnalytics.a.a(null, "ui_mode", "tv", false);
			} else {
				firebaseAnalytics.a.a(null, "ui_mode", "mobile", false);
			}
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void logEventWithParams(final String category, final String event, final Map<String, String> parameters) {
		// Written before the try, so the local line appears even when the Firebase event is never
		// sent.
		logger.log("Log category = %s, event = %s, params = %s", category, event, parameters);

		try {
			final Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
			// Extras are put after the two fixed keys, so a parameter using the key of
			// ITEM_CATEGORY or ITEM_NAME replaces it. A null map throws inside the try and drops
			// the whole event.
			for (final Map.Entry<String, String> keyAndValue : parameters.entrySet()) {
				bundle.putString(keyAndValue.getKey(), keyAndValue.getValue());
			}

			firebaseAnalytics.logEvent(event, bundle);

		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}


	@Override
	public void logEvent(final String category, final String event) {
		logger.log("Log category = %s, event = %s", category, event);

		try {
			final Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);

			firebaseAnalytics.logEvent(event, bundle);
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void logException(final String tag, final Exception exception) {
		try {
			// Writes only to the local log, not to Firebase. A null exception throws before the
			// log call, so nothing is written.
			logger.log("Log exception: tag = %s message = %s", tag, exception.getMessage());
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void logEventWithLabel(final String category, final String event, final String value) {
		logger.log("Log category = %s, event = %s, label = %s", category, event, value);

		try {
			final Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
			bundle.putString(FirebaseAnalytics.Param.CONTENT, value);

			firebaseAnalytics.logEvent(event, bundle);
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void logEventWithValue(final String category, final String event, final long value) {
		logger.log("Log category = %s, event = %s, value = %d", category, event, value);

		try {
			final Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
			// Stored as a long rather than a string, unlike every other extra in this class.
			bundle.putLong("value", value);

			firebaseAnalytics.logEvent(event, bundle);
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void logScreenView(final String screenName) {
		try {
			logger.log("Log screen view: screen = %s", screenName);
			// Checked explicitly, so the screen call is skipped instead of being thrown and
			// caught.
			if (firebaseAnalytics != null) {
				firebaseAnalytics.setCurrentScreen(activity, screenName, null);
			}
		} catch (final RuntimeException e) {
			e.getMessage();
		}
	}
}
