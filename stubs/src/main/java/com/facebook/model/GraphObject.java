/* Stand-in for com.facebook.model.GraphObject of the Facebook SDK 3 for Android (not served by any registry): a Graph API answer around its JSON. */
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {

	JSONObject getInnerJSONObject();

	final class Factory {
		private Factory() {
		}

		public static GraphObject create(JSONObject json) {
			return new JsonGraphObject(json);
		}

		/** Only GraphObject and GraphUser are known to the stand-in. */
		public static <T extends GraphObject> T create(JSONObject json, Class<T> graphObjectClass) {
			return graphObjectClass.cast(new JsonGraphObject(json));
		}
	}
}
