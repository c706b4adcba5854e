package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FacebookUtil {

	public enum FacebookAction {
		LOGIN, SHARE, FRIENDS
	};

	private static final String TAG = "FacebookUtil";

	private Activity activity;
	private Fragment fragment;

	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;

	private FacebookAction action;

	private String message;
	private String urlImage;
	private Bitmap bitmap;

	private FacebookUtilInterface listener;

	/** Constructor **/
	public FacebookUtil(Activity activity) {
		this.activity = activity;
	}

	/** Constructor **/
	public FacebookUtil(Fragment fragment) {
		this.fragment = fragment;
		this.activity = fragment.getActivity();

		init();
	}

	/** Initialize **/
	public void init() {
	}

	/** Set action **/
	public void setAction(FacebookAction action) {
		this.action = action;
	}

	/** Set listener **/
	public void setListener(FacebookUtilInterface listener) {
		this.listener = listener;
	}

	/** Pending action **/
	private void pendingAction() {

		if (action == FacebookAction.LOGIN) {
			pullDetails();
		} else if (action == FacebookAction.SHARE) {
			if (hasPublishPermission()) {
				postShare();
			}
		} else if (action == FacebookAction.FRIENDS) {
			pullFriends();
		}
	}

	/** Pull friends **/
	public void pullFriends() {
		Log.d(TAG, "pulling friends... ");

		Session session = Session.getActiveSession();
		Request request = new Request(session, "/me/friends", null, HttpMethod.GET, new Request.Callback() {
			public void onCompleted(Response response) {
				Log.d(TAG, "Response friends: " + response.toString());

			}
		});

		request.executeAsync();
	}

	/** Share **/
	public void share(String message, String urlImage, Bitmap bitmap) {

		this.message = message;
		this.urlImage = urlImage;
		this.bitmap = bitmap;

		authenticateUser();
	}

	/** Post share **/
	public void postShare() {

		final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("Posting status...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();
		
		Session session = Session.getActiveSession();

		Bundle params = new Bundle();
		params.putString("message", message);

		if (urlImage != null) {
			params.putString("url", urlImage);
		} else if (bitmap != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] byteArray = stream.toByteArray();

			params.putByteArray("picture", byteArray);
		}

		Request request = new Request(session, "/me/photos", params, HttpMethod.POST, new Request.Callback() {
			public void onCompleted(Response response) {
				
				progress.hide();
				
				Log.d(TAG, "posted: " + response);
				

			}
		});

		request.executeAsync();
	}

	/** Authenticate user **/
	public void authenticateUser() {
		Session session = Session.getActiveSession();

		if (session == null) {
			logFacebook();
		} else if (!session.isOpened()) {
			logFacebook();
		} else {
			pendingAction();
		}
	}

	/** Login to facebook **/
	public void logFacebook() {
		Log.d(TAG, "opening");

		Session.OpenRequest open = null;

		if (fragment != null) {
			open = new Session.OpenRequest(fragment);
		} else {
			open = new Session.OpenRequest(activity);
		}

		open.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
		open.setPermissions(getPermissions());

		open.setCallback(new Session.StatusCallback() {
			@Override
			public void call(Session _s, SessionState state, Exception exception) {
				Session session = Session.getActiveSession();

				Log.d(TAG, "called..." + session);

				if (session == null || session.getState().isClosed()) {
					session = new Session.Builder(activity).build();

					Session.setActiveSession(session);
				}

				if (session.isOpened()) {
					Log.d(TAG, "session: OPENED");
					pendingAction();
				}
			}
		});

		Session s = new Session(activity);
		Session.setActiveSession(s);
		s.openForPublish(open);

	}

	/** Pull details **/
	public void pullDetails() {
		Session session = Session.getActiveSession();

		listener.onComplete("success");

	}

	/** Get permissions **/
	private List<String> getPermissions() {

		List<String> permList = new ArrayList<String>();

		permList.add("email");
		permList.add("basic_info");
		permList.add("user_status");

		return permList;
	}

	/** Check if there are publish permissions **/
	private boolean hasPublishPermission() {
		Session session = Session.getActiveSession();
		return session != null && session.getPermissions().contains("publish_actions");
	}

}
