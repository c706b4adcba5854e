/*
 * Stand-in for com.facebook.Request of the Facebook SDK 3 for Android (not served by any registry).
 * No network: the answer comes from the user signed in to the stand-in (see
 * Session.signInForTest), and the callback is posted on the main looper as executeAsync does.
 * Known paths ("me" may stand for the user's id): GET /{id}, GET /{id}/statuses,
 * GET /{id}/friends (none), POST /{id}/photos. Anything else, or a session that is not open,
 * answers with an error and a null graph object.
 */
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {

	/** updated_time of the newest status; each older one is a day earlier. */
	private static final long NEWEST_STATUS_TIME = 1433160000000L; // 2015-06-01T12:00:00+0000

	private static int photoCount;

	private final Session session;
	private final String graphPath;
	private final HttpMethod httpMethod;
	private final Callback callback;

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
		this.callback = callback;
	}

	public static void executeMeRequestAsync(Session session, final GraphUserCallback callback) {
		new Request(session, "me", null, HttpMethod.GET, new Callback() {
			@Override
			public void onCompleted(Response response) {
				if (callback != null) {
					GraphObject answer = response.getGraphObject();
					GraphUser user = answer == null ? null
							: GraphObject.Factory.create(answer.getInnerJSONObject(), GraphUser.class);
					callback.onCompleted(user, response);
				}
			}
		}).executeAsync();
	}

	public final void executeAsync() {
		Session.post(new Runnable() {
			@Override
			public void run() {
				Response response = answer();
				if (callback != null) {
					callback.onCompleted(response);
				}
			}
		});
	}

	private Response answer() {
		Session.TestUser user = session == null ? null : session.getUser();
		if (user == null) {
			return error("(#2500) An active access token must be used to query information about the current user.");
		}
		String path = graphPath == null ? "" : graphPath;
		if (path.indexOf('?') >= 0) {
			path = path.substring(0, path.indexOf('?'));
		}
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		String[] parts = path.split("/");
		if (!parts[0].equals("me") && !parts[0].equals(user.id)) {
			return error("(#100) Unsupported request: only the signed-in user is known to the stand-in");
		}
		try {
			if (parts.length == 1 && httpMethod == HttpMethod.GET) {
				return ok(userJson(user));
			}
			if (parts.length == 2 && httpMethod == HttpMethod.GET && parts[1].equals("statuses")) {
				return ok(statusesJson(user));
			}
			if (parts.length == 2 && httpMethod == HttpMethod.GET && parts[1].equals("friends")) {
				return ok(new JSONObject().put("data", new JSONArray()));
			}
			if (parts.length == 2 && httpMethod == HttpMethod.POST && parts[1].equals("photos")) {
				String id = String.valueOf(200000000000L + nextPhoto());
				return ok(new JSONObject().put("id", id).put("post_id", user.id + "_" + id));
			}
		} catch (JSONException e) {
			return error(e.toString());
		}
		return error("(#2500) Unknown path components: /" + path);
	}

	private static synchronized int nextPhoto() {
		return ++photoCount;
	}

	private static JSONObject userJson(Session.TestUser user) throws JSONException {
		String name = user.name.trim();
		int space = name.indexOf(' ');
		return new JSONObject()
				.put("id", user.id)
				.put("name", name)
				.put("first_name", space < 0 ? name : name.substring(0, space))
				.put("last_name", space < 0 ? "" : name.substring(space + 1).trim());
	}

	private static JSONObject statusesJson(Session.TestUser user) throws JSONException {
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
		iso.setTimeZone(TimeZone.getTimeZone("UTC"));
		JSONArray data = new JSONArray();
		for (int i = 0; i < user.statuses.size(); i++) {
			data.put(new JSONObject()
					.put("id", String.valueOf(100000000000L + user.statuses.size() - i))
					.put("from", new JSONObject().put("id", user.id).put("name", user.name))
					.put("message", user.statuses.get(i))
					.put("updated_time", iso.format(new Date(NEWEST_STATUS_TIME - i * 86400000L))));
		}
		return new JSONObject().put("data", data);
	}

	private Response ok(JSONObject json) {
		return new Response(GraphObject.Factory.create(json), null);
	}

	private Response error(String message) {
		return new Response(null, message);
	}
}
