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
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.CloseFragmentListener;
import com.dalnorix.morefun.activity.ResizeFragmentListener;
import com.dalnorix.morefun.adapters.ListCultureAdapter;
import com.dalnorix.morefun.adapters.ListShoppingMallAdapterListener;
import com.dalnorix.morefun.model.ModelAddCulture;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;

public class SubcategoriesCultureFragment extends Fragment implements SimpleGestureFilter.SimpleGestureListener, ListShoppingMallAdapterListener, ResizeFragmentListener {
    private View view;
    private ListCultureAdapter cultureAdapter;
    ArrayList<ModelAddCulture> manilaCulture, boracayCulture, cebuCulture, davaoCulture;
    ArrayList<String> cultureNames;
    private FragmentManager fm;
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
    /* Category objects shown in the list */
    ArrayList<ModelCategoryObjectTable> cultureList;

    ArrayList<String> culture_id;
    String cultureContentId;

    //gesture detector for listener
    private SimpleGestureFilter detector;

    //checking last expanded position
    private int lastExpandedPosition = -1;

    /* Our Interface that we made */
    CloseFragmentListener resizeFragment;
    ResizeFragmentListener resFrag;

    /* Expandable ListView <ExpandableListView> */
    ExpandableListView expListView;

    /* Fragment Transaction */
    FragmentTransaction transaction;

    public static SubcategoriesCultureFragment newInstance(CloseFragmentListener resize){
        SubcategoriesCultureFragment subcategoriesCultureFragment = new SubcategoriesCultureFragment();
        subcategoriesCultureFragment.resizeFragment = resize;
        return subcategoriesCultureFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        db = new MySQLiteHelper(getActivity().getApplicationContext());
        dbase = new SQLiteMorefun(getActivity().getApplicationContext());
        cultureList = new ArrayList<>();

        detector= new SimpleGestureFilter(getActivity(),this);

        themeIdFromActivity = this.getArguments().getString("themeId");
        view = inflater.inflate(R.layout.talk_expandable_list_view, container, false);

        /*
         *   The theme's category objects come back as a bracketed list string;
         *   strip the brackets, split it and load each object from sqlite
         */

        getBundledString = dbase.selectCatObjFromThemes(themeIdFromActivity);
        subStringOfBundle = getBundledString.substring(1, getBundledString.length()-1);

        getBundle = subStringOfBundle.split(", ");

        for(int x=0;x<getBundle.length;x++){
            cultureList.add(dbase.selectAllCategoryObjects(getBundle[x]));
        }

        expListView = (ExpandableListView) view.findViewById(R.id.ExlvExp);

        ColorDrawable originalDivider = new ColorDrawable(getResources().getColor(R.color.line_culture));
        ColorDrawable dividerDrawable = new ColorDrawable(getResources().getColor(R.color.tw__medium_gray));
        expListView.setChildDivider(dividerDrawable);
        expListView.setDividerHeight(1);

        // Only one group stays expanded: expanding a group collapses the previous one
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    expListView.collapseGroup(lastExpandedPosition);
                    expListView.setSelectionFromTop(groupPosition, 0);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        // the accredited badge comes from each object's stored flag
        cultureAdapter = new ListCultureAdapter(getActivity().getApplicationContext(), cultureList, SubcategoriesCultureFragment.this);

        expListView.setAdapter(cultureAdapter);

        // For Header
        header =(ImageView)view.findViewById(R.id.imageHeader);
        header.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.header_culture));
        header.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView title = (TextView) view.findViewById(R.id.titlebar_title);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Harabara.otf");
        title.setTypeface(tf, Typeface.BOLD);
        title.setText("Culture");

        title.setVisibility(View.VISIBLE);

        RelativeLayout bg = (RelativeLayout) view.findViewById(R.id.title_bg);

        bg.setBackgroundColor(getResources().getColor(R.color.tw__transparent));
        ImageView back = (ImageView)view.findViewById(R.id.back);
        ImageView addnew = (ImageView)view.findViewById(R.id.addnew);
        addnew.setVisibility(View.INVISIBLE);
        back.setVisibility(View.INVISIBLE);

        bg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return gesture.onTouchEvent(event);
            }
        });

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

    final GestureDetector gesture = new GestureDetector(getActivity(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {

                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY) {
                    try {
                        if (e1.getY() - e2.getY() > 50 && Math.abs(velocityX) > 50) {

                        } else if (e2.getY() - e1.getY() > 50) {
                            // Swipe down closes the pager and remembers the category
                            getActivity().onBackPressed();
                            SharedPreferences pagerOpen = getActivity().getSharedPreferences("isOpen", Context.MODE_MULTI_PROCESS);
                            SharedPreferences.Editor editOpen = pagerOpen.edit();

                            editOpen.putBoolean("isPagerOpen", false);
                            editOpen.commit();

                            SharedPreferences openCategory = getActivity().getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
                            SharedPreferences.Editor editOpenCat = openCategory.edit();
                            editOpenCat.putString("category", "Culture");
                            editOpenCat.commit();


                        } else if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {

                        } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return super.onFling(e1, e2, velocityX, velocityY);
                }

            });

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

    @Override
    public void setListViewContent(int position) {
    }

}
