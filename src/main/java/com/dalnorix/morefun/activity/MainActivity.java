package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalnorix.morefun.AsyncTaskListener;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.newModel.ModelAssetsTable;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.newModel.ModelEmergencyTable;
import com.dalnorix.morefun.newModel.ModelMainTable;
import com.dalnorix.morefun.newModel.ModelSpotTable;
import com.dalnorix.morefun.newModel.ModelThemesTable;
import com.dalnorix.morefun.parser.JsonParser;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The start: fills SQLiteMorefun from the content service on first run, then lists the destinations. */
public class MainActivity extends Activity implements AsyncTaskListener {

	private SQLiteMorefun dbase;
	private CommonsUtil commonsUtil;
	private ListView listViewDestinations;
	private List<ModelMainTable> destinations;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getSharedPreferences("Density", Context.MODE_PRIVATE).edit()
				.putFloat("density", getResources().getDisplayMetrics().density).commit();

		dbase = new SQLiteMorefun(getApplicationContext());
		commonsUtil = new CommonsUtil(this);
		listViewDestinations = (ListView) findViewById(R.id.listViewDestinations);
		listViewDestinations.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openDestination(destinations.get(position));
			}
		});

		if (dbase.countThemes() == 0 || dbase.countCategory() == 0 || dbase.countSpot() == 0
				|| dbase.countEmergency() == 0 || dbase.countAssetsTable() == 0) {
			try {
				commonsUtil.checkNetworkAvailability();
				new LoadContent(this).execute(getString(R.string.content_url));
			} catch (Exception e) {
				asyncTaskFailed(e.getMessage());
			}
		} else {
			showDestinations();
		}
	}

	@Override
	public void asyncTaskSuccessful(String successMsg) {
		showDestinations();
	}

	@Override
	public void asyncTaskFailed(String errorMsg) {
		commonsUtil.showToastMessage(errorMsg);
	}

	private void showDestinations() {
		destinations = dbase.selectAllFromMain();
		ArrayList<String> titles = new ArrayList<String>();
		for (ModelMainTable m : destinations) {
			titles.add(m.getTitle());
		}
		listViewDestinations.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	private void openDestination(ModelMainTable m) {
		ArrayList<String> buttonImgs = new ArrayList<String>();
		buttonImgs.add(dbase.getUrlFromAssetTable(m.getBtnImage()));

		Intent i = new Intent(this, LocationDetailActivity.class);
		i.putExtra("location", m.getTitle());
		i.putExtra("parceable", m.getList_themes());
		i.putExtra("parceEmergency", m.getList_emergency());
		i.putExtra("parceContactNos", m.getList_emergency());
		i.putExtra("parceButtonImgs", buttonImgs.toString());
		i.putExtra("bg", dbase.getUrlFromAssetTable(m.getBackgroundList()));
		i.putExtra("sub", m.getSubTitle());
		startActivity(i);
	}

	/** Reads the content service's answer into the six tables of SQLiteMorefun. */
	private class LoadContent extends AsyncTask<String, Void, Boolean> {

		private final AsyncTaskListener listener;

		LoadContent(AsyncTaskListener listener) {
			this.listener = listener;
		}

		@Override
		protected void onPreExecute() {
			commonsUtil.showProgressDialog();
		}

		@Override
		protected Boolean doInBackground(String... urls) {
			JSONObject json = new JsonParser().getJSONFromUrl(urls[0]);
			if (json == null) {
				return false;
			}
			try {
				JSONArray rows = json.getJSONArray("assets");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToAssets(new ModelAssetsTable(o.getString("id"), o.getString("url")));
				}
				rows = json.getJSONArray("spots");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToSpot(new ModelSpotTable(o.getString("id"), o.getString("title"),
							o.getDouble("lon"), o.getDouble("lat")));
				}
				rows = json.getJSONArray("categoryObjects");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToCategory(new ModelCategoryObjectTable(o.getString("id"), o.getString("title"),
							o.getString("detailInfo"), o.getString("spotId"), o.getBoolean("isAccredited"),
							o.getBoolean("isFun"), o.getString("funImageAssets")));
				}
				rows = json.getJSONArray("emergency");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToEmergency(new ModelEmergencyTable(o.getString("id"), o.getString("title"),
							o.getString("contactNumber")));
				}
				rows = json.getJSONArray("themes");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToThemeTable(new ModelThemesTable(o.getString("id"), o.getString("title"),
							o.getString("themeTag"), o.getBoolean("isTalk"), o.getBoolean("isFun"), o.getString("btnImage"),
							toList(o.getJSONArray("categoryObjects")), toList(o.getJSONArray("funItems"))));
				}
				rows = json.getJSONArray("main");
				for (int x = 0; x < rows.length(); x++) {
					JSONObject o = rows.getJSONObject(x);
					dbase.addToMainTable(new ModelMainTable(o.getString("id"), o.getString("background"),
							o.getString("btnImage"), o.getString("title"), o.getString("subtitle"),
							o.getString("overlayImage"), o.getString("location"), o.getBoolean("isUber"),
							toList(o.getJSONArray("themes")), toList(o.getJSONArray("emergency")), o.getString("taxis")));
				}
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		}

		/** list fields are kept as [a, b, c] */
		private String toList(JSONArray array) throws JSONException {
			ArrayList<String> list = new ArrayList<String>();
			for (int x = 0; x < array.length(); x++) {
				list.add(array.getString(x));
			}
			return list.toString();
		}

		@Override
		protected void onPostExecute(Boolean loaded) {
			commonsUtil.hideProgressDialog();
			if (loaded) {
				listener.asyncTaskSuccessful("Contents loaded.");
			} else {
				listener.asyncTaskFailed("Unable to load the contents. Please try again later.");
			}
		}
	}
}
