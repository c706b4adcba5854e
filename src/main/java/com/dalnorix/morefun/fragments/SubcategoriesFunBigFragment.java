/*
 * Shows the Fun in 24H list for one theme. onCreateView styles a three-part title, reads the theme
 * id from the fragment arguments and asks SQLiteMorefun for that theme's bracketed list of fun
 * object ids. It loads each object into funList, which goes to an ExpandableListView through one
 * of four adapter classes chosen by the theme id; ListViewCheckBox is used when no id matches. The
 * list keeps at most one group expanded. Touches on the title background go to a GestureDetector,
 * and a downward fling pops back and stores in SharedPreferences that the pager is closed and Fun
 * was the category.
 */
package com.dalnorix.morefun.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.CloseFragmentListener;
import com.dalnorix.morefun.activity.ResizeFragmentListener;
import com.dalnorix.morefun.adapters.BoraFunCheckBox;
import com.dalnorix.morefun.adapters.CebuFunCheckBox;
import com.dalnorix.morefun.adapters.DavaoFunCheckBox;
import com.dalnorix.morefun.adapters.ListShoppingMallAdapterListener;
import com.dalnorix.morefun.adapters.ListViewCheckBox;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;

/**
 * Implements three callback interfaces whose methods all have empty bodies here; list data and
 * touch handling live in onCreateView and the gesture field.
 */
public class SubcategoriesFunBigFragment extends Fragment implements SimpleGestureFilter.SimpleGestureListener, ListShoppingMallAdapterListener, ResizeFragmentListener {
    private View view;
    /**
     * Only one of these four adapter fields ends up on the list, picked by the theme id switch in
     * onCreateView.
     */
    private ListViewCheckBox adapter;

    private BoraFunCheckBox bAdapter;
    private CebuFunCheckBox cAdapter;
    private DavaoFunCheckBox dAdapter;

    ArrayList<String> mallNames;
    private FragmentManager fm;
    /**
     * The list shown on screen. Each adapter is set on it directly, and its group-expand listener
     * reads and writes lastExpandedPosition.
     */
    private ExpandableListView listViewSubcategories;
    private ImageView imageViewHeader;
    private String getBundledString ;
    private String[] getBundle;
    private String subStringOfBundle;
    private String themeIdFromActivity;

    Fragment fragment = null;
    /* Dialog Box */
    ProgressDialog pDialog;
    int intThemeId;
    ArrayList<String> spots;

    SQLiteMorefun dbase;
    MySQLiteHelper db;
    /*For Header*/
    ImageView header;

    ListView expListView;
    /* Category objects shown in the list */
    ArrayList<ModelCategoryObjectTable> funList;

    String mallContentId;
    ArrayList<String> mall_id;

    //gesture detector for listener
    private SimpleGestureFilter detector;

    //checking last expanded position
    private int lastExpandedPosition = -1;

    /* Our Interface that we made */
    CloseFragmentListener resizeFragment;
    ResizeFragmentListener resFrag;

    /* Fragment Transaction */
    FragmentTransaction transaction;

