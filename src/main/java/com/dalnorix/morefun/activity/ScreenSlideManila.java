package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.fragments.SubcategoriesCultureFragment;
import com.dalnorix.morefun.fragments.SubcategoriesFoodFragment;
import com.dalnorix.morefun.fragments.SubcategoriesFunBigFragment;
import com.dalnorix.morefun.fragments.SubcategoriesShoppingFragment;
import com.dalnorix.morefun.fragments.SubcategoriesTalkFragment;

import java.util.ArrayList;

public class ScreenSlideManila extends Fragment implements ResizeFragmentListener, CloseFragmentListener {

    private static final int NUM_PAGES = 5;
    private ViewPager mPager;
    private ScreenSlidePagerAdapter mPagerAdapter;
    ArrayList<String> themeIdFromActivity;
    int current;
    View view;
    Activity activity;
    CloseFragmentListener closeFragmentListener;

    public static ScreenSlideManila newInstance(Activity activity, CloseFragmentListener closeFragmentListener) {
        ScreenSlideManila screenSlideManila = new ScreenSlideManila();
        screenSlideManila.activity = activity;
        screenSlideManila.closeFragmentListener = closeFragmentListener;
        return screenSlideManila;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_screen_slide, container, false);
        getActivity().overridePendingTransition(R.anim.mainfadeout, R.anim.mainfadein);

        getActivity().getSharedPreferences("isOpen", getActivity().MODE_MULTI_PROCESS).edit().putBoolean("isPagerOpen", true).commit();
        current = this.getArguments().getInt("current");



        mPager = (ViewPager) view.findViewById(R.id.pagers);
        mPagerAdapter = new ScreenSlidePagerAdapter(getActivity().getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setCurrentItem(current);

            mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    getActivity().invalidateOptionsMenu();
                }
            });

        return view;
    }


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
    public void closeFragment() {

    }

    /**
     * A pager adapter that represents the 5 subcategory pages (shopping, food,
     * culture, talk, fun), in sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment returnedFragment = null;

            switch (position){
                case 0:
                    Bundle shopping = new Bundle();
                    returnedFragment = SubcategoriesShoppingFragment.newInstance(ScreenSlideManila.this);
                    shopping.putString("themeId","4Hq2tMvLRKmE8sWyOeGk2u");
                    returnedFragment.setArguments(shopping);
                    break;

                case 1:
                    Bundle food = new Bundle();
                    returnedFragment = SubcategoriesFoodFragment.newInstance(ScreenSlideManila.this);
                    food.putString("themeId","2bN7cQpxXy6kIsa0Wu8Ce4");
                    returnedFragment.setArguments(food);
                    break;

                case 2:
                    Bundle culture = new Bundle();
                    returnedFragment = SubcategoriesCultureFragment.newInstance(ScreenSlideManila.this);
                    culture.putString("themeId","6PzVtW3dBuOkQI0gMy4sAq");
                    returnedFragment.setArguments(culture);
                    break;

                case 3:
                    Bundle talk = new Bundle();
                    returnedFragment = SubcategoriesTalkFragment.newInstance(ScreenSlideManila.this);
                    talk.putString("themeId","1yRkXvTf5SSeG6qiwMOIgC");
                    returnedFragment.setArguments(talk);
                    break;

                case 4:
                    Bundle fun = new Bundle();
                    returnedFragment = SubcategoriesFunBigFragment.newInstance(ScreenSlideManila.this);
                    fun.putString("themeId","3h7eP8TVZSkeckGSsAIS6O");
                    returnedFragment.setArguments(fun);
                    break;
                default:
                    break;

            }

            return returnedFragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

        }
    }
}
