/* Part of the Facebook SDK 3 stand-in (not served by any registry): the one GraphObject/GraphUser made by GraphObject.Factory, reading the JSON fields. */
package com.facebook.model;

import org.json.JSONObject;

final class JsonGraphObject implements GraphUser {

	private final JSONObject json;

	JsonGraphObject(JSONObject json) {
		this.json = json == null ? new JSONObject() : json;
	}

	@Override
	public JSONObject getInnerJSONObject() {
		return json;
	}

	@Override
	public String getId() {
		return json.optString("id", null);
	}

	@Override
	public String getFirstName() {
		return json.optString("first_name", null);
	}

	@Override
	public String getLastName() {
		return json.optString("last_name", null);
	}
}
