/* Stand-in for com.twitter.sdk.android.tweetui.TweetUi of Twitter Kit (not served by any registry): an empty kit. */
package com.twitter.sdk.android.tweetui;

import io.fabric.sdk.android.Kit;

public class TweetUi extends Kit {

	public TweetUi() {
	}
}
