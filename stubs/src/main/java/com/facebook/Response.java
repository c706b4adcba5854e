/* Stand-in for com.facebook.Response of the Facebook SDK 3 for Android (not served by any registry): a Graph answer made by the stand-in Request. */
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {

	private final GraphObject graphObject;
	private final String errorMessage;

	Response(GraphObject graphObject, String errorMessage) {
		this.graphObject = graphObject;
		this.errorMessage = errorMessage;
	}

	/** The answer's JSON, or null when the request failed. */
	public final GraphObject getGraphObject() {
		return graphObject;
	}

	@Override
	public String toString() {
		return "{Response: " + (errorMessage != null ? "error: " + errorMessage
				: "graph object: " + graphObject.getInnerJSONObject()) + "}";
	}
}
