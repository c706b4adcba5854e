package com.dalnorix.morefun.async_twitter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dalnorix.morefun.twitter_interfaces.IGetTweetStatusObject;

import twitter4j.Twitter;
import twitter4j.TwitterException;

public class TweetActionAsync extends AsyncTask<Void, Void, twitter4j.Status> {

	public enum ActionType {
		RETWEET, FAVORITE
	}

	private static final String TAG = "TweetActionAsync";

	private Context context;
	private Twitter twitter;
	private long tweetId;
	private int position;
	private ActionType type;
	private IGetTweetStatusObject listener;

	public TweetActionAsync(Context context, Twitter twitter, long tweetId, int position,
			ActionType type, IGetTweetStatusObject listener) {
		this.context = context;
		this.twitter = twitter;
		this.tweetId = tweetId;
		this.position = position;
		this.type = type;
		this.listener = listener;
	}

	@Override
	protected twitter4j.Status doInBackground(Void... params) {
		try {
			switch (type) {
			case RETWEET:
				return twitter.retweetStatus(tweetId);
			case FAVORITE:
				return twitter.createFavorite(tweetId);
			default:
				return null;
			}
		} catch (TwitterException e) {
			Log.e(TAG, type + " failed: " + e.getMessage());
			return null;
		}
	}

	@Override
	protected void onPostExecute(twitter4j.Status status) {
		if (status != null) {
			listener.setTweetStatusObject(status, position, type);
		} else {
			String action = type == ActionType.RETWEET ? "retweet" : "favorite";
			Toast.makeText(context, "Sorry, could not " + action + " this tweet.", Toast.LENGTH_SHORT).show();
		}
	}

}
