package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.api.CheckConnectivity;
import com.dalnorix.morefun.async_twitter.TweetActionAsync;
import com.dalnorix.morefun.twitter_interfaces.IGetTweetStatusObject;
import com.dalnorix.morefun.twitter_interfaces.IHashtagTweetList;

import java.util.ArrayList;
import java.util.List;

import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterMainActivity extends Activity implements IHashtagTweetList, IGetTweetStatusObject {

	private static final String TAG = "TwitterMainActivity";

	// placeholders, no real keys are kept in the app
	private static final String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	private static final String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
	private static final String TWITTER_ACCESS_TOKEN = "YOUR_TWITTER_ACCESS_TOKEN";
	private static final String TWITTER_ACCESS_TOKEN_SECRET = "YOUR_TWITTER_ACCESS_TOKEN_SECRET";

	private ListView mTweetListView;
	private TweetListAdapter adapter;
	private ArrayList<Status> tweets = new ArrayList<Status>();
	private Twitter twitter;
	private String loc;
	ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twitter_main);

		mTweetListView = (ListView) findViewById(R.id.list_Twit);
		adapter = new TweetListAdapter(this);
		mTweetListView.setAdapter(adapter);

		// the destination's hashtag, e.g. "#Manila"
		Intent intent = getIntent();
		loc = intent.getStringExtra("location");

		ConfigurationBuilder cb = new ConfigurationBuilder();
		cb.setDebugEnabled(true)
				.setOAuthConsumerKey(TWITTER_CONSUMER_KEY)
				.setOAuthConsumerSecret(TWITTER_CONSUMER_SECRET)
				.setOAuthAccessToken(TWITTER_ACCESS_TOKEN)
				.setOAuthAccessTokenSecret(TWITTER_ACCESS_TOKEN_SECRET)
				.setRestBaseURL(getString(R.string.twitter_rest_base));
		twitter = new TwitterFactory(cb.build()).getInstance();

		CheckConnectivity check = new CheckConnectivity();
		if (!check.checkNow(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), "Please check your internet connection.", Toast.LENGTH_LONG).show();
		} else if (loc != null) {
			new HashtagSearchAsync(this, true).execute(loc);
		}
	}

	// search result from HashtagSearchAsync
	@Override
	public void setTweetList(List<Status> tweetList, boolean isReplace) {
		if (isReplace) {
			tweets.clear();
			adapter.clearStates();
		}
		tweets.addAll(tweetList);
		adapter.notifyDataSetChanged();

		if (tweets.isEmpty()) {
			Toast.makeText(getApplicationContext(), "No tweets found for " + loc + ".", Toast.LENGTH_LONG).show();
		}
	}

	// status handed back by TweetActionAsync: it replaces the row
	@Override
	public void setTweetStatusObject(Status status, int position, TweetActionAsync.ActionType type) {
		if (position < 0 || position >= tweets.size()) {
			return;
		}
		if (type == TweetActionAsync.ActionType.RETWEET) {
			// the retweet wraps the original tweet, which stays in the row
			Status original = status.getRetweetedStatus() != null ? status.getRetweetedStatus() : status;
			tweets.set(position, original);
			adapter.retweeted.put(position, true);
			Toast.makeText(getApplicationContext(), "Retweeted", Toast.LENGTH_SHORT).show();
		} else if (type == TweetActionAsync.ActionType.FAVORITE) {
			tweets.set(position, status);
			adapter.favorited.put(position, true);
			Toast.makeText(getApplicationContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
		}
		adapter.notifyDataSetChanged();
	}

	private class HashtagSearchAsync extends AsyncTask<String, Void, List<twitter4j.Status>> {

		private IHashtagTweetList listener;
		private boolean isReplace;

		public HashtagSearchAsync(IHashtagTweetList listener, boolean isReplace) {
			this.listener = listener;
			this.isReplace = isReplace;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ContextThemeWrapper ctw = new ContextThemeWrapper(TwitterMainActivity.this, R.style.AppBaseTheme);
			pDialog = new ProgressDialog(ctw);
			pDialog.setMessage("Loading Tweets");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected List<twitter4j.Status> doInBackground(String... params) {
			try {
				Query query = new Query(params[0]);
				QueryResult result = twitter.search(query);
				return result.getTweets();
			} catch (TwitterException e) {
				Log.e(TAG, "Search failed: " + e.getMessage());
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<twitter4j.Status> result) {
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result == null) {
				Toast.makeText(getApplicationContext(), "Sorry, could not load the tweets.", Toast.LENGTH_LONG).show();
				return;
			}
			listener.setTweetList(result, isReplace);
		}
	}

	private class TweetListAdapter extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		// rows retweeted / favorited from this screen
		SparseBooleanArray retweeted = new SparseBooleanArray();
		SparseBooleanArray favorited = new SparseBooleanArray();

		public TweetListAdapter(Context context) {
			this.context = context;
		}

		void clearStates() {
			retweeted.clear();
			favorited.clear();
		}

		@Override
		public int getCount() {
			return tweets.size();
		}

		@Override
		public Object getItem(int position) {
			return tweets.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View row, ViewGroup parent) {
			if (inflater == null) {
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			if (row == null) {
				row = inflater.inflate(R.layout.tweet_row, parent, false);
			}

			final Status status = tweets.get(position);

			TextView tvUser = (TextView) row.findViewById(R.id.tweetUser);
			TextView tvText = (TextView) row.findViewById(R.id.tweetText);
			Button btnRetweet = (Button) row.findViewById(R.id.btnRetweet);
			Button btnFavorite = (Button) row.findViewById(R.id.btnFavorite);

			tvUser.setText(status.getUser() != null ? status.getUser().getScreenName() : "");
			tvText.setText(status.getText());

			boolean isRetweeted = retweeted.get(position) || status.isRetweeted() || status.isRetweetedByMe();
			boolean isFavorited = favorited.get(position) || status.isFavorited();

			btnRetweet.setText((isRetweeted ? "Retweeted" : "Retweet") + " (" + status.getRetweetCount() + ")");
			btnFavorite.setText((isFavorited ? "Favorited" : "Favorite") + " (" + status.getFavoriteCount() + ")");

			btnRetweet.setFocusable(false);
			btnFavorite.setFocusable(false);
			btnRetweet.setTag(position);
			btnFavorite.setTag(position);

			btnRetweet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = (Integer) v.getTag();
					new TweetActionAsync(TwitterMainActivity.this, twitter, tweets.get(pos).getId(), pos,
							TweetActionAsync.ActionType.RETWEET, TwitterMainActivity.this).execute();
				}
			});

			btnFavorite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = (Integer) v.getTag();
					new TweetActionAsync(TwitterMainActivity.this, twitter, tweets.get(pos).getId(), pos,
							TweetActionAsync.ActionType.FAVORITE, TwitterMainActivity.this).execute();
				}
			});

			return row;
		}
	}

}
