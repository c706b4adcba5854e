package com.dalnorix.morefun.parser;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	private static final String TAG = "JsonParser";

	// fetch the url and parse the answer to a JSONObject, null on failure
	public JSONObject getJSONFromUrl(String url) {
		HttpURLConnection connection = null;
		InputStream is = null;
		String json;

		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoInput(true);
			connection.connect();

			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e(TAG, "HTTP " + connection.getResponseCode() + " for " + url);
				return null;
			}

			is = connection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
			json = sb.toString();
		} catch (Exception e) {
			Log.e(TAG, "Error fetching " + url + ": " + e.toString());
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		try {
			return new JSONObject(json);
		} catch (JSONException e) {
			Log.e(TAG, "Error parsing data " + e.toString());
			return null;
		}
	}

}
