/*
 * Shows one destination's home screen: a header with title, subtitle, exchange rate and live
 * temperature, a bottom drawer grid of options, an emergency-number action sheet, and a fragment
 * area that swaps between a categories view and a per-location slide pager. onCreate unpacks
 * bracketed list strings from the launching intent, resolves them through the local SQLite helper
 * into parallel lists, picks the option set by location tag, wires the click handlers and last
 * installs the categories fragment. changeFragment and closeFragment swap fragments in the shared
 * holder, shrinking it to 35% of screen height for the pager, and onBackPressed restores the
 * height captured at startup. The camera option saves a photo to a timestamped file, and
 * onActivityResult stamps a location overlay onto it, rewrites the file and registers it with the
 * media store. Two nested AsyncTasks load the background image and then, when online, the current
 * temperature.
 */
package com.dalnorix.morefun.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.adapters.EmergencyNumberAdapters;
import com.dalnorix.morefun.adapters.GridViewOptionsAdapter;
import com.dalnorix.morefun.adapters.ListShoppingMallAdapterListener;
import com.dalnorix.morefun.api.CheckConnectivity;
import com.dalnorix.morefun.constants.Constants;
import com.dalnorix.morefun.fragments.CategoriesFragment;
import com.dalnorix.morefun.fragments.SimpleGestureFilter.SimpleGestureListener;
import com.dalnorix.morefun.fragments.SubcategoriesShoppingFragment;
import com.dalnorix.morefun.grid_activity.GridMapsActivity;
import com.dalnorix.morefun.grid_activity.GridPhotoResultImageActivity;
import com.dalnorix.morefun.model.Option;
import com.dalnorix.morefun.parser.JsonParser;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;
import com.facebook.UiLifecycleHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sk.quarizo.bottombardrawer.BottomBarDrawerLayout;

/**
 * Besides the lifecycle methods, only the drawer open and close callbacks and closeFragment have
 * bodies among the listener methods implemented here; the swipe, double-tap, list-content,
 * open-fun, slide and state-change callbacks are empty.
 */
