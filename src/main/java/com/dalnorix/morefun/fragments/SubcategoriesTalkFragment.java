/*
 * Builds the Talk phrase screen. It reads a list of category objects for the theme id in the
 * fragment arguments, then folds them by position into groups of titles and child titles for an
 * expandable list. One theme id uses a three-row grouping and BoracayTalkAdapter, and every other
 * id uses pairs and ExpandableTalkAdapter. The list keeps only one group open at a time. A
 * downward fling on the title bar sends a back press and records in shared preferences that the
 * pager is closed and that Talk was the last category. The ResizeFragmentListener callbacks here
 * are all empty.
 */
package com.dalnorix.morefun.fragments;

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
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.CloseFragmentListener;
import com.dalnorix.morefun.activity.ResizeFragmentListener;
import com.dalnorix.morefun.adapters.BoracayTalkAdapter;
import com.dalnorix.morefun.adapters.ExpandableTalkAdapter;
import com.dalnorix.morefun.fragments.SimpleGestureFilter.SimpleGestureListener;
import com.dalnorix.morefun.model.ModelAddTalk;
import com.dalnorix.morefun.model.ModelAddTalkChild;
import com.dalnorix.morefun.model.ModelAddTalkChildTagalog;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;
import java.util.HashMap;

public class SubcategoriesTalkFragment extends Fragment implements
		SimpleGestureListener, ResizeFragmentListener {

	private FragmentManager fm;
	ProgressDialog pDialog;
	MySQLiteHelper db;
	SQLiteMorefun dbase;

	ArrayList<String> talkId;
	ArrayList<ModelAddTalk> talkList;
	ArrayList<String> talkNames;
	ArrayList<String> talkChild;
	ArrayList<String> talkChildTagalog;
	ArrayList<ModelAddTalkChild> talkC;
	ArrayList<ModelCategoryObjectTable> modelTalk;

	ImageView header;
	
	private String getBundledString;
	private String subStringOfBundle;
	private String[] getBundle;

	// talk
	ExpandableTalkAdapter talkAdapter;
	BoracayTalkAdapter bTalkAdapter;
	ArrayList<ModelAddTalk> dvoTalkList;
	ArrayList<ModelAddTalk> cbuTalkList;
	ArrayList<ModelAddTalk> boraTalkList;
	ArrayList<ModelAddTalkChild> cbuTalkC;
	ArrayList<ModelAddTalkChild> dvoTalkC;
	ArrayList<ModelAddTalkChild> boraTalkC;
	ArrayList<ModelAddTalkChildTagalog> boraTalkTagalog;

	ExpandableListView expListView;
	String themeIdFromActivity;

	private int lastExpandedPosition = -1;
	private View view;

	// your listener
	CloseFragmentListener resizeFragment;

	/**
	 * Gets every title bar touch from the listener set in onCreateView. Only the downward fling
	 * branch has an effect.
	 */
	@SuppressWarnings("deprecation")
	final GestureDetector gesture = new GestureDetector(getActivity(),
			new SimpleOnGestureListener() {

				@Override
				public boolean onDown(MotionEvent e) {
					// Returning true from onDown lets the detector keep tracking the gesture, so
					// onFling can be reached for it.
					return true;
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2,
						float velocityX, float velocityY) {

					SharedPreferences shared;
					Editor editor;

					try {
						// The upward branch has an empty body. Its only effect is that a fling
						// matching it skips the downward check.
						if ((e1.getY() - e2.getY()) > 50
								&& Math.abs(velocityX) > 50) {

						}

						else if ((e2.getY() - e1.getY()) > 50) {

							// A downward drag of more than 50 pixels counts as a close gesture at
							// any speed. The back press runs before the preference writes.
							getActivity().onBackPressed();

							getActivity()
									.getSharedPreferences("isOpen",
											Context.MODE_MULTI_PROCESS).edit()
									.putBoolean("isPagerOpen", false).commit();

							shared = getActivity().getSharedPreferences(
									"categoryIdentifier",
									Context.MODE_MULTI_PROCESS);
							editor = shared.edit();
							// Records Talk as the category that was just closed. commit() writes
							// synchronously.
							editor.putString("category", "Talk");
							editor.commit();

						}

						// Uses a separate if, not else-if, so horizontal tests run after the
						// vertical ones. Both horizontal bodies are empty.
						if ((e1.getX() - e2.getX()) > 120
								&& Math.abs(velocityX) > 200) {

						} else if ((e2.getX() - e1.getX()) > 120
								&& Math.abs(velocityX) > 200) {
						}
					} catch (Exception e) {
						// Any exception in the branches above, including one from getActivity()
						// returning null, is printed and the fling still returns normally.
						e.printStackTrace();
					}

					// SimpleOnGestureListener returns false from onFling, so the fling is never
					// reported as consumed.
					return super.onFling(e1, e2, velocityX, velocityY);
				}
			});

	public SubcategoriesTalkFragment() {

	}

	/**
	 * Stores the listener as given. Unlike Shopping, there is no fallback to the fragment itself.
	 */
	public static SubcategoriesTalkFragment newInstance(
			CloseFragmentListener resizeFragmentListener) {

		SubcategoriesTalkFragment fragment = new SubcategoriesTalkFragment();
		fragment.resizeFragment = resizeFragmentListener;

		return fragment;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		db = new MySQLiteHelper(getActivity().getApplicationContext());
		dbase = new SQLiteMorefun(getActivity().getApplicationContext());
		
		modelTalk = new ArrayList<ModelCategoryObjectTable>();
		
		detector = new SimpleGestureFilter(getActivity(), this);

		view = inflater.inflate(R.layout.talk_expandable_list_view, container,
				false);

		// Each of these casts assumes the helper returns an ArrayList. Any other List type would
		// throw ClassCastException here.
		talkList = (ArrayList<ModelAddTalk>) db.getAllTalk();
		talkC = (ArrayList<ModelAddTalkChild>) db.getAllTalkChild();

		boraTalkList = (ArrayList<ModelAddTalk>) db.getAllBoracayTalk();
		boraTalkC = (ArrayList<ModelAddTalkChild>) db.getAllBoracayTalkChild();
		boraTalkTagalog = (ArrayList<ModelAddTalkChildTagalog>) db
				.getAllBoracayTalkChildTagalog();

		dvoTalkList = (ArrayList<ModelAddTalk>) db.getAllDavaoTalk();
		dvoTalkC = (ArrayList<ModelAddTalkChild>) db.getAllDavaoTalkChild();

		cbuTalkList = (ArrayList<ModelAddTalk>) db.getAllCebuTalk();
		cbuTalkC = (ArrayList<ModelAddTalkChild>) db.getAllCebuTalkChild();

		themeIdFromActivity = getArguments().getString("themeId");
		
		// Same bracketed-list parsing as in the Shopping screen: "[a, b]" becomes {"a", "b"}. It
		// needs a string of at least two characters and a "themeId" argument.
		getBundledString = dbase.selectTalkCatObj(themeIdFromActivity);
        subStringOfBundle = getBundledString.substring(1, getBundledString.length() - 1);
        getBundle = subStringOfBundle.split(", ");
        
        for(int x = 0; x < getBundle.length; x++){
            		
        	modelTalk.add(dbase.selectAllCategoryObjects(getBundle[x]));
        }

		// Each group is a map with a "title" and, once it has children, a "child" list of maps
		// that each hold a "title". The adapters receive this structure.
		ArrayList groupData = new ArrayList();
		ArrayList childTalk = new ArrayList();

		HashMap m = new HashMap();
		int groupIndex = 0;
		// Only this one theme id takes the three-row grouping path and, further down,
		// BoracayTalkAdapter.
		if ("6x9oxQzaSWcOq46w48m42q".equals(themeIdFromActivity)) {
			for (int i = 0; i < modelTalk.size(); i++) {
				// Indices divisible by three start a new group map with a fresh child list. Any
				// other index adds a child to the current map and writes that map back into
				// groupData.
				if (i % 3 == 0 || i == 0) {
					groupIndex = +1;
					m = new HashMap();
					m.put("title", modelTalk.get(i).getTitle());
					childTalk = new ArrayList();
					groupData.add(m);
					groupIndex = groupData.size();
				} else {
					if (i - 2 == 0) {
						HashMap child = new HashMap();
						child.put("title", modelTalk.get(i).getTitle());
						childTalk.add(child);
						m.put("child", childTalk);
						groupData.set(groupIndex, m);
					} else {
						HashMap child = new HashMap();
						child.put("title", modelTalk.get(i).getTitle());
						childTalk.add(child);
						m.put("child", childTalk);
						groupIndex = groupData.size() - 1;
						groupData.set(groupIndex, m);
					}
				}
			}
		} else {
			// Rows are read in pairs: an even index starts a group from its title, and the next
			// odd index becomes that group's only child. For example, four rows t0..t3 give two
			// groups, t0 with child t1 and t2 with child t3.
			for (int i = 0; i < modelTalk.size(); i++) {
				if (i % 2 == 0) {
					m = new HashMap();
					m.put("title", modelTalk.get(i).getTitle());
					childTalk = new ArrayList();
					groupData.add(m);
					// Holds the count after the add, which is one past the new group's index.
					groupIndex = groupData.size();
				} else {
					HashMap child = new HashMap();
					child.put("title", modelTalk.get(i).getTitle());
					childTalk.add(child);
					m.put("child", childTalk);
					// Steps back from the count to the index of the group just added. Because even
					// and odd indices alternate, this always targets the last group.
					groupIndex = groupIndex - 1;
					groupData.set(groupIndex, m);
				}
			}
		}

		expListView = (ExpandableListView) view.findViewById(R.id.ExlvExp);

		ColorDrawable originalDivider = new ColorDrawable(getResources().getColor(R.color.line_talk));

		ColorDrawable gray = new ColorDrawable(this.getResources().getColor(
				R.color.tw__medium_gray));
		expListView.setChildDivider(gray);
		expListView.setDividerHeight(1);

		// Keeps an accordion behaviour: opening a group collapses the one opened before it and
		// scrolls the new group to the top.
		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {

				// Skips the collapse on the first expand (-1) and when the same group is
				// re-expanded.
				if (lastExpandedPosition != -1
						&& groupPosition != lastExpandedPosition) {
					expListView.collapseGroup(lastExpandedPosition);
					expListView.setSelectionFromTop(groupPosition, 0);

				}
				lastExpandedPosition = groupPosition;

			}
		});

		// setting the adapter
		if ("6x9oxQzaSWcOq46w48m42q".equals(themeIdFromActivity)) {
			bTalkAdapter = new BoracayTalkAdapter(getActivity()
					.getApplicationContext(), (ArrayList<HashMap<String, Object>>) groupData);
			expListView.setAdapter(bTalkAdapter);
		} else {
			talkAdapter = new ExpandableTalkAdapter(getActivity()
					.getApplicationContext(), (ArrayList<HashMap<String, Object>>) groupData);
			expListView.setAdapter(talkAdapter);
		}

		header = (ImageView) view.findViewById(R.id.imageHeader);
		header.setScaleType(ScaleType.FIT_XY);
		Drawable res2 = getActivity().getResources().getDrawable(
				R.drawable.header_talk);
		header.setImageDrawable(res2);

		TextView title = (TextView) view.findViewById(R.id.titlebar_title);
		// The Talk screen shows a second title line, which the Shopping screen leaves alone.
		TextView title2 = (TextView) view.findViewById(R.id.title2);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Harabara.otf");
		title.setTypeface(tf, Typeface.BOLD);
		title.setText("Talk");

		title2.setTypeface(tf, Typeface.BOLD);
		title2.setText("Pinoy");

		title2.setVisibility(View.VISIBLE);
		title.setVisibility(View.VISIBLE);

		RelativeLayout bg = (RelativeLayout) view.findViewById(R.id.title_bg);
		bg.setBackgroundColor(getResources().getColor(R.color.tw__transparent));

		ImageView back = (ImageView) view.findViewById(R.id.back);
		ImageView add = (ImageView) view.findViewById(R.id.addnew);
		add.setVisibility(View.INVISIBLE);
		back.setVisibility(View.INVISIBLE);

		// The title bar reports a touch as handled exactly when the gesture detector does.
		bg.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gesture.onTouchEvent(event);
			}
		});

		return view;
	}

	/**
	 * Set in onCreateView with this fragment as its listener. onSwipe and onDoubleTap are empty.
	 */
	private SimpleGestureFilter detector;

	@Override
	public void onSwipe(int direction) {

	}

	@Override
	public void onDoubleTap() {

	}

	@Override
	public void onPause() {

		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * This resize callback and the swipe callbacks after it are all empty, so any call to them on
	 * this fragment does nothing.
	 */
	@Override
	public void resizetoBigFragment() {
	

	}

	@Override
	public void resizetoSmallFragment() {
		

	}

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

}