    /**
     * Builds the fragment and keeps the given CloseFragmentListener in resizeFragment. Arguments
     * holding a "themeId" string must be set before onCreateView runs, because it reads them from
     * getArguments() without a check.
     */
    public static SubcategoriesFunBigFragment newInstance(CloseFragmentListener resize){
        SubcategoriesFunBigFragment subcategoriesFunBigFragment = new SubcategoriesFunBigFragment();
        subcategoriesFunBigFragment.resizeFragment = resize;
        return subcategoriesFunBigFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        db = new MySQLiteHelper(getActivity().getApplicationContext());

        dbase = new SQLiteMorefun(getActivity().getApplicationContext());

        funList = new ArrayList<>();

        view = inflater.inflate(R.layout.talk_expandable_list_view, container, false);

        header =(ImageView)view.findViewById(R.id.imageHeader);
        header.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.header_shopping));
        // FIT_XY stretches the header image to fill its view, ignoring the image's aspect ratio.
        header.setScaleType(ImageView.ScaleType.FIT_XY);

        // The title is split across three TextViews, showing "Fun", "in" and "24H", each in the
        // same bold bundled font.
        TextView title = (TextView) view.findViewById(R.id.titlebar_title);
        TextView title2 = (TextView) view.findViewById(R.id.title2);
        TextView title3 = (TextView) view.findViewById(R.id.title3);

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Harabara.otf");
        title.setTypeface(tf, Typeface.BOLD);
        title.setText("Fun");
        title.setVisibility(View.VISIBLE);
        title2.setTypeface(tf, Typeface.BOLD);
        title2.setText("in");
        title2.setVisibility(View.VISIBLE);
        title3.setTypeface(tf, Typeface.BOLD);
        title3.setText("24H");
        title3.setVisibility(View.VISIBLE);

        RelativeLayout bg = (RelativeLayout) view.findViewById(R.id.title_bg);

        bg.setBackgroundColor(getResources().getColor(R.color.tw__transparent));
        ImageView back = (ImageView)view.findViewById(R.id.back);

        ImageView addnew = (ImageView)view.findViewById(R.id.addnew);
        // INVISIBLE hides both buttons but keeps their layout space, so the titles stay in place.
        addnew.setVisibility(View.INVISIBLE);
        back.setVisibility(View.INVISIBLE);

        // Every touch on the title background goes to the gesture detector. Its return value
        // decides whether the rest of the touch sequence reaches this view.
        bg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesture.onTouchEvent(event);
            }
        });

        listViewSubcategories = (ExpandableListView) view.findViewById(R.id.ExlvExp);

        // Only one group stays expanded: expanding a group collapses the previous one
        listViewSubcategories.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // -1 means no group has been opened yet. Example: with group 1 open, expanding
                // group 3 collapses 1, scrolls 3 to the top and stores 3. Re-expanding 3 skips the
                // collapse, because the positions are equal.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    listViewSubcategories.collapseGroup(lastExpandedPosition);
                    listViewSubcategories.setSelectionFromTop(groupPosition, 0);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        ColorDrawable originalDivider = new ColorDrawable(getResources().getColor(R.color.line_shopping));
        ColorDrawable dividerDrawable = new ColorDrawable(getResources().getColor(R.color.tw__medium_gray));
        // The gray drawable applies to child dividers only; the one-pixel height covers both group
        // and child dividers.
        listViewSubcategories.setChildDivider(dividerDrawable);
        listViewSubcategories.setDividerHeight(1);

        /*
         *   Theme id passed in by the activity; it also picks the adapter below
         */
        themeIdFromActivity = this.getArguments().getString("themeId");

        /*
         *   This is getting the funin24h objects: the bracketed list string
         *   is stripped, split and each object loaded from sqlite
         */

        getBundledString = dbase.selectFunFromThemes(themeIdFromActivity);
        // Strips the first and last characters, the brackets, and then splits on comma-space. For
        // example, "[f1, f2, f3]" becomes "f1, f2, f3" and then three ids. The stored string must
        // be at least two characters long, or substring throws.
        subStringOfBundle = getBundledString.substring(1, getBundledString.length()-1);

        getBundle = subStringOfBundle.split(", ");

        // Each id is queried three times per pass: twice for the log lines and once for the object
        // that is added. The list order follows the id order.
        for(int x=0;x<getBundle.length;x++){
            Log.e("insideCategory", dbase.selectAllCategoryObjects(getBundle[x]).toString());
            funList.add(dbase.selectAllCategoryObjects(getBundle[x]));
            Log.e("fun", dbase.selectAllCategoryObjects(getBundle[x]).getTitle());
        }

        // Logs the final count and contents once loading has finished.
        Log.e("manilamallSize", ""+funList.size());
        Log.e("manilamall", funList.toString());

        // This ListViewCheckBox is attached first and stays on the list when the theme id matches
        // none of the cases below; a matching case replaces it.
        adapter = new ListViewCheckBox(getActivity().getApplicationContext(), funList);
        listViewSubcategories.setAdapter(adapter);

        // A switch on a String compares with equals, so only an exact match selects a case; a null
        // theme id makes the switch throw a NullPointerException.
        switch(themeIdFromActivity){
            // Four fixed theme ids map to four adapter classes, and all of them are built on the
            // same funList.
            case "3h7eP8TVZSkeckGSsAIS6O":
                adapter = new ListViewCheckBox(getActivity().getApplicationContext(), funList);
                listViewSubcategories.setAdapter(adapter);
                break;
            case "2QtZvHPhpeQGmCMoO86ySa":
                bAdapter = new BoraFunCheckBox(getActivity().getApplicationContext(), funList);
                listViewSubcategories.setAdapter(bAdapter);
                break;
            case "6lgexSnw764UGOukGyOu8a":
                cAdapter = new CebuFunCheckBox(getActivity().getApplicationContext(), funList);
                listViewSubcategories.setAdapter(cAdapter);
                break;
            case "3CqJ7m0cXekWOGQqc6mWWo":
                dAdapter = new DavaoFunCheckBox(getActivity().getApplicationContext(), funList);
                listViewSubcategories.setAdapter(dAdapter);
                break;
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSwipe(int direction) {

    }

    @Override
    public void onDoubleTap() {

    }

    /**
     * Created when the fragment object is constructed, so it is ready before onCreateView attaches
     * the touch listener that calls it.
     */
    final GestureDetector gesture = new GestureDetector(getActivity(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {

                    // Returning true on the down event marks the touch as handled, so the later
                    // move and up events arrive and a fling can be detected.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY) {
                    try {
                        // Branches are tried in order, with distances in pixels and speeds in
                        // pixels per second. An upward move over 50 with horizontal speed over 50
                        // only logs. A downward move over 50 closes the pager. Horizontal moves
                        // over 120 at speeds over 200 only log their direction. Vertical tests
                        // come first, so a fling 70 down and 200 right closes rather than logging
                        // "Left to Right".
                        if (e1.getY() - e2.getY() > 50 && Math.abs(velocityX) > 50) {
                            Log.i("log fling", "UP");

                        } else if (e2.getY() - e1.getY() > 50) {
                            // Swipe down closes the pager and remembers the category
                            getActivity().onBackPressed();
                            // Two preference files are written, each with a commit that finishes
                            // before it returns. One stores the pager flag false, and the other
                            // stores "Fun" as the category.
                            SharedPreferences openCategory = getActivity().getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
                            SharedPreferences pagerOpen = getActivity().getSharedPreferences("isOpen", Context.MODE_MULTI_PROCESS);
                            SharedPreferences.Editor editOpen = pagerOpen.edit();
                            editOpen.putBoolean("isPagerOpen", false);
                            editOpen.commit();

                            SharedPreferences.Editor editOpenCat = openCategory.edit();
                            editOpenCat.putString("category", "Fun");
                            editOpenCat.commit();

                        } else if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                            Log.i("log fling","Right to Left");

                        } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                            Log.i("log fling","Left to Right");
                        }
                    } catch (Exception e) {
                        // Exceptions from any branch are printed and swallowed, so the method
                        // still returns normally.
                        e.printStackTrace();
                    }
                    // Returns the base SimpleOnGestureListener value, which is false, whichever
                    // branch ran.
                    return super.onFling(e1, e2, velocityX, velocityY);
                }

            });

    /**
     * The resize callbacks and the swipe callbacks from here down have empty bodies, so calling
     * any of them changes nothing in this fragment.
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

    /**
     * Receives a list position through the adapter listener interface; the position is not used
     * here.
     */
    @Override
    public void setListViewContent(int position) {
    }
}
