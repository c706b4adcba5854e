/*
 * Builds the Shopping list screen: it turns a theme id from the fragment arguments into a list of
 * category objects from SQLite and shows them in an expandable list that keeps only one group open
 * at a time. Touches on the title bar go to a gesture detector. A fling up asks the resize
 * listener to enlarge the panel. A fling down sends a back press and records in shared preferences
 * that the pager is closed and that Shopping was the last category. A fast right-to-left fling is
 * passed on to the listener. The many ResizeFragmentListener callbacks implemented here are empty,
 * so they act only as a fallback target.
 */
package com.dalnorix.morefun.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.CloseFragmentListener;
import com.dalnorix.morefun.activity.ResizeFragmentListener;
import com.dalnorix.morefun.adapters.ListShoppingMallAdapterListener;
import com.dalnorix.morefun.adapters.ManilaShoppingMallAdapter;
import com.dalnorix.morefun.fragments.SimpleGestureFilter.SimpleGestureListener;
import com.dalnorix.morefun.model.ModelAddMall;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;

public class SubcategoriesShoppingFragment extends Fragment implements
		OnGroupClickListener, SimpleGestureListener, 
		ListShoppingMallAdapterListener, ResizeFragmentListener {

	MySQLiteHelper db;
	ExpandableListView expListView;
	private ManilaShoppingMallAdapter shopAdapter;
	ArrayList<String> mallNames;
	ArrayList<String> mall_id;
	ArrayList<String> spots;
	ArrayList<ModelAddMall> cebuMallList;
	ArrayList<ModelAddMall> boracayMallList;
	ArrayList<ModelAddMall> davaoMallList;
	int counterManila = 0, counterCebu = 0, counterBora = 0, counterDavao =0;
	SharedPreferences sharedMnl;
	SharedPreferences sharedCebu;
	SharedPreferences sharedBora;
	SharedPreferences sharedDavao;
	SharedPreferences.Editor editor;
	ImageView header; 
	ProgressDialog pDialog;
	private RelativeLayout rel;
	int intThemeId;
	String mallContentId;

	/**
	 * Holds -1 until the first group opens; after that it is the group the expand listener last
	 * saw, so that group can be collapsed when another one opens.
	 */
	private int lastExpandedPosition = -1;
	private View view;

	// your listener
	ResizeFragmentListener resizeFragment;
	CloseFragmentListener closeFragmentListener;

	Fragment fragment = null;
	
	/**
	 * Gets every title bar touch through the touch listener set in onCreateView. The fling
	 * thresholds are in pixels for distance and pixels per second for velocity.
	 */
	@SuppressWarnings("deprecation")
	final GestureDetector gesture = new GestureDetector(getActivity(), new SimpleOnGestureListener() {

		// Returning true from onDown lets the detector keep tracking the gesture, so onFling can
		// be reached for it.
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			SharedPreferences shared;
			Editor editor;

			try {
				// Checks run as an else-if chain, so vertical flings win over horizontal ones. For
				// example, a start y of 400 and an end y of 320 gives 80 > 50, so an upward fling
				// with horizontal speed above 50 enlarges the panel.
				if ((e1.getY() - e2.getY()) > 50 && Math.abs(velocityX) > 50) {

					resizeFragment.resizetoBigFragment();
					

				} else if ((e2.getY() - e1.getY()) > 50) {

					// A downward drag of more than 50 pixels counts as a close gesture at any
					// speed. The back press runs before the preference writes.
					getActivity().onBackPressed();
					
					// MODE_MULTI_PROCESS is used here and for every other preference file in this
					// class. commit() writes synchronously.
					getActivity().getSharedPreferences("isOpen", Context.MODE_MULTI_PROCESS).edit().putBoolean("isPagerOpen", false).commit();
					
					shared = getActivity().getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
					editor = shared.edit();
					// Records Shopping as the category that was just closed.
					editor.putString("category", "Shopping");
					editor.commit(); 

				} else if ((e1.getX() - e2.getX()) > 120 && Math.abs(velocityX) > 200) {
					
					// Needs more than 120 pixels of leftward travel and more than 200 px/s
					// horizontal speed. It is only reached when neither vertical branch matched.
					resizeFragment.shoppingSwipeRightToLeft();
					
				} else if ((e2.getX() - e1.getX()) > 120 && Math.abs(velocityX) > 200) {
					
					Toast.makeText(getActivity(), "Shop Left to Right", Toast.LENGTH_SHORT).show();
				
				}
			} catch (Exception e) {
				// Any exception in the branches above, including one from getActivity() returning
				// null, is printed and the fling still returns normally.
				e.printStackTrace();
			}
			
			// SimpleOnGestureListener returns false from onFling, so the fling is never reported
			// as consumed.
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	});

	public SubcategoriesShoppingFragment() {
		
	}

	/**
	 * If the given listener also implements ResizeFragmentListener, it receives resize and swipe
	 * calls. Otherwise the fragment points at itself, and those calls hit its own empty methods.
	 */
	public static SubcategoriesShoppingFragment newInstance(
			CloseFragmentListener closeFragmentListener) {
		
		SubcategoriesShoppingFragment fragment = new SubcategoriesShoppingFragment();
		fragment.closeFragmentListener = closeFragmentListener;
		fragment.resizeFragment = closeFragmentListener instanceof ResizeFragmentListener
				? (ResizeFragmentListener) closeFragmentListener : fragment;

		return fragment;
		
	}
	
	// used for passing values from activity to fragments
	private String themeIdFromActivity; 
	
	private FragmentManager fm;
	FragmentTransaction transaction;
    SQLiteMorefun dbase;
    
    ArrayList<ModelCategoryObjectTable> manilaMallList;
    
    boolean isFunFromUtility;
    
    private String getBundledString;
	private String subStringOfBundle;
	private String[] getBundle;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		db = new MySQLiteHelper(getActivity().getApplicationContext());
        dbase = new SQLiteMorefun(getActivity().getApplicationContext());
        ModelAddMall modelMall = new ModelAddMall(); 
        manilaMallList = new ArrayList<ModelCategoryObjectTable>();
        
        // The view that resize() returns is not kept.
        resize(); 
        
        // check is the fun is opened from shopping par
        SharedPreferences isFunFromUtility1 = getActivity().getSharedPreferences("funfromUtiltity", Context.MODE_MULTI_PROCESS);
        // Defaults to false when the flag has never been written.
        isFunFromUtility = isFunFromUtility1.getBoolean("isFunFromUtility", false);
		
        // Sets the animation the activity plays for its next transition.
        getActivity().overridePendingTransition(R.anim.scroll_up, R.anim.scroll_up_end); 

		// The filter gets this fragment as its listener, and onSwipe and onDoubleTap here are
		// empty.
		detector = new SimpleGestureFilter(getActivity(), this);

		view = inflater.inflate(R.layout.talk_expandable_list_view, container, false);
		
		// pass data from main activity
		themeIdFromActivity = getArguments().getString("themeId");
		
		// The theme lookup returns one string that is treated as a bracketed, comma-space
		// separated list. For example, "[a, b]" becomes "a, b" and then {"a", "b"}. The string
		// must have at least two characters, and getArguments() must carry "themeId", or this
		// throws.
		getBundledString = dbase.selectCatObjFromThemes(themeIdFromActivity);
        subStringOfBundle = getBundledString.substring(1, getBundledString.length() - 1);
        getBundle = subStringOfBundle.split(", ");
        
        // Adds one category object per id, in the same order as the ids, so list order follows the
        // stored string.
        for(int x = 0; x < getBundle.length; x++){
            		
        	manilaMallList.add(dbase.selectAllCategoryObjects(getBundle[x]));
        }
        
        expListView = (ExpandableListView) view.findViewById(R.id.ExlvExp);
        
        // Keeps an accordion behaviour: opening a group collapses the one opened before it and
        // scrolls the new group to the top.
        expListView.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				
				// Skips the collapse on the first expand (-1) and when the same group is
				// re-expanded.
				if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
					expListView.collapseGroup(lastExpandedPosition);
					expListView.setSelectionFromTop(groupPosition, 0);
					

				}
				lastExpandedPosition = groupPosition;

			}
		});
        
        // Passes this fragment as the adapter's listener, so adapter callbacks end in
        // setListViewContent.
        shopAdapter = new ManilaShoppingMallAdapter(
				getActivity().getApplicationContext(), manilaMallList, this);
        
        expListView.setAdapter(shopAdapter);
        
        // Child rows get a 1-pixel medium-gray divider. setDividerHeight also applies to group
        // dividers.
        ColorDrawable gray = new ColorDrawable(this.getResources().getColor(R.color.tw__medium_gray));
		expListView.setChildDivider(gray);
		expListView.setDividerHeight(1);
	
		header = (ImageView) view.findViewById(R.id.imageHeader);
		Drawable res = getActivity().getResources().getDrawable(R.drawable.header_shopping);
		header.setImageDrawable(res);
		header.setScaleType(ScaleType.FIT_XY);
		
		
		TextView title = (TextView) view.findViewById(R.id.titlebar_title);
		// The typeface is loaded from assets again each time the view is created.
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Harabara.otf"); 
		title.setTypeface(tf, Typeface.BOLD); 
		title.setText("Shopping"); 
		title.setVisibility(View.VISIBLE); 
		

		RelativeLayout bg = (RelativeLayout) view.findViewById(R.id.title_bg); 
		bg.setBackgroundColor(getResources().getColor(R.color.tw__transparent)); 
		
		ImageView back = (ImageView) view.findViewById(R.id.back);  
		ImageView add = (ImageView) view.findViewById(R.id.addnew); 
		// INVISIBLE keeps the layout space of the add and back buttons while hiding them.
		add.setVisibility(View.INVISIBLE); 
		back.setVisibility(View.INVISIBLE);
		
		bg.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// The title bar reports a touch as handled exactly when the gesture detector does.
				return gesture.onTouchEvent(event);
			} 
		});
		
		
		
		return view;
	}

	
	/**
	 * Set in onCreateView; nothing in this class reads it back.
	 */
	private SimpleGestureFilter detector;

	// called when activity was swiped.
	@Override
	public void onSwipe(int direction) {
		
	}
	
	@Override
	public void onDoubleTap() { 
		
	}

	/**
	 * Callback from the mall adapter; it takes no action here.
	 */
	@Override
	public void setListViewContent(int position) {
		
	}
	

	@Override
	public void resizetoBigFragment() { 
		
	}
	
	
	@Override
	public void resizetoSmallFragment() { 
		
	}

	/**
	 * Returning true marks a group click as handled, so the list would not expand or collapse the
	 * group itself when this fragment is its click listener.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) { 
		
		return true;
	}

	
	/**
	 * These resize and swipe callbacks are empty. Calls that reach them through the self-reference
	 * from newInstance do nothing.
	 */
	@Override
	public void resizeFoodBigFragment() {
		
	}

	@Override
	public void resizeFoodSmallFragment() {
		
	}

	@Override
	public void resizeCultureBigFragment() {
		
	}

	@Override
	public void resizeCultureSmallFragment() {
		
	}

	@Override
	public void resizeTalkBigFragment() {
		
	}

	@Override
	public void resizeTalkSmallFragment() {
		
	}

	@Override
	public void resizeFunBigFragment() {
		
	}

	/**
	 * The left fling in onFling lands here when newInstance had no ResizeFragmentListener to use.
	 */
	@Override
	public void shoppingSwipeRightToLeft() {
		
	}

	@Override
	public void foodSwipeRightToLeft() {
		
	}

	@Override
	public void cultureSwipeRightToLeft() {
		
	}

	@Override
	public void talkSwipeRightToLeft() {
		
	} 
	
	@Override
	public void foodSwipeLeftToRight() {
		
	}

	@Override
	public void cultureSwipeLeftToRight() {
		
	}

	@Override
	public void talkSwipeLeftToRight() {
		
	}

	@Override
	public void funSwipeLeftToRight() {
	
	}
	
	@Override
	public void shoppingBigSwipeRightToLeft() {
		
	}

	@Override
	public void foodBigSwipeRightToLeft() {
		
	}

	@Override
	public void cultureBigSwipeRightToLeft() {
		
	}

	@Override
	public void talkBigSwipeRightToLeft() {
		
	}

	@Override
	public void foodBigSwipeLeftToRight() {
		
	}

	@Override
	public void cultureBigSwipeLeftToRight() {
		
	}

	@Override
	public void talkBigSwipeLeftToRight() {
		
	}

	@Override
	public void funBigSwipeLeftToRight() {
		
	}

	
	@Override
	public void onPause() {

		super.onPause();
		// Asks the list to hold back data-change notifications while the fragment is paused.
		expListView.deferNotifyDataSetChanged();
		

	}
	
	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Inflates a separate layout with the application context and a null parent, sets its
	 * fragmentHolder height to 35% of the display height, and returns that inflated view.
	 */
	public View resize() {

		View view = ((LayoutInflater) this.getActivity().getApplicationContext().
				getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_location_home_backup, null);
		
		RelativeLayout rel = (RelativeLayout) view
				.findViewById(R.id.fragmentHolder);
		
		@SuppressWarnings("deprecation")
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// For example, a display 1920 pixels high gives 672.0, which intValue() truncates to 672.
		int dheight = display.getHeight();
		Double newHeight = (double) 0;
		newHeight = dheight * 0.35;

		ViewGroup.LayoutParams layoutp = rel.getLayoutParams();
		layoutp.height = newHeight.intValue();

		return view;
	}

	
}
