package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class CommonsUtil {
	
	private Activity activity;
	private static final String TAG = "CommonsUtil";

	// dialogs
	private ProgressDialog progressDialog,progressDialog1,progressDialog2,progressDialog3,progressDialog4,progressDialog5;
	private AlertDialog dialog;
	private ProgressBar progressBar;

	// preferences
	private SharedPreferences preferences;

	// the given context must be an Activity
	public CommonsUtil(Context activity) {
		this.activity = (Activity) activity;
	}

	// switch on gps
	public void switchOnGps() {
		
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		Log.d(TAG, "switching");
		Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
		intent.putExtra("enabled", true);
		activity.sendBroadcast(intent);

		String provider = Settings.Secure.getString(activity.getContentResolver(),
				Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

		if (!provider.contains("gps")) {
			final Intent poke = new Intent();
			poke.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider");
			poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
			poke.setData(Uri.parse("3"));
			activity.sendBroadcast(poke);
			Log.d(TAG, "switch on");
		}

	}

	// check network availability
	public void checkNetworkAvailability() throws Exception {
		ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

		if (activeNetwork == null || !activeNetwork.isConnected()) {
			throw new Exception(
					"Please check your device network settings or if the internet connection is active.");
		}
	}

	// show toasts
	public void showToastMessage(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
	}

	// show progress dialog
	public void showProgressDialog() {
		progressDialog = new ProgressDialog(new ContextThemeWrapper(
				activity, android.R.style.Theme_Holo_Light_Dialog));
		progressDialog.setMessage("Loading Contents. Please wait.");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	//show progress dialog 1
	public void showProgressDialog1(String msg) {
		progressDialog1 = new ProgressDialog(new ContextThemeWrapper(
				activity, android.R.style.Theme_Holo_Light_Dialog));
		progressDialog1.setMessage(msg);
		progressDialog1.setCancelable(false);
		progressDialog1.show();
	}
	
	//show progress dialog 2
		public void showProgressDialog2(String msg) {
			progressDialog2 = new ProgressDialog(new ContextThemeWrapper(
					activity, android.R.style.Theme_Holo_Light_Dialog));
			progressDialog2.setMessage(msg);
			progressDialog2.setCancelable(false);
			progressDialog2.show();
		}
		
		//show progress dialog 3
		public void showProgressDialog3(String msg) {
			progressDialog3 = new ProgressDialog(new ContextThemeWrapper(
					activity, android.R.style.Theme_Holo_Light_Dialog));
			progressDialog3.setMessage(msg);
			progressDialog3.setCancelable(false);
			progressDialog3.show();
		}
		
		//show progress dialog 4
		public void showProgressDialog4(String msg) {
			progressDialog4 = new ProgressDialog(new ContextThemeWrapper(
					activity, android.R.style.Theme_Holo_Light_Dialog));
			progressDialog4.setMessage(msg);
			progressDialog4.setCancelable(false);
			progressDialog4.show();
		}
		
		//show progress dialog 5
		public void showProgressDialog5(String msg) {
			progressDialog5 = new ProgressDialog(new ContextThemeWrapper(
					activity, android.R.style.Theme_Holo_Light_Dialog));
			progressDialog5.setMessage(msg);
			progressDialog5.setCancelable(false);
			progressDialog5.show();
		}
		

	// hide progress dialog
	public void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	public void hideProgressDialog1() {
		if (progressDialog1 != null) {
			progressDialog1.dismiss();
		}
	}
	
	public void hideProgressDialog2() {
		if (progressDialog2 != null) {
			progressDialog2.dismiss();
		}
	}
	
	public void hideProgressDialog3() {
		if (progressDialog3 != null) {
			progressDialog3.dismiss();
		}
	}
	
	public void hideProgressDialog4() {
		if (progressDialog4 != null) {
			progressDialog4.dismiss();
		}
	}
	
	public void hideProgressDialog5() {
		if (progressDialog5 != null) {
			progressDialog5.dismiss();
		}
	}

	// initialize progress bar
	public void initProgressBar() {

		// instatiate progressbar
		progressBar = new ProgressBar(activity, null,
				android.R.attr.progressBarStyleHorizontal);

		// reset and set parameters
		android.app.ActionBar.LayoutParams params = new android.app.ActionBar.LayoutParams(
				android.app.ActionBar.LayoutParams.MATCH_PARENT, 24);

		progressBar.setLayoutParams(params);
		progressBar.setIndeterminate(true);
		progressBar.setVisibility(ProgressBar.GONE);

		// set location in view
		FrameLayout decorView = (FrameLayout) activity.getWindow()
				.getDecorView();
		decorView.addView(progressBar);

		ViewTreeObserver observer = progressBar.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {

				// set position depending on screen size
				if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					View contentView = decorView
							.findViewById(android.R.id.content);
					progressBar.setY(contentView.getY() + 25);
				} else {
					View contentView = decorView
							.findViewById(android.R.id.content);
					progressBar.setY(contentView.getY() + 50);
				}

				ViewTreeObserver observer = progressBar.getViewTreeObserver();
				observer.removeGlobalOnLayoutListener(this);
			}
		});
	}

	// load progress
	public void loadProgressBar() {
		initProgressBar();
		progressBar.setVisibility(ProgressBar.VISIBLE);
	}

	// Unload progress
	public void unloadProgressBar() {
		progressBar.setVisibility(ProgressBar.GONE);
	}

	// get shared preferences
	public SharedPreferences getSharedPreferences() {
		return preferences;
	}

	public static <T> ArrayList<ArrayList<T>> chopped(ArrayList<T> list, final int L) {
	    ArrayList<ArrayList<T>> parts = new ArrayList<ArrayList<T>>();
	    final int N = list.size();
	    for (int i = 0; i < N; i += L) {
	        parts.add(new ArrayList<T>(
	            list.subList(i, Math.min(N, i + L)))
	        );
	    }
	    return parts;
	}

	public static String formatTime(long pTime) {
		//convert seconds to hh:mm:ss
		
	    long hour   = pTime/60/60 % 60;
	    long minute = pTime/60 % 60;
	    long second = pTime % 60;

	    String strhour = hour<10    ? "0" + hour    : ""+hour;
	    String strminutes = minute<10  ? "0" + minute  : ""+minute;
	    String strseconds = second<10? "0" + second: ""+second;

	    return strhour + ":" +  strminutes + ":"  + strseconds;
	}
	
	  /** Returns the consumer friendly device name */
	  public String getDeviceName() {
	    String manufacturer = Build.MANUFACTURER;
	    String model = Build.MODEL;
	    if (model.startsWith(manufacturer)) {
	      return capitalize(model);
	    } else {
	      return capitalize(manufacturer) + " " + model;
	    }
	  }


	  private String capitalize(String s) {
	    if (s == null || s.length() == 0) {
	      return "";
	    }
	    char first = s.charAt(0);
	    if (Character.isUpperCase(first)) {
	      return s;
	    } else {
	      return Character.toUpperCase(first) + s.substring(1);
	    }
	  } 
	  
	  /** Returns the current device IP Address */
	  public  String getCurrentIP() { 
			String useurl = "https://api.ipify.org";

			String ret = null;
			try {
				HttpClient httpclient = new DefaultHttpClient();
				HttpGet httpget = new HttpGet(useurl);
				HttpResponse response = httpclient.execute(httpget);
				HttpEntity entity = response.getEntity();

				if (entity != null) {
					long len = entity.getContentLength();
					if (len != -1 && len < 1024) {
						ret = EntityUtils.toString(entity);
						Log.i("TAG", ret);
					}
				} else {
					ret = response.getStatusLine().toString();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				ret = null;
			}
	  	return ret;
	  }

	  
}