@SuppressLint("ShowToast")
@SuppressWarnings("deprecation")
public class LocationDetailActivity extends FragmentActivity implements OpenFunListener, CloseFragmentListener, 
													                    ListShoppingMallAdapterListener, BottomBarDrawerLayout.DrawerListener, SimpleGestureListener {

	private RelativeLayout rel;
	SubcategoriesShoppingFragment shoppingMallFragment;
	private ProgressBar prog;
	/**
	 * Request code passed to startActivityForResult for the camera intent and matched again in
	 * onActivityResult; changing it in one place only would stop the photo from being stamped.
	 */
	static int TAKE_PICTURE = 1;
	byte[] inputData = null;
	private ProgressBar mainProgressBar;
	private FragmentManager fm;
	private FrameLayout bottomDrawer;
	/**
	 * Height of the fragment holder as laid out at startup, used by onBackPressed and hidePrevious
	 * to undo the 35% shrink applied when the pager is shown.
	 */
	int origHeight;
	private BottomBarDrawerLayout drawerLayout;
	/**
	 * Read from the "isOpen" preferences file each time the Fun in 24H option is tapped; when true
	 * a toast is shown instead of opening another pager.
	 */
	private boolean isPagerOpen;
	private FacebookUtil facebookUtil;
	private File file;
	String file_image;
	/**
	 * Set when the decoded photo has a 16:9 shape, which moves the stamp overlay's top edge; it is
	 * reset at the start of every onActivityResult call.
	 */
	private boolean isWideScreen;
	Bitmap bitmap;
	private int bottomImageWidth;
	private int bottomImageHeight;
	private TextView weather;
	private String value;
	String exchangeRate;
	/**
	 * Screen density read from the "Density" preferences; changeFragment uses it to choose which
	 * pixel ranges of the tapped position map to which slide-in animation.
	 */
	float density;
	/**
	 * Theme ids in the order they arrived in the intent; imgButtonList is filled in the same loop,
	 * so index i of both lists describes the same theme.
	 */
	private ArrayList<String> themeList;
	SharedPreferences shared;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	private String loc;
	private String manufacturer;
	private String mod;
	String urlFromMain;
	@SuppressWarnings("unused")
	private GridViewOptionsAdapter newGridAdapter;
	private GridViewOptionsAdapter adapter;
	private GridView gridViewOptions;
	private int dheight;
	private double newHeight;
	private String sub;
	SQLiteMorefun dbase;
	MySQLiteHelper db;
	private Dialog dialog;
	private int scrollx;
	int strtext;
	private ViewPager vp;
	/**
	 * The click cases below go by the horizontal and vertical distances between the two events;
	 * any exception inside, such as a null first event, is caught and ignored, and the superclass
	 * result is returned either way.
	 */
	final GestureDetector gesture = new GestureDetector(getParent(),
			new GestureDetector.SimpleOnGestureListener() {

				@Override
				public boolean onDown(MotionEvent e) {
					return true;
				}
				
				@Override
				public boolean onScroll(MotionEvent e1, MotionEvent e2,
										float distanceX, float distanceY) {
					return super.onScroll(e1, e2, distanceX, distanceY);
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2,
						float velocityX, float velocityY) {
                    try {
                    	// Branches are tested in order, so a diagonal fling that moves up by more
                    	// than 50 px with enough horizontal speed reports "up" even if it also
                    	// crosses the 120 px horizontal threshold.
                    	if(e1.getY() - e2.getY() > 50 && Math.abs(velocityX) > 50) {
                            Toast.makeText(getApplicationContext(), "up" , Toast.LENGTH_LONG).show();
                        }else if ( e2.getY() - e1.getY() > 50  ) {
                            Toast.makeText(getApplicationContext(), "down" , Toast.LENGTH_LONG).show();
                        }else if( e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200 ) {
                            Toast.makeText(getApplicationContext(), "right to left" , Toast.LENGTH_LONG).show();
                        }else if( e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200 ) {
                            Toast.makeText(getApplicationContext(), "left to right" , Toast.LENGTH_LONG).show();
                        }
                   } catch (Exception e) {
                   }
                    return super.onFling(e1, e2, velocityX, velocityY);
				}
			});
	private ArrayList<Option> listOfOptions;
	private ImageView imageViewShopping; 
	private ImageView imageViewCulture; 
	private ImageView imageViewTalkPinoy; 
	private ImageView imageViewFun; 
	private ImageView imageViewFood;
	private UiLifecycleHelper uiHelper;
	private String getBundle;
	String getBundledString;
	String subStringOfBundle;
	/**
	 * Asset URLs of each theme's button image, resolved through the themes table and then the
	 * asset table; passed on to CategoriesFragment as a bracketed string.
	 */
	private ArrayList<String> imgButtonList;
	private String[] insideGetBundle;
	String getButtonImgString;
	String subStringOfbtnImg;
	private String[] insideButtonImg;
	private String getEmergBundle;
	String getEmergencyString;
	String subStringOfEmergency;
	private String[] insideEmergency;
	/**
	 * Index 0 holds a fixed header sentence and the emergency titles start at index 1, so a list
	 * row at position p pairs with contactNoList entry p - 1.
	 */
	private ArrayList<String> emerList;
	private String getImgButtonBundle;
	private String getContactNoBundle;
	/**
	 * Phone numbers in the same order as the emergency titles in emerList, but without the header,
	 * hence the minus-one offset in every click handler.
	 */
	private ArrayList<String> contactNoList;
	String getContactNoString;
	String subStringOfContact;
	private String[] insideContactNos;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_home);
		
		System.gc();
		// open connection to MySQLite DB
		dbase = new SQLiteMorefun(getApplicationContext());
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		themeList = new ArrayList<String>();
		
		emerList = new ArrayList<String>();
		imgButtonList = new ArrayList<String>();
		contactNoList = new ArrayList<String>();
		
		imageViewShopping = (ImageView) findViewById(R.id.imageViewShopping);
		imageViewCulture = (ImageView) findViewById(R.id.imageViewCulture);
		imageViewTalkPinoy = (ImageView) findViewById(R.id.imageViewTalkPinoy);
		imageViewFun = (ImageView) findViewById(R.id.imageViewFun);
		imageViewFood = (ImageView) findViewById(R.id.imageViewFood);
		
		weather = (TextView) findViewById(R.id.textViewWeather);
		prog = (ProgressBar) findViewById(R.id.progressBar2);
		mainProgressBar = (ProgressBar) findViewById(R.id.mainProgressBar);
		
		bottomDrawer = (FrameLayout) findViewById(R.id.frameLayoutDrawerHolder);
		facebookUtil = new FacebookUtil(this);
		drawerLayout = (BottomBarDrawerLayout)findViewById(R.id.bottomDrawerLayout);
		drawerLayout.setDrawerListener(this);

		rel = (RelativeLayout) findViewById(R.id.fragmentHolder);
		// Captured before changeFragment or the grid handler change the holder's height, so it
		// keeps the layout's own value.
		origHeight = rel.getLayoutParams().height;

		//Get CategoryIdentifier to pop up corresponding fragment
	
		SharedPreferences shared = getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
		// The previous category is read before the same key is overwritten with "Shopping" on the
		// next line; swapping these two steps would make num always read "Shopping".
		final String num = shared.getString("category", "");
		SharedPreferences shareArrow = getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
		shareArrow.edit().putString("category", "Shopping").commit();
		//end of categoryIdentifier

		SharedPreferences shard = getSharedPreferences("Density", Context.MODE_PRIVATE);
		// Falls back to 0.0 when no density was stored, which puts changeFragment into its
		// lowest-density bucket (density <= 1.50).
		density = shard.getFloat("density", 0.0f);
		Log.e("Density",""+density);
		
		Log.e("CategoryIdentifier",num);
		Bundle listBundle = this.getIntent().getExtras();
		
		SharedPreferences shareRun = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
		// The first-run flag is cleared on the first visit; its value is not used further in this
		// method.
		boolean firstRun = shareRun.getBoolean("first", true);
		if(firstRun)
			{ 
		      shareRun.edit().putBoolean("first", false).commit();
			}
		
		// All four list extras must be present and at least two characters long, since each is cut
		// with substring(1, length - 1) below; a missing extra throws on that substring call.
		getBundle = listBundle.getString("parceable");
		getEmergBundle = listBundle.getString("parceEmergency");
		getImgButtonBundle = listBundle.getString("parceButtonImgs");
		getContactNoBundle = listBundle.getString("parceContactNos");
		urlFromMain = listBundle.getString("bg");
		Log.e("urlFromMain",""+urlFromMain);
		sub = listBundle.getString("sub");
		Intent intentExtras = getIntent();
		loc = intentExtras.getStringExtra("location");
		
		// Started before the list strings are parsed; the task only needs urlFromMain, which is
		// already set, and it touches the views through runOnUiThread.
		new RetrieveBackgroundImage().execute();
		
		getBundledString = getBundle;
		// Strips the first and last character of an ArrayList-style string, e.g. "[7, 9]" becomes
		// "7, 9", which the later split on ", " turns into {"7", "9"}. An empty list "[]" yields
		// one empty element rather than none.
		subStringOfBundle = getBundledString.substring(1, getBundledString.length() -1);
		
		getEmergencyString = getEmergBundle;
		subStringOfEmergency = getEmergencyString.substring(1, getEmergencyString.length() -1);
		
		getButtonImgString = getImgButtonBundle;
		subStringOfbtnImg = getButtonImgString.substring(1, getButtonImgString.length() -1);
		
		getContactNoString = getContactNoBundle;
		subStringOfContact = getContactNoString.substring(1, getContactNoString.length() -1);
		
		manufacturer = android.os.Build.MANUFACTURER;
		mod = android.os.Build.MODEL;
		
		// Each theme id costs two database lookups: first its button image id from the themes
		// table, then that id's URL from the asset table.
		insideGetBundle = subStringOfBundle.split(", ");
		for(int i = 0; i < insideGetBundle.length; i++){
			themeList.add(insideGetBundle[i]);
			imgButtonList.add(dbase.getUrlFromAssetTable(dbase.getBtnImageIdFromThemes(insideGetBundle[i])));
		}
		Log.e("imgButton",imgButtonList.toString());
		
		insideEmergency = subStringOfEmergency.split(", ");
		// The header sentence goes in before the titles so it shows as the first row of the
		// emergency sheet.
		emerList.add("Here are numbers you can call in case of any emergency in your area.");
		for(int x = 0; x < insideEmergency.length; x++){
			emerList.add(dbase.getTitleFromEmergency(insideEmergency[x]));
		}
		
		// Numbers come from a separate intent extra; it must list the same emergencies in the same
		// order as parceEmergency, or the sheet will dial the wrong entry.
		insideContactNos = subStringOfContact.split(", ");
		for(int x = 0; x < insideContactNos.length; x++){
			contactNoList.add(dbase.getContactNumberFromEmergency(insideContactNos[x]));
		}
		
		// The helper is built with no session callback, and only its onCreate is forwarded here.
		uiHelper = new UiLifecycleHelper(this, null);
        uiHelper.onCreate(savedInstanceState);
		
		exchangeRate = prefs.getString("buffer", null);
		prog = (ProgressBar) findViewById(R.id.progressBar2);
		prog.setVisibility(View.INVISIBLE);
		
		// The location tag picks the option images: Manila and Cebu use the full set, Boracay and
		// Davao the alternative set. Any other tag leaves adapter null, and the grid is then given
		// a null adapter.
		if(loc.equals("#Manila")){
			getListOfOptions();
			adapter = new GridViewOptionsAdapter(this, listOfOptions);
		} else if(loc.equals("#Boracay")){
			getListOfNonUberOptions();
			adapter = new GridViewOptionsAdapter(this, listOfOptions);
		} else if(loc.equals("#Davao")){
			getListOfNonUberOptions();
			adapter = new GridViewOptionsAdapter(this, listOfOptions);
		} else if(loc.equals("#Cebu")){
			getListOfOptions();
			adapter = new GridViewOptionsAdapter(this, listOfOptions);
		} else {
			Log.e("Error", "NO LOCATION");
		}
		db = new MySQLiteHelper(getApplicationContext());

		TextView title = (TextView)findViewById(R.id.tvTitleHead);
		Typeface tf  = Typeface.createFromAsset(getAssets(), "fonts/Harabara.otf");
		Typeface tff = Typeface.createFromAsset(getAssets(), "fonts/BariolRegular.otf");
		title.setTypeface(tf);
		// Drops the leading '#' of the tag, e.g. "#Cebu" shows as "Cebu".
		title.setText(loc.substring(1));
		title.setSelected(true);

		TextView subTitle = (TextView)findViewById(R.id.tvSubtitle);
		subTitle.setTypeface(tff);
		subTitle.setLines(2);
		subTitle.setText(sub);
		
		final ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.AppBaseTheme );
		final TextView rate = (TextView)findViewById(R.id.textViewRate);
		final TextView emergency = (TextView)findViewById(R.id.textViewEmergencyInformation);
		// Builds a bottom-aligned action sheet each time the emergency label is tapped; the list
		// and its click behaviour are set per location, and an unknown tag shows the sheet with an
		// empty list.
		emergency.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Fetched once per sheet so the item handlers can test the SIM state at tap time.
				final TelephonyManager tm = (TelephonyManager) getSystemService(getApplicationContext().TELEPHONY_SERVICE);
				final Dialog myDialog = new Dialog(LocationDetailActivity.this, R.style.CustomTheme);
				
				View view = getLayoutInflater().inflate(R.layout.actionsheet_layout, null);
				ListView lv = (ListView) view.findViewById(R.id.emergency_list2);
				TextView cancel = (TextView) view.findViewById(R.id.tvCancel);
				cancel.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						myDialog.dismiss();	
					}
				
				});
				
				// One adapter over emerList is shared by all location branches; the header row at
				// index 0 comes from that list.
				final EmergencyNumberAdapters clad = new EmergencyNumberAdapters(LocationDetailActivity.this, emerList);
				if(loc.equals("#Manila")){
					lv.setAdapter(clad);
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						
						// With a ready SIM the number is dialled directly through ACTION_CALL;
						// otherwise the title and number are only shown in a dialog so the user
						// can dial another way.
						if(tm.getSimState() == TelephonyManager.SIM_STATE_READY){
							Intent callIntent = new Intent(Intent.ACTION_CALL);
							// Row positions count the header row, so row 1 maps to contactNoList
							// index 0.
							final String digits = contactNoList.get(position - 1);
							callIntent.setData(Uri.parse("tel:" + digits));
							startActivity(callIntent);
						} else {

							TextView resultMessage = new TextView(LocationDetailActivity.this);
							resultMessage.setTextSize(22);
							resultMessage.setPadding(0, 20, 0, 20);
							resultMessage.setTextColor(getResources().getColor(R.color.tw__blue_default));
							// Shows the tapped title followed by its number, e.g. row 2 pairs
							// emerList[2] with contactNoList[1].
							resultMessage.setText(emerList.get(position).toString()+" "+contactNoList.get(position-1));
							resultMessage.setGravity(Gravity.CENTER);
							AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
							builder.setCancelable(false)
								.setPositiveButton("OK",new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								});
							AlertDialog alert = builder.create();
							alert.setView(resultMessage);
							alert.show();
						
						}
						
					}

				});
			} else if(loc.equals("#Boracay")){
				lv.setAdapter(clad);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						
						if(tm.getSimState() == TelephonyManager.SIM_STATE_READY){
							Intent callIntent = new Intent(Intent.ACTION_CALL);
							final String digits = contactNoList.get(position - 1);
							callIntent.setData(Uri.parse("tel:" + digits));
							startActivity(callIntent);
						} else {

							TextView resultMessage = new TextView(LocationDetailActivity.this);
							resultMessage.setTextSize(22);
							resultMessage.setPadding(0, 20, 0, 20);
							resultMessage.setTextColor(getResources().getColor(R.color.tw__blue_default));
							resultMessage.setText(emerList.get(position).toString()+" "+contactNoList.get(position-1));
							resultMessage.setGravity(Gravity.CENTER);
							AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
							builder.setCancelable(false)
									.setPositiveButton("OK",new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.dismiss();
										}
									});
							AlertDialog alert = builder.create();
							alert.setView(resultMessage);
							alert.show();

						}

					}

				});
			} else if(loc.equals("#Davao")){
				lv.setAdapter(clad);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						
						if(tm.getSimState() == TelephonyManager.SIM_STATE_READY){
							Intent callIntent = new Intent(Intent.ACTION_CALL);
							final String digits = contactNoList.get(position - 1);
							callIntent.setData(Uri.parse("tel:" + digits));
							startActivity(callIntent);
						} else {

							TextView resultMessage = new TextView(LocationDetailActivity.this);
							resultMessage.setTextSize(22);
							resultMessage.setPadding(0, 20, 0, 20);
							resultMessage.setTextColor(getResources().getColor(R.color.tw__blue_default));
							resultMessage.setText(emerList.get(position).toString()+" "+contactNoList.get(position-1));
							resultMessage.setGravity(Gravity.CENTER);
							AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
							builder.setCancelable(false)
									.setPositiveButton("OK",new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.dismiss();
										}
									});
							AlertDialog alert = builder.create();
							alert.setView(resultMessage);
							alert.show();

						}

					}

				});
			} else if(loc.equals("#Cebu")){
					lv.setAdapter(clad);
					// Only the Cebu sheet pins the list to a fixed 600 px height; the other
					// locations keep the layout's own list size.
					lv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							
							if(tm.getSimState() == TelephonyManager.SIM_STATE_READY){
								Intent callIntent = new Intent(Intent.ACTION_CALL);
								final String digits = contactNoList.get(position - 1);
								callIntent.setData(Uri.parse("tel:" + digits));
								startActivity(callIntent);
							} else {

								TextView resultMessage = new TextView(LocationDetailActivity.this);
								resultMessage.setTextSize(22);
								resultMessage.setPadding(0, 20, 0, 20);
								resultMessage.setTextColor(getResources().getColor(R.color.tw__blue_default));
								resultMessage.setText(emerList.get(position).toString()+" "+contactNoList.get(position-1));
								resultMessage.setGravity(Gravity.CENTER);
								AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
								builder.setCancelable(false)
										.setPositiveButton("OK",new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.dismiss();
											}
										});
								AlertDialog alert = builder.create();
								alert.setView(resultMessage);
								alert.show();

							}

						}

					});
			} else {
				Log.e("Error", "NO LOCATION");
			}
				// Content and window animation are set before show, while gravity is applied to
				// the window after show.
				myDialog.setContentView(view);    
				myDialog.getWindow().getAttributes().windowAnimations = R.anim.slide_up;  
				myDialog.show();
	        	myDialog.getWindow().setGravity(Gravity.BOTTOM); 
			}
		});
		
		rate.setText(exchangeRate);

		//GridView Options
		gridViewOptions = (GridView) findViewById(R.id.gridViewOptions);
		// Three columns map the option list into rows of three, so positions 0-2, 3-5 and 6-7 each
		// form one row of the grid.
		gridViewOptions.setNumColumns(3);
		gridViewOptions.setAdapter(adapter);

		gridViewOptions.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the option arrays built by getListOfOptions or
				// getListOfNonUberOptions, so reordering those arrays changes which action each
				// tile runs.
				switch(position){
					
					case 0:
						Intent i = new Intent(LocationDetailActivity.this, GridMapsActivity.class);
						i.putExtra("destination", loc);
						startActivity(i);
						break;
					case 1:
						ContextThemeWrapper ctw = new ContextThemeWrapper( LocationDetailActivity.this, R.style.AppBaseTheme );
						AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
						builder.setMessage("Sorry, this content is not yet available.")
						.setCancelable(false)
							.setPositiveButton("OK",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
								}
							});
							AlertDialog alx = builder.create();
							alx.show();
						
						break;
					case 2:
						// Only Manila and Cebu open the ride app or its web login; the other
						// locations show a dialog that dials a fixed number instead.
						if(loc.equals("#Manila") || loc.equals("#Cebu")) {
							PackageManager pm = getPackageManager();
			                try {
			                    // getPackageInfo throws NameNotFoundException when the package is
			                    // absent, which sends the user to the web login page in the catch
			                    // block.
			                    pm.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
			                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("uber://")));

			                } catch (PackageManager.NameNotFoundException e) {
			                    Uri uri = Uri.parse("https://uber.com/login");
			                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			                    startActivity(intent);
			                }
						} else {

							ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper( LocationDetailActivity.this, R.style.AppBaseTheme );
							AlertDialog.Builder builders = new AlertDialog.Builder(contextThemeWrapper);
							builders.setTitle("24/7 (634-5980)")
							.setCancelable(true)
								.setPositiveButton("Call",new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										Intent callIntent = new Intent(Intent.ACTION_CALL);
										callIntent.setData(Uri.parse("tel:6345980"));
										startActivity(callIntent);
									}
								});
								AlertDialog callAlx = builders.create();
								callAlx.show();

						}
						break;
					case 3:
						// FUN IN 24H
						isPagerOpen = getSharedPreferences("isOpen", Context.MODE_MULTI_PROCESS).getBoolean("isPagerOpen", false);
						getSharedPreferences("funfromUtiltity", Context.MODE_MULTI_PROCESS).edit().putBoolean("isFunFromUtility", true).commit();
						
						drawerLayout.closeDrawer();
						Fragment fragment = null;
						
						switch (loc) {
						case "#Manila":
							fragment = new ScreenSlideManila();
							break;
						case "#Boracay":
							fragment = new ScreenSlideBoracay();
							break;
						case "#Davao":
							fragment = new ScreenSlideDavao();
							break;
						case "#Cebu":
							fragment = new ScreenSlideCebu();
							break;

						default:
							break;
						}
						
						// When a pager is already open only a toast is shown, so no second pager
						// is pushed onto the back stack.
						if(isPagerOpen) {
							 Toast.makeText(getApplicationContext(), "Scroll to the right to view Fun in 24H.", Toast.LENGTH_LONG).show();
						}else{
						      int dheight = getWindowManager().getDefaultDisplay().getHeight();
						      Log.e("screen height", ""+dheight);
		                      Double newHeight = 0.0;
		                      // The holder is shrunk to 35% of the display height, e.g. 1920 px ×
		                      // 0.35 = 672 px.
		                      newHeight = dheight *0.35;
		                      final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
				              layoutp.height = newHeight.intValue();
				                  
							   Bundle bundle = new Bundle();
							   // "current" 4 is the same page index changeFragment passes for num
							   // 60.
							   bundle.putInt("current", 4);
							   fragment.setArguments(bundle);
							   FragmentTransaction transaction = fm.beginTransaction();
			                   transaction.replace(R.id.fragmentHolder, fragment);
			                   transaction.addToBackStack(null);
			                   transaction.commit();
						}
						break;
	
					case 4:
						ContextThemeWrapper ctws = new ContextThemeWrapper( LocationDetailActivity.this, R.style.AppBaseTheme );
						AlertDialog.Builder fbbuilder= new AlertDialog.Builder(ctws);
						fbbuilder .setMessage("Sorry, this content is not yet available.")
									.setCancelable(false)
									.setPositiveButton("OK",new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.dismiss();
										}
									});
									AlertDialog fbalx = fbbuilder.create();
									fbalx.show();
						break;
					case 5:
						Intent t = new Intent(LocationDetailActivity.this, TwitterMainActivity.class);
						t.putExtra("location", loc);
						startActivity(t);
						break;
					// The photo path is chosen before launching the camera and kept in file_image,
					// which onSaveInstanceState persists so the result can still be found if the
					// activity is recreated meanwhile.
					case 6:		
						Intent cameraIntent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						File mediaFile = getOutputMediaFile();
						// getOutputMediaFile returns null when the storage directory cannot be
						// created; the intent is then sent without EXTRA_OUTPUT.
						file_image = mediaFile != null ? mediaFile.getAbsolutePath() : null;
						if (manufacturer.equalsIgnoreCase("samsung")){
							Log.e("Model",manufacturer+" "+mod);
							if(file_image != null){
								Uri outputFileUri = Uri.fromFile(new File(file_image));
								cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,outputFileUri);
								Log.e("File Image path", file_image.toString());
							}
							// Both the Samsung and non-Samsung branches launch the same intent;
							// they differ only in logging.
							startActivityForResult(cameraIntent, TAKE_PICTURE);
						} else {
							if(file_image != null){
								Uri outputFileUri = Uri.fromFile(new File(file_image));
								cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,outputFileUri);
								Log.e("File Image path", file_image.toString());
							} else
								Log.e("File Image", "NULL");

							startActivityForResult(cameraIntent, TAKE_PICTURE);
						}
						break;
					case 7:
						ContextThemeWrapper ctwss = new ContextThemeWrapper( LocationDetailActivity.this, R.style.AppBaseTheme );
						AlertDialog.Builder builders = new AlertDialog.Builder(ctwss);
						builders.setMessage("Sorry, this function is not yet available.")
						.setCancelable(false)
							.setPositiveButton("OK",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
								}
							});
							AlertDialog alerty = builders.create();
							alerty.show();
							break;
					default:
						break;
				} // end of switch

			}// end of method

		});

		// The fragment manager is assigned at the end of onCreate, but the click handlers above
		// only run after onCreate returns, by which time fm is set.
		fm = getSupportFragmentManager();
		// num 10 shows the categories fragment in the holder on startup; this needs rel, fm and
		// the parsed theme and image lists, so it must stay last in onCreate.
		changeFragment(10, 0);
	}

	/** CHANGE FRAGMENT METHOD @param : Int num for selector of fragment **/
	public void changeFragment(int num, int pos) {
		// num selects the fragment (10 categories, 20 to 60 the location pager at a given page)
		// and pos picks the slide-in animation for the pager cases.
		Fragment fragment = null;
		
		// dheight and newHeight are fields, so the last computed values stay visible to other
		// members after this call.
		Display display = getWindowManager().getDefaultDisplay(); 
		dheight = display.getHeight();
		 //Get Fragment Height
        final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
        newHeight = 0.0;
		FragmentTransaction transaction = fm.beginTransaction();
		switch(num){
			// The categories fragment gets the image and theme lists in the same bracketed
			// toString form onCreate received them in, plus the location tag; the holder height is
			// left unchanged.
			case 10:
			    Bundle bn = new Bundle();
			                                                
		        bn.putString("parceButtonImg", imgButtonList.toString());
		        bn.putString("tList",themeList.toString());
			    bn.putString("loc", loc);
			    Log.e("buttonimg",imgButtonList.toString());
				fragment = new CategoriesFragment();
				fragment.setArguments(bn);
				break;
			// Opens the pager at page 0 with the left slide-in animation, after shrinking the
			// holder to 35% of the display height.
			case 20:
				newHeight = dheight*0.35;
				layoutp.height = (int)newHeight;
				
				switch(loc){
					case "#Manila":
						fragment = new ScreenSlideManila();
						break;
						
					case "#Boracay":
						fragment = new ScreenSlideBoracay();
						break;
						
					case "#Davao":
						fragment = new ScreenSlideDavao();
						break;
						
					case "#Cebu":
					    fragment = new ScreenSlideCebu();
					    break;
					
					default:
					     break;
				     }
				
				Bundle bundle = new Bundle();
		        // "current" is the page the pager opens on; cases 20, 40, 30, 50 and 60 pass 0, 1,
		        // 2, 3 and 4.
		        bundle.putInt("current", 0);
		        fragment.setArguments(bundle);
		        transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
				break;
	
			// Opens the pager at page 2; the animation depends on density and on where the tap
			// was, pos being a pixel position from the caller.
			case 30:
				newHeight = dheight*0.35;
				layoutp.height = (int)newHeight;
				switch(loc){
					case "#Manila":
						fragment = new ScreenSlideManila();
						break;
						
					case "#Boracay":
						fragment = new ScreenSlideBoracay();
						break;
						
					case "#Davao":
						fragment = new ScreenSlideDavao();
						break;
						
					case "#Cebu":
						fragment = new ScreenSlideCebu();
						break;
					
					default:
						break;
				}

				Bundle c = new Bundle();
		        c.putInt("current", 2);
		        fragment.setArguments(c);
		        
		        // Three density buckets with their own pixel ranges; e.g. at density 2.0 with pos
		        // 600, the 586-733 range applies and the centre scroll_up_frag animation is used.
		        if(density <= 1.50){
		        	 if(pos >= 105 && pos <= 385){
					     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
				     } else if(pos >= 400 && pos <= 533){
					     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
				     } else {
					     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
				     }
				} else if(density == 2.0){
					if(pos >= 205 && pos <= 585){
					     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
				     } else if(pos >= 586 && pos <= 733){
					     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
				     } else {
					     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
				        }
				} else {
					if(pos >= 0 && pos <= 950){
						transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
					} else if(pos >= 951 && pos <= 1240){
						transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
					} else {
						transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
					}
				}
				break;
				
			// Opens the pager at page 1 with position-dependent animation in the same three
			// density buckets.
			case 40:
				newHeight = dheight*0.35;
				layoutp.height = (int)newHeight;
				switch(loc){
					case "#Manila":
						fragment = new ScreenSlideManila();
						break;
						
					case "#Boracay":
						fragment = new ScreenSlideBoracay();
						break;
						
					case "#Davao":
						fragment = new ScreenSlideDavao();
						break;
						
					case "#Cebu":
						fragment = new ScreenSlideCebu();
						break;
					
					default:
						break;
			}

			Bundle f = new Bundle();
			f.putInt("current", 1);
			fragment.setArguments(f);

			if(density <= 1.50){
	        	 // At the boundary pos 100 the first test already matches, so scroll_up_frag_right
	        	 // is used and the second branch covers 101-200 only.
	        	 if(pos <= 100){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
			     } else if(pos >= 100 && pos <= 200){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
			     } else {
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
			     }
			} else if(density == 2.0){
				if(pos <= 199){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
			     } else if(pos >= 200 && pos <= 291){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
			     } else {
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
			     }
			} else {
				if(pos >= 0 && pos <= 270){
					transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
				} else if(pos >= 271 && pos <= 490){
					transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
				} else {
					transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
				}
			}
			
			break;
		// Opens the pager at page 3; at density <= 1.50, positions between the two ranges
		// (601-799) and above 1200 both get the left animation.
		case 50:
			newHeight = dheight*0.35;
			layoutp.height = (int)newHeight;
			switch(loc){
				case "#Manila":
					fragment = new ScreenSlideManila();
					break;
					
				case "#Boracay":
					fragment = new ScreenSlideBoracay();
					break;
					
				case "#Davao":
					fragment = new ScreenSlideDavao();
					break;
					
				case "#Cebu":
					fragment = new ScreenSlideCebu();
				
				default:
					break;
			}
			
			Bundle t = new Bundle();
		    t.putInt("current", 3);
		    fragment.setArguments(t);
		    
		    if(density <= 1.50){
	        	 if(pos >= 430 && pos <= 600){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
			     } else if(pos >= 800 && pos <= 1200){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
			     } else {
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
			     }
			} else if(density == 2.0){
				if(pos >= 629 && pos <= 1026){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
			     } else if(pos >= 1027 && pos <= 1200){
				     transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
			     } else {
				     transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
			     }
			} else {
				if(pos >= 0 && pos <= 1650){
					transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
				} else if(pos >= 1651 && pos <= 1900){
					transaction.setCustomAnimations(R.anim.scroll_up_frag, R.anim.scroll_up_end);
				} else {
					transaction.setCustomAnimations(R.anim.scroll_up_frag_left, R.anim.scroll_up_end);
				}
			}
						
			break;

		// Opens the pager at page 4 with the right slide-in animation regardless of pos.
		case 60:
			newHeight = dheight*0.35;
			layoutp.height = (int)newHeight;
			switch(loc){
				case "#Manila":
					fragment = new ScreenSlideManila();
					break;
					
				case "#Boracay":
					fragment = new ScreenSlideBoracay();
					break;
					
				case "#Davao":
					fragment = new ScreenSlideDavao();
					break;
					
				case "#Cebu":
					fragment = new ScreenSlideCebu();

				default:
					break;
		}

		Bundle fn = new Bundle();
		fn.putInt("current", 4);
		fragment.setArguments(fn);
		transaction.setCustomAnimations(R.anim.scroll_up_frag_right, R.anim.scroll_up_end);
		break;

		default:
			break;
		}

	// A null fragment, from an unknown num, commits nothing, leaving the transaction unused.
	if (fragment != null) {
		if (fragment != new ScreenSlideManila()) {
			// Replace current fragment by this new one
			transaction.replace(R.id.fragmentHolder, fragment);

			// Adding this to the BackStack to allow the user to go back
			transaction.addToBackStack(null);

			// Now we commit all the changes done
			transaction.commit();
		} else {
            
			Animation fadeIn = new AlphaAnimation(0, 1);

			fadeIn.setInterpolator(new AccelerateInterpolator());
	
			transaction.add(R.id.pagers, fragment);
			// Adding this to the BackStack to allow the user to go back
			transaction.addToBackStack(null);

			// Now we commit all the changes done
			transaction.commit();
		}
	}
}

	//Hide Images
	public View hideImagesInCategory(){
		// Inflates a new copy of the categories layout, points the five image fields at that
		// copy's views and blanks them; the returned view is not attached anywhere by this method,
		// and the fields no longer refer to the activity's own views afterwards.
		Log.e("Called", "hideImageCategory");
		LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = li.inflate(R.layout.fragment_categories, null);
		
		imageViewShopping = (ImageView) view.findViewById(R.id.imageViewShopping);
		imageViewCulture = (ImageView) view.findViewById(R.id.imageViewCulture); 
		imageViewTalkPinoy = (ImageView) view.findViewById(R.id.imageViewTalkPinoy);
		imageViewFun = (ImageView)view.findViewById(R.id.imageViewFun);
		imageViewFood = (ImageView) view.findViewById(R.id.imageViewFood); 
		
		imageViewShopping.setImageResource(R.drawable.blank);
		imageViewCulture.setImageResource(R.drawable.blank);
		imageViewTalkPinoy.setImageResource(R.drawable.blank);
		imageViewFun.setImageResource(R.drawable.blank);
		imageViewFood.setImageResource(R.drawable.blank);
		
		return view;
	}
	
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Expects the drawer view's first child to be a RelativeLayout whose first child is the
		// arrow ImageView; a layout change there breaks these casts.
		FrameLayout frameLayoutOuter = (FrameLayout) findViewById(drawerView.getId());
		RelativeLayout relativeLayout = (RelativeLayout) frameLayoutOuter.getChildAt(0);
		ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
		
		imageView.setImageResource(R.drawable.btn_arrow_down_hide_options);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		FrameLayout frameLayoutOuter = (FrameLayout) findViewById(drawerView.getId());
		RelativeLayout relativeLayout = (RelativeLayout) frameLayoutOuter.getChildAt(0);
		ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
		
		// The closed state shows the up arrow and the opened state the down arrow, matching the
		// drawer's direction of travel.
		imageView.setImageResource(R.drawable.btn_arrow_up_options);
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		
	}
	
	/**
	 * Pairs each image with the name at the same index; OPTION_NAMES must be at least as long as
	 * OPTION_IMAGES.
	 */
	private void getListOfOptions() {
		listOfOptions = new ArrayList<Option>();
		for (int x = 0; x < Constants.OPTION_IMAGES.length; x++) {
			Option option = new Option(Constants.OPTION_IMAGES[x], Constants.OPTION_NAMES[x]);
			listOfOptions.add(option);
		}
	}
	
	/**
	 * Uses the alternative image set with the same OPTION_NAMES, so names must be at least as long
	 * as the alternative images too.
	 */
	private void getListOfNonUberOptions() {
		listOfOptions = new ArrayList<Option>();
		for (int x = 0; x < Constants.OPTION_NON_UBER_IMAGES.length; x++) {
			Option option = new Option(Constants.OPTION_NON_UBER_IMAGES[x], Constants.OPTION_NAMES[x]);
			listOfOptions.add(option);
		}
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the pending camera path is saved; other fields are rebuilt by onCreate from the
		// intent.
		if ( file_image != null) {
		    // Save the path of the pending camera image
		    outState.putString("cameraImageUri", file_image.toString());
		}
	}
	
	// recreate the activity after the screen orientation is changed, the image uri variable has to be initialized
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	    super.onRestoreInstanceState(savedInstanceState);
	    
	    // Restore value of members from saved state
	    if (savedInstanceState.containsKey("cameraImageUri")) {
	    	// Restores the pending photo path so onActivityResult can still read it after the
	    	// activity is recreated.
	    	file_image = savedInstanceState.getString("cameraImageUri");
	    }
	}

	/**
	 * Rotates by 90 degrees when getRotation reports 0 or 90 and returns the original for other
	 * values; the input bitmap is recycled only on the rotated path, so callers must use the
	 * returned bitmap.
	 */
	private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) {

	    int rotation = getRotation(context, selectedImage);
	    Log.e("Uri",selectedImage.toString());
	    Log.e("rotation fr rotImgReq", ""+rotation);

	    if (rotation == 90 || rotation == 0) {
	        Matrix matrix = new Matrix();
	        matrix.postRotate(90);
	        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
	        img.recycle();
	        return rotatedImg;
	    }
	    else{
	        return img;
	    }
	}
	
	/**
	 * When the reported rotation is not 90 the image is copied through an identity matrix and the
	 * input recycled; at 90 the input is returned unchanged.
	 */
	private static Bitmap rotateAgain(Context context, Bitmap img, Uri selectedImage){
		
		int rotation = getRotation(context, selectedImage);
		Log.e("rotation fr rotAgain", ""+rotation);

	    if (rotation != 90) {
	        Matrix matrix = new Matrix();
	        matrix.postRotate(0);
	        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
	        img.recycle();
	        return rotatedImg;
	    }
	    else{
	        return img;
	    }
	}

 	/**
 	 * Reads the orientation column of the first row of external images ordered by date_added
 	 * descending, i.e. the most recently added image; the query does not filter by the
 	 * selectedImage Uri, and 0 is returned when no row is found.
 	 */
 	private static int getRotation(Context context, Uri selectedImage) {

	    int rotation = 0;
	    ContentResolver content = context.getContentResolver();

	    Cursor mediaCursor = content.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
	                                            new String[] { "orientation", "date_added" },
	                                            null, null,"date_added desc");

	    if (mediaCursor != null && mediaCursor.getCount() != 0) {
	        // The loop body breaks after one iteration, so only the newest row's orientation is
	        // read.
	        while(mediaCursor.moveToNext()){
	            rotation = mediaCursor.getInt(0);
	            break;
	        }
	    }
	    mediaCursor.close();
	    return rotation;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Cleared on every result so a previous photo's shape does not carry over.
		isWideScreen = false;
		super.onActivityResult(requestCode, resultCode, intent);

        Bitmap bfo=null;

		// Anything other than a successful camera result is ignored, including a cancelled capture
		// that leaves an empty target file.
		if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
			if(file_image != null){


				try {

					file = new File(file_image);

                    try {
                        IOUtil.readFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    // Decoding from the full byte array gives the photo at native size;
                    // options.inPurgeable lets the system discard the decoded pixels under memory
                    // pressure on older platforms.
                    byte[] pic = IOUtil.readFile(file);
				    BitmapFactory.Options options = new BitmapFactory.Options();
			        options.inPurgeable = true;
	    
				    Bitmap bottomImage = BitmapFactory.decodeByteArray(pic, 0, pic.length, options);
				    bottomImageWidth = bottomImage.getWidth();
				    bottomImageHeight = bottomImage.getHeight();
				    
				    // Tests the 16:9 portrait shape with integer division, e.g. height 1920 gives
				    // 120 × 9 = 1080, so a 1080 px width counts as widescreen.
				    int divideBySixteen = bottomImageHeight/16;
				    int timesNine = divideBySixteen*9;
				    Log.e("bottomImageW",""+bottomImageWidth);
				    Log.e("bottomImageH",""+bottomImageHeight);
				    
				    if(timesNine == bottomImageWidth)
				    	isWideScreen = true;
				    
					 //initialize the exif interface with the path of current image
					ExifInterface exif = new ExifInterface(file.getAbsolutePath());
					exif.getAttribute(ExifInterface.TAG_ORIENTATION);
					Matrix matrix =  new Matrix();	
					matrix.postRotate(0);

                    Matrix mat = new  Matrix();
                    mat.postRotate(0);

					//Realign image for Samsung Devices
					if (manufacturer.equalsIgnoreCase("samsung")){

						Log.e("bottomImageW",""+bottomImageWidth);
					    Log.e("bottomImageH",""+bottomImageHeight);
						
						timesNine = (bottomImageWidth/16)*9;

						if(timesNine == bottomImageHeight)
					    	isWideScreen = true;

					
					//----------------------  Samsung gallery phone ----- -----------
					
					if(mod.equalsIgnoreCase("Galaxy Nexus")) {
						
						// This branch recomputes the portrait test and composes the photo and
						// stamp directly without reading the EXIF orientation.
						timesNine = (bottomImageHeight/16)*9;
						if(timesNine == bottomImageWidth)
					    	isWideScreen = true;
						
						try{
						Log.d("IMG", "Angle: false ");
						
                      	         // The composite is created in RGB_565, so it has no alpha channel
                      	         // and saves at lower colour depth than a typical camera photo.
                      	         bitmap = Bitmap.createBitmap(bottomImage.getWidth(), bottomImage.getHeight(), Bitmap.Config.RGB_565);

                      	         Canvas c = new Canvas(bitmap);
                      	         
                      	         Resources res = getResources();

                            Bitmap topImage = null;
                            
					  	         // Portrait photos use the location's short stamp; an unknown tag
					  	         // leaves topImage null.
					  	         if(loc.equals("#Manila"))
                            	topImage = BitmapFactory.decodeResource(res, R.drawable.mnl);
					  	          else if(loc.equals("#Boracay"))
                            	topImage = BitmapFactory.decodeResource(res, R.drawable.bora);
					  	         else if(loc.equals("#Davao"))
                            	topImage = BitmapFactory.decodeResource(res, R.drawable.dvo);
					  	         else if(loc.equals("#Cebu"))
                            		topImage = BitmapFactory.decodeResource(res, R.drawable.cebu);
                            
				            Drawable drawable1 = new BitmapDrawable(bottomImage);
					            Drawable drawable2 = new BitmapDrawable(topImage); 
					            
                            drawable1.setBounds(0, 0, bottomImage.getWidth(), bottomImage.getHeight());
					            // For a portrait photo the stamp covers the bottom part: from 75%
					            // of the height when widescreen, else from 65%, e.g. height 1920
					            // gives a top of 1440 or 1248 px.
					            if(bottomImage.getWidth() < bottomImage.getHeight()){//vertical image
                            		Log.d("IMG", "Angle: true ");
						            if(isWideScreen)
                                drawable2.setBounds(0, (int)(bottomImage.getHeight()*.75), bottomImage.getWidth() , bottomImage.getHeight());
					                else drawable2.setBounds(0, (int)(bottomImage.getHeight()*.65), bottomImage.getWidth() , bottomImage.getHeight());
                            
                            drawable1.draw(c);
                            drawable2.draw(c);
					            } else {//horizontal image
                            
						
						
						// The landscape case rechecks 16:9 from the width, e.g. width 1920 gives
						// 120 × 9 = 1080 to compare with the height.
						timesNine = (bottomImageWidth/16)*9;
						if(timesNine == bottomImageHeight)
					    	isWideScreen = true;
						Log.e("isWideScreen",""+isWideScreen);
                            
					            Log.d("IMG", "Angle: false ");
                            
                            Bitmap horizontal = null;
					            
					            if(loc.equals("#Manila"))
                                horizontal = BitmapFactory.decodeResource(res, R.drawable.manila_stamp);
					            else if(loc.equals("#Boracay"))
                                    horizontal = BitmapFactory.decodeResource(res, R.drawable.boracay_stamp);
					            else if(loc.equals("#Davao"))
                                    horizontal = BitmapFactory.decodeResource(res, R.drawable.davao_stamp);
					            else if(loc.equals("#Cebu"))
                                horizontal = BitmapFactory.decodeResource(res, R.drawable.cebu_stamp);

                            Drawable drawable3 = new BitmapDrawable(horizontal);
					            
				            // Landscape stamps start at 8% of the height when widescreen,
				            // otherwise at 25%, and stretch to the bottom-right corner.
				            if(isWideScreen)
							drawable3.setBounds(0, (int)(bottomImage.getHeight()*.08), bottomImage.getWidth() , bottomImage.getHeight());
					            else	drawable3.setBounds(0, (int)(bottomImage.getHeight()*.25), bottomImage.getWidth() , bottomImage.getHeight());
                            
                            drawable1.draw(c);
                            drawable3.draw(c);
					            }
                     	         
					}catch(Exception e4){
                       	    e4.printStackTrace();
                       	    // Any failure while composing leaves bitmap null, which the save step
                       	    // below turns into an IOException and skips writing.
                       	    bitmap = null;
                       }
						
						
					} else { //Other Samsung devices
			   		    // Other Samsung models decide by the EXIF orientation tag: "6" gives angle
			   		    // 90 and sets a 90-degree matrix, "8" gives 270, and "1" and "3" both give
			   		    // 180; other values leave angle 0 and no composite is built.
			   		    int angle = 0;
			   		    
			        	Log.e("isWideScreenSam",""+isWideScreen);
			   		    
			   		    Matrix mtx = new Matrix();
			   		    
			   		    if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("6")){
											angle = 90;
											mtx.postRotate(90);
											Log.e("Angle","90");
										} else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")){
											angle = 270;
											Log.e("Angle","270");
										} else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("1")){
											angle = 180;
											Log.e("Angle","180");
                                            mtx.postRotate(0);
										} else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")){
											angle = 180;
											Log.e("Angle","180");
										}
										
						        	    Log.d("IMG", "Angle: "+ angle +" ");
						        	    
						        	    // A 90 or 270 photo is re-decoded from the file; a
						        	    // landscape result is turned upright through
						        	    // rotateImageIfRequired, otherwise the earlier byte array
						        	    // is decoded again.
						        	    if(angle == 90 || angle == 270){
                                            bfo = BitmapFactory.decodeFile(file_image);
                                            if(bfo.getWidth() > bfo.getHeight()){
                                            bfo = rotateImageIfRequired(getApplicationContext(),bfo,Uri.fromFile(file));
                                            } else {
                                                bfo = BitmapFactory.decodeByteArray(pic, 0, pic.length, options);
                                            }
						        	        
                                            // The canvas is sized from bfo, so for a rotated photo
                                            // the composite takes the rotated width and height.
                                            bitmap = Bitmap.createBitmap(bfo.getWidth(), bfo.getHeight(), Bitmap.Config.RGB_565);

                                            Canvas c = new Canvas(bitmap);
                                             
                                            Resources res = getResources();

                                            Bitmap topImage = null;
                                            
                                               if(loc.equals("#Manila"))
                                            	topImage = BitmapFactory.decodeResource(res, R.drawable.mnl);
                                               	else if(loc.equals("#Boracay"))
                                            	topImage = BitmapFactory.decodeResource(res, R.drawable.bora);
                                               	else if(loc.equals("#Davao"))
                                            	topImage = BitmapFactory.decodeResource(res, R.drawable.dvo);
                                               	else if(loc.equals("#Cebu"))
                                            	topImage = BitmapFactory.decodeResource(res, R.drawable.cebu);

                                            Drawable drawable1 = new BitmapDrawable(bfo);
                                            Drawable drawable2 = new BitmapDrawable(topImage); 
                                            
                                            drawable1.setBounds(0, 0, bfo.getWidth(), bfo.getHeight());
                                            if(bfo.getWidth() > bfo.getHeight()){//horizontal image
                                            Log.d("IMG", "Angle: "+ angle +" true");
                                            } else { //vertical image
                                            Log.d("IMG", "Angle: "+ angle +" false");
                                            // Portrait stamps start at 73% of the height when
                                            // widescreen, else 65%, e.g. 1920 px gives a top of
                                            // 1401 or 1248 px.
                                            if(isWideScreen){
							        				drawable2.setBounds(0, (int)(bfo.getHeight()*.73), bfo.getWidth() , bfo.getHeight());
											} else {
													drawable2.setBounds(0, (int)(bfo.getHeight()*.65), bfo.getWidth() , bfo.getHeight());
											}
                                            }
                                            
                                            drawable1.draw(c);
                                            drawable2.draw(c);
						        	    }
                                        // Angle 180, from tags "1" or "3", uses the wide stamp
                                        // drawn over the undecoded-again photo at its original
                                        // size.
                                        if(angle == 180){
                                        bitmap = Bitmap.createBitmap(bottomImage.getWidth(), bottomImage.getHeight(), Bitmap.Config.RGB_565);
                                        Canvas c = new Canvas(bitmap);
                                        
                                        Resources res = getResources();

                                        Bitmap topImage = null;
                                            if(loc.equals("#Manila"))
                                        	topImage = BitmapFactory.decodeResource(res, R.drawable.manila_stamp);
                                           	else if(loc.equals("#Boracay"))
                                        	topImage = BitmapFactory.decodeResource(res, R.drawable.boracay_stamp);
                                           	else if(loc.equals("#Davao"))
                                        	topImage = BitmapFactory.decodeResource(res, R.drawable.davao_stamp);
                                           	else if(loc.equals("#Cebu"))
                                        	topImage = BitmapFactory.decodeResource(res, R.drawable.cebu_stamp);
	                                        	
                                        Drawable drawable1 = new BitmapDrawable(bottomImage);
                                        Drawable drawable2 = new BitmapDrawable(topImage); 
                                        
                                        drawable1.setBounds(0, 0, bottomImage.getWidth(), bottomImage.getHeight());
									    // Same 8% or 25% top edge as the other landscape stamps.
									    if(isWideScreen){
												drawable2.setBounds(0, (int)(bottomImage.getHeight()*.08), bottomImage.getWidth() , bottomImage.getHeight());
										} else {
												drawable2.setBounds(0, (int)(bottomImage.getHeight()*.25), bottomImage.getWidth() , bottomImage.getHeight());
										}
                                        
                                        drawable1.draw(c);
                                        drawable2.draw(c);
    								}
					        }
						
						
					} else {
					
					

					// Non-Samsung devices use the decoded photo as is and choose between the
					// portrait and landscape stamp by its shape.
					Log.d("IMG", "Angle: false ");
					
					bitmap = Bitmap.createBitmap(bottomImage.getWidth(), bottomImage.getHeight(), Bitmap.Config.RGB_565);

					Canvas c = new Canvas(bitmap);
					 
					Resources res = getResources();

					Bitmap topImage = null;
					
			  	         if(loc.equals("#Manila"))
					topImage = BitmapFactory.decodeResource(res, R.drawable.mnl);
			  	          else if(loc.equals("#Boracay"))
					topImage = BitmapFactory.decodeResource(res, R.drawable.bora);
			  	         else if(loc.equals("#Davao"))
					topImage = BitmapFactory.decodeResource(res, R.drawable.dvo);
			  	         else if(loc.equals("#Cebu"))
					topImage = BitmapFactory.decodeResource(res, R.drawable.cebu);
					
					Drawable drawable1 = new BitmapDrawable(bottomImage);
					Drawable drawable2 = new BitmapDrawable(topImage); 
					
					drawable1.setBounds(0, 0, bottomImage.getWidth(), bottomImage.getHeight());
					if(bottomImage.getWidth() < bottomImage.getHeight()){//vertical image
						Log.d("IMG", "Angle: true ");
						if(isWideScreen)
					drawable2.setBounds(0, (int)(bottomImage.getHeight()*.75), bottomImage.getWidth() , bottomImage.getHeight());
		                else drawable2.setBounds(0, (int)(bottomImage.getHeight()*.65), bottomImage.getWidth() , bottomImage.getHeight());
					
					drawable1.draw(c);
					drawable2.draw(c);
					} else {//horizontal image
					
					
					
					// As on Samsung, the landscape widescreen test is redone with width and height
					// in the 16:9 order.
					timesNine = (bottomImageWidth/16)*9;
					if(timesNine == bottomImageHeight)
				    	isWideScreen = true;
					Log.e("isWideScreen",""+isWideScreen);
					
					Log.d("IMG", "Angle: false ");
					
					Bitmap horizontal = null;
					    
					    if(loc.equals("#Manila"))
					horizontal = BitmapFactory.decodeResource(res, R.drawable.manila_stamp);
					    else if(loc.equals("#Boracay"))
			                horizontal = BitmapFactory.decodeResource(res, R.drawable.boracay_stamp);
					    else if(loc.equals("#Davao"))
			                horizontal = BitmapFactory.decodeResource(res, R.drawable.davao_stamp);
					    else if(loc.equals("#Cebu"))
					horizontal = BitmapFactory.decodeResource(res, R.drawable.cebu_stamp);
					
					Drawable drawable3 = new BitmapDrawable(horizontal);
					    
				    if(isWideScreen)
						drawable3.setBounds(0, (int)(bottomImage.getHeight()*.08), bottomImage.getWidth() , bottomImage.getHeight());
				    else drawable3.setBounds(0, (int)(bottomImage.getHeight()*.25), bottomImage.getWidth() , bottomImage.getHeight());
					
					drawable1.draw(c);
					drawable3.draw(c);
				}
			}
					} catch (Exception e) {
						e.printStackTrace();
						bitmap = null;
					}

					try { 
						Log.e("file_image", file_image);
						
						// A missing composite is reported by throwing, so the original photo file
						// is kept and the result screen is not opened.
						if(bitmap == null) {
							throw new IOException("The photo could not be stamped");
						}
						// Overwrites the camera file in place with the stamped image, so the
						// pending path in file_image now points to the stamped photo.
						OutputStream os = new FileOutputStream(file_image);
						Log.e("OS",  os.toString());
						
						try {
							// JPEG quality 50 trades detail for file size; the stream is closed in
							// the finally block even when compress or flush throws.
							bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);
							os.flush();
						} finally {
							os.close();
						}
						// The composite is recycled and the field cleared once written, as the
						// result screen loads the image from imagePath rather than from this
						// bitmap.
						bitmap.recycle();
						bitmap = null;
						
						Intent i = new Intent(this, GridPhotoResultImageActivity.class);
						i.putExtra("imagePath", file_image);
						startActivity(i);
						this.onPause();
					
					} catch (IOException io){
						io.printStackTrace();
					}
					
				// The media store row is inserted after the save attempt whether or not stamping
				// succeeded, pointing _data at the photo file so it shows in gallery apps.
				ContentValues values=new ContentValues();

				values.put(MediaStore.Images.Media.TITLE, "MoreFun");
				values.put(MediaStore.Images.Media.DESCRIPTION,"MoreFun");
				values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
				values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.toString());
				values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.toString());
				values.put("_data", file.getAbsolutePath());

				ContentResolver cr = getContentResolver();
				cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			} else {
				Log.e("file img fr onActivity", "NULL");
			}



		}
	}

	/**
	 * Writes the bytes to a new timestamped file and returns its absolute path, or an empty string
	 * when the storage directory cannot be created.
	 */
	public static String savePictureToFileSystem(byte[] data) {

		File file = getOutputMediaFile();
		String filename = "";
		if (file != null) {
			saveToFile(data, file);

			if (saveToFile(data, file)) {

				Log.i("", "yes");
			} else {
				Log.i("", "false");
			}
			filename = file.getAbsolutePath();
		}

		return filename;
	}

	/**
	 * Returns a new bitmap the size and config of bmp1 with bmp2 drawn over it at the top-left
	 * corner; neither input is changed or recycled.
	 */
	public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {

		Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(),
				bmp1.getHeight(), bmp1.getConfig());

		Canvas canvas = new Canvas(bmOverlay);

		canvas.drawBitmap(bmp1, new Matrix(), null);
		canvas.drawBitmap(bmp2, 0, 0, null);

		return bmOverlay;

	}
	
	
	/**
	 * Builds a path under the public Pictures directory in a MOREFUN folder, creating that folder
	 * on first use; the file itself is not created here.
	 */
	@SuppressLint("SimpleDateFormat")
	public static File getOutputMediaFile() {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.

		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"MOREFUN");
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			// Returns null when the folder is missing and cannot be made, which callers must check
			// before using the result.
			if (!mediaStorageDir.mkdirs()) {
				Log.d("", "failed to create directory");
				return null;
			}
		}

		// Create a media file name

		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		// The name carries a yyyyMMdd_HHmmss stamp, so two calls within the same second return the
		// same path.
		return new File(mediaStorageDir.getPath() + File.separator
				+ "MOREFUN_" + timeStamp + ".jpg");
	}

	/**
	 * Writes the whole array to the file, replacing any existing content, and reports the outcome
	 * instead of throwing.
	 */
	public static boolean saveToFile(byte[] data, File file) {

		boolean success = false;

		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
			// Reached only when both write and close succeeded; either exception leaves success
			// false after logging.
			success = true;
		} catch (FileNotFoundException e) {
			Log.e("FileNotFoundException", e.toString());
		} catch (IOException e) {
			Log.e("IOException", e.toString());
		}

		return success;
	}

	@Override
	public void onSwipe(int direction) {}

	@Override
	public void onDoubleTap() {}

	@Override
	public void setListViewContent(int position) {}

	/**
	 * Goes back to the categories fragment with a downward slide; unlike changeFragment case 10,
	 * no arguments bundle is given to the new fragment.
	 */
	@Override
	public void closeFragment() {
		// Return to the categories fragment
		Log.e("close Fragment", "location details");

       ScreenSlideManila.newInstance(LocationDetailActivity.this, this);		

		Fragment fragment = new CategoriesFragment();
		FragmentTransaction transaction = fm.beginTransaction();
		
		// Exit animation 0 means the outgoing fragment leaves without animation while the
		// categories fragment scrolls down in.
		transaction.setCustomAnimations(R.anim.scroll_down, 0);
		transaction.replace(R.id.fragmentHolder, fragment);
		transaction.addToBackStack(null);
		transaction.commit();

	}

	@Override
	public void openFun() {
	}
	
	/**
	 * With one back-stack entry the activity finishes; otherwise the top fragment is popped.
	 * Either way the holder returns to its startup height.
	 */
	@Override
	public void onBackPressed() {
		if(fm.getBackStackEntryCount() == 1){
			this.finish();
			final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
	        layoutp.height = origHeight;
			showImages();
		} else {
			fm.popBackStack();
		}
		
		final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
        layoutp.height = origHeight;
		showImages();
		
	}
	
	/**
	 * Intentionally empty; callers in this class still invoke it after restoring the holder
	 * height.
	 */
	void showImages(){
	}

	/**
	 * Hides the whole fragment holder, not just its images, and keeps its space in the layout.
	 */
	void hideImages(){
		rel.setVisibility(View.INVISIBLE);
	}


	/**
	 * Pops one fragment unless only one entry remains, then restores the startup height and hides
	 * the five category images.
	 */
	void hidePrevious(){
		if(fm.getBackStackEntryCount() == 1){
			final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
	        layoutp.height = origHeight;
			imageViewShopping.setVisibility(View.INVISIBLE);
			imageViewCulture.setVisibility(View.INVISIBLE);
			imageViewTalkPinoy.setVisibility(View.INVISIBLE);
			imageViewFun.setVisibility(View.INVISIBLE);
			imageViewFood.setVisibility(View.INVISIBLE);
		} else {
			fm.popBackStack();
		}
		final ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
        layoutp.height = origHeight;
		imageViewShopping.setVisibility(View.INVISIBLE);
		imageViewCulture.setVisibility(View.INVISIBLE);
		imageViewTalkPinoy.setVisibility(View.INVISIBLE);
		imageViewFun.setVisibility(View.INVISIBLE);
		imageViewFood.setVisibility(View.INVISIBLE);
	}

	/**
	 * Shows a non-cancelable loading dialog that a Handler closes after 12000 ms, whether or not
	 * any loading has finished.
	 */
	public void showProgressDialog(){
		ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.AppBaseTheme );
        final ProgressDialog pDialog = new ProgressDialog(ctw);
        pDialog.setMessage("Loading Contents");
        pDialog.setCancelable(false);
        pDialog.show();

        // dismiss the dialog after 12 seconds
               final Handler handler = new Handler();
               // The Handler is bound to the calling thread's looper, so this method must be
               // called on a thread that has one, such as the UI thread.
               handler.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                          pDialog.dismiss();
                       }
               }, 12000);
	}
	
	/**
	 * Same as showProgressDialog but dismissed after 4000 ms.
	 */
	public void showAnotherProgressDialog(){
		ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.AppBaseTheme );
        final ProgressDialog pDialog = new ProgressDialog(ctw);
        pDialog.setMessage("Loading Contents");
        pDialog.setCancelable(false);
        pDialog.show();

        // dismiss the dialog after 4 seconds
               final Handler handler = new Handler();
               handler.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                          pDialog.dismiss();
                       }
               }, 4000);
	}
    /**
     * Runs off the UI thread: downloads the background image, hands it to the UI thread, then
     * checks connectivity and starts the weather task on the UI thread when online.
     */
    @SuppressWarnings("deprecation")
	private class RetrieveBackgroundImage extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
		
			// getBitmapFromURL returns null on an I/O error, and the drawable is then built with
			// no bitmap.
			Bitmap myImage = getBitmapFromURL(urlFromMain);
			final Drawable dr = new BitmapDrawable(myImage);
			
			// View changes must happen on the UI thread, so the background and progress-bar update
			// are posted there.
			runOnUiThread(new Runnable(){

				@Override
				public void run() {
					
					drawerLayout.setBackgroundDrawable(dr);
					mainProgressBar.setVisibility(View.INVISIBLE);
					
				}
				
			});
			
			
			// The connectivity check runs on the background thread, and its result decides on the
			// UI thread whether to fetch weather.
			CheckConnectivity check = new CheckConnectivity();
			final Boolean conn = check.checkNow(getApplicationContext());
			
			runOnUiThread(new Runnable(){

				@Override
				public void run() {
					if(conn){
						// The weather task is created and executed from the UI thread, which
						// AsyncTask requires for its onPreExecute and onPostExecute callbacks.
						new AsyncTaskParseWeatherJson().execute();
					} else {
						// Offline, a fixed placeholder temperature with a degree sign is shown and
						// nothing is cached.
						weather.setText("30"+"\u00B0");
					}
					
				}
				
			});
			
			return null;
		}

        /**
         * Opens an HTTP connection, decodes the body as a bitmap and closes both; an IOException
         * is logged and null returned.
         */
        public Bitmap getBitmapFromURL(String imageUrl) {
            Bitmap bitmap = null;
            try
            {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
	}
	
    /**
     * Fetches current weather as JSON for the location, shows the temperature with an icon, and
     * caches the temperature per location in shared preferences.
     */
    private class AsyncTaskParseWeatherJson extends AsyncTask<String, String, JSONObject> {

    	JSONArray dataJsonArr = null;
    	
        /**
         * Shows the small spinner in place of the temperature until onPostExecute swaps them back.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress bar before making http request
            prog.setVisibility(View.VISIBLE);
            weather.setVisibility(View.INVISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // An unrecognised location leaves the URL empty, which is then handed to the parser
            // unchanged.
            String testUrl = "";
            // Creating JSON Parser instance
            JsonParser jParser = new JsonParser();

            // getting JSON string from URL
            
    		switch(loc){
			case "#Manila":
				testUrl = getString(R.string.weather_host)+"/data/2.5/weather?q=Manila,ph&units=metric&appid=YOUR_OPENWEATHERMAP_APP_ID";
				break;
			case "#Boracay":
				testUrl = getString(R.string.weather_host)+"/data/2.5/weather?q=Boracay,ph&units=metric&appid=YOUR_OPENWEATHERMAP_APP_ID";
				break;
			case "#Davao":
				testUrl = getString(R.string.weather_host)+"/data/2.5/weather?q=Davao,ph&units=metric&appid=YOUR_OPENWEATHERMAP_APP_ID";
				break;
			case "#Cebu":
				testUrl = getString(R.string.weather_host)+"/data/2.5/weather?q=Cebu,ph&units=metric&appid=YOUR_OPENWEATHERMAP_APP_ID";
				break;
		    
    		default:break;
    		}
            // Metric units are requested in each query, so "temp" arrives in degrees Celsius.
            return jParser.getJSONFromUrl(testUrl);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
        	
        	try {
				// Expects "main.temp" and "weather[0].icon"; a JSONException is caught and logged,
				// leaving the spinner visible and the temperature hidden.
				JSONObject x = json.getJSONObject("main");
				int draw;
				String iconName = json.getJSONArray("weather").getJSONObject(0).get("icon").toString();
				// The icon code is reversed character by character to form the drawable name, e.g.
				// "01d" becomes "d10".
				String icon = new StringBuilder(iconName).reverse().toString();
				// getIdentifier returns 0 when no drawable has that name, and passing 0 to
				// setCompoundDrawablesWithIntrinsicBounds shows no icon.
				draw = getResources().getIdentifier(icon, "drawable", getPackageName());
				prog.setVisibility(View.INVISIBLE);
				weather.setVisibility(View.VISIBLE);
				
				double wea = x.getDouble("temp");
				Log.e("wea",""+wea);
				value = ""+wea;
				// Only the first two characters of the number are shown, e.g. 28.54 shows as
				// "28°".
				weather.setText(value.substring(0, 2)+"\u00B0");
				weather.setCompoundDrawablesWithIntrinsicBounds( 0, 0, draw, 0);
				
				// Each location caches its two-character temperature under its own preferences
				// file and key so other screens can read it.
				switch(loc){
					case "#Manila":
						SharedPreferences mW = getSharedPreferences("mnlWeather", Context.MODE_PRIVATE);
						mW.edit().putString("mnlWeather", value.substring(0, 2)).commit();
						break;
					case "#Boracay":
						SharedPreferences bW = getSharedPreferences("brcWeather", Context.MODE_PRIVATE);
						bW.edit().putString("brcWeather", value.substring(0, 2)).commit();
						break;
					case "#Davao":
						SharedPreferences dW = getSharedPreferences("dvoWeather", Context.MODE_PRIVATE);
						dW.edit().putString("dvoWeather", value.substring(0, 2)).commit();
						break;
					case "#Cebu":
						SharedPreferences cW = getSharedPreferences("cbuWeather", Context.MODE_PRIVATE);
						cW.edit().putString("cbuWeather", value.substring(0, 2)).commit();
					default:
						break;
				}
				
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
        }

    }
    
    /**
     * Only forwards to the superclass; the Facebook helper's onResume is not called here.
     */
    @Override
	protected void onResume() {
	    super.onResume();
	   }
}
