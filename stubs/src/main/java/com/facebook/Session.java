/*
 * Stand-in for com.facebook.Session of the Facebook SDK 3 for Android (not served by any registry).
 * A sign-in service without keys or network: every login is REFUSED (the session ends
 * CLOSED_LOGIN_FAILED, as when the user cancels) unless a test has first called
 * signInForTest(userId, name, statusMessages); then opening a session succeeds as that user and
 * Requests answer from that user's statuses. State changes reach the callbacks posted on the main
 * looper, as the real SDK delivers them.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Session {

	private static Session activeSession;
	private static TestUser signedInUser;

	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private SessionState state = SessionState.CREATED;
	private List<String> requestedPermissions = Collections.emptyList();
	private List<String> permissions = Collections.emptyList();
	private TestUser user;

	public Session(Context context) {
	}

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	/* ---- test hooks (stand-in only, not in the real SDK) ---- */

	/**
	 * Signs a user into the stand-in service: from now on logins succeed as this user, and the
	 * Graph path "/{userId}/statuses" (or "/me/statuses") answers with these messages, newest first.
	 * {@code name} is "First Last" (split at the first space into first_name and last_name).
	 */
	public static synchronized void signInForTest(String userId, String name, List<String> statusMessages) {
		signedInUser = new TestUser(userId, name, statusMessages);
	}

	/** Forgets the signed-in test user and the active session; logins are refused again. */
	public static synchronized void signOutForTest() {
		signedInUser = null;
		activeSession = null;
	}

	/* ---- the SDK's members used by the app ---- */

	public static synchronized Session getActiveSession() {
		return activeSession;
	}

	public static synchronized void setActiveSession(Session session) {
		activeSession = session;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Builder(activity).build();
		if (allowLoginUI) {
			setActiveSession(session);
			session.openForRead(new OpenRequest(activity).setCallback(callback));
			return session;
		}
		return null; // no token is ever cached by the stand-in
	}

	public final void openForRead(OpenRequest openRequest) {
		open(openRequest);
	}

	public final void openForPublish(OpenRequest openRequest) {
		open(openRequest);
	}

	/** There is never a pending login activity: nothing to handle. */
	public final boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	public final void addCallback(StatusCallback callback) {
		synchronized (callbacks) {
			if (callback != null && !callbacks.contains(callback)) {
				callbacks.add(callback);
			}
		}
	}

	public final SessionState getState() {
		return state;
	}

	public final boolean isOpened() {
		return state.isOpened();
	}

	public final List<String> getPermissions() {
		return permissions;
	}

	@Override
	public String toString() {
		return "{Session state:" + state + ", user:" + (user == null ? "null" : user.id)
				+ ", permissions:" + permissions + "}";
	}

	private void open(OpenRequest openRequest) {
		if (state != SessionState.CREATED && state != SessionState.CREATED_TOKEN_LOADED) {
			throw new UnsupportedOperationException(
					"Session: an attempt was made to open an already opened session.");
		}
		addCallback(openRequest.callback);
		requestedPermissions = openRequest.permissions;
		setState(SessionState.OPENING, null);
		// the login "screen" answers on a later turn of the main looper
		post(new Runnable() {
			@Override
			public void run() {
				finishLogin();
			}
		});
	}

	private void finishLogin() {
		TestUser signedIn;
		synchronized (Session.class) {
			signedIn = signedInUser;
		}
		if (state != SessionState.OPENING) {
			return;
		}
		if (signedIn != null) {
			user = signedIn;
			permissions = Collections.unmodifiableList(new ArrayList<String>(requestedPermissions));
			setState(SessionState.OPENED, null);
		} else {
			setState(SessionState.CLOSED_LOGIN_FAILED,
					new Exception("Log in attempt refused: no user is signed in to the Facebook stand-in."));
		}
	}

	private void setState(final SessionState newState, final Exception exception) {
		state = newState;
		final List<StatusCallback> toCall;
		synchronized (callbacks) {
			toCall = new ArrayList<StatusCallback>(callbacks);
		}
		for (final StatusCallback callback : toCall) {
			post(new Runnable() {
				@Override
				public void run() {
					callback.call(Session.this, newState, exception);
				}
			});
		}
	}

	/** The signed-in user this session was opened as, or null (stand-in, for Request). */
	TestUser getUser() {
		return isOpened() ? user : null;
	}

	/** Runs on a later turn of the main looper (a fresh Handler each time: tests may swap loopers). */
	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/** A user of the stand-in sign-in service. */
	static final class TestUser {
		final String id;
		final String name;
		final List<String> statuses;

		TestUser(String id, String name, List<String> statuses) {
			if (id == null || id.length() == 0) {
				throw new IllegalArgumentException("userId must not be empty");
			}
			this.id = id;
			this.name = name == null ? "" : name;
			this.statuses = statuses == null ? Collections.<String>emptyList()
					: Collections.unmodifiableList(new ArrayList<String>(statuses));
		}
	}

	public static final class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public Session build() {
			return new Session(context);
		}
	}

	public static final class OpenRequest {
		private StatusCallback callback;
		private List<String> permissions = Collections.emptyList();

		public OpenRequest(Activity activity) {
		}

		public OpenRequest(android.support.v4.app.Fragment fragment) {
		}

		public final OpenRequest setCallback(StatusCallback statusCallback) {
			this.callback = statusCallback;
			return this;
		}

		public final OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions == null ? Collections.<String>emptyList() : permissions;
			return this;
		}

		/** Accepted and ignored: the stand-in never shows a login UI. */
		public final OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
			return this;
		}
	}

	/** Made by the app but never sent; the stand-in keeps nothing of it. */
	public static final class NewPermissionsRequest {
		public NewPermissionsRequest(Activity activity, List<String> permissions) {
		}
	}
}
