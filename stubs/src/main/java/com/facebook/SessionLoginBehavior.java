/* Stand-in for com.facebook.SessionLoginBehavior of the Facebook SDK 3 for Android (not served by any registry); the stand-in never shows a login UI, whatever is asked. */
package com.facebook;

public enum SessionLoginBehavior {
	SSO_WITH_FALLBACK
}
