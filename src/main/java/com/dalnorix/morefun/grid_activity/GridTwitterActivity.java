/*
 * Initialises Fabric with the Twitter core kit, built from a consumer key and secret, and the
 * tweet UI kit, then shows the tweet layout, so both kits are set up before that layout is
 * inflated.
 */
package com.dalnorix.morefun.grid_activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalnorix.morefun.R;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetui.TweetUi;

import io.fabric.sdk.android.Fabric;

public class GridTwitterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
		Fabric.with(this, new TwitterCore(authConfig), new TweetUi());
		setContentView(R.layout.my_tweet_activity);
	}

}
