/* Stand-in for com.facebook.HttpMethod of the Facebook SDK 3 for Android (not served by any registry). */
package com.facebook;

public enum HttpMethod {
	GET, POST
}
