/*
 * Shows five category images in a horizontal scroll view and turns a touch on one of them into a
 * fade-out plus a request to the host activity to change fragment. On creation it reads a location
 * argument and, on that location's first load, shows five loading dialogs through CommonsUtil. It
 * then parses two bracketed, comma-separated strings into theme ids and image URLs; these come
 * either from shared preferences or from the arguments, which are then saved. Picasso loads the
 * five URLs, and each load callback hides its matching dialog. Each image's touch listener sets
 * imageFlag, and the gesture detector combines it with the scroll offset tracked by
 * autoSmoothScroll to choose the arguments for hideAll.
 */
package com.dalnorix.morefun.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.CloseFragmentListener;
import com.dalnorix.morefun.activity.CommonsUtil;
import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Implements CloseFragmentListener so executeFragmentTransaction can hand this fragment to each
 * subcategory fragment's newInstance.
 */
public class CategoriesFragment extends Fragment implements CloseFragmentListener {
    private FrameLayout frameShopping;
    private FrameLayout frameFood;
    private FrameLayout frameCulture;
    private FrameLayout frameTalk;
    private FrameLayout frameFun;
    /**
     * Parsing scratch: getbundleTlist holds the raw bracketed theme-id text and substringOfTlist
     * the same text without its first and last characters; subStringOfBundle is the trimmed
     * image-URL text.
     */
    String getbundleTlist;
    String substringOfTlist;
    String subStringOfBundle;
    /**
     * The activity's support fragment manager, so transactions from executeFragmentTransaction are
     * added to the activity rather than to a child manager of this fragment.
     */
    FragmentManager fm;
    private View view;
    public ImageView imageViewShopping;
    public ImageView imageViewFood;
    public ImageView imageViewCulture;
    public ImageView imageViewTalkPinoy;
    public ImageView imageViewFun;
    /**
     * fragment to fragment5 hold the five subcategory fragments built in
     * executeFragmentTransaction; onSingleTapUp resets them to null.
     */
    private Fragment fragment;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    /**
     * Number of the image last touched: 1 Shopping, 2 Food, 3 Culture, 4 TalkPinoy, 5 Fun. Each
     * image's touch listener sets it just before forwarding the event to gesture, whose callbacks
     * read it to choose hideAll's arguments. Any other value, including the initial 0, makes those
     * switches do nothing.
     */
    private int imageFlag;
    private FragmentTransaction transaction;
    /**
     * bundle to bundle5 each carry one themeId into the matching subcategory fragment.
     */
    Bundle bundle;
    Bundle bundle2;
    Bundle bundle3;
    Bundle bundle4;
    Bundle bundle5;
    String categoryI;
    /**
     * Preferences file categoryIdentifier; autoSmoothScroll reads its category key to decide where
     * to scroll. editor is opened on it in onCreateView.
     */
    SharedPreferences shared;
    SharedPreferences.Editor editor;
    String getBundledString;
    /**
     * Assigned only by newInstance, so an instance built with the plain constructor keeps it null.
     */
    CloseFragmentListener hideImageListener;
    /**
     * Screen density from DisplayMetrics; autoSmoothScroll compares it with 1.5, 2 and 3 to pick a
     * scroll distance.
     */
    float display;
    /**
     * Current horizontal scroll offset of the scroll view in pixels, kept up to date by the
     * listener added in autoSmoothScroll and passed as pos to hideAll for images 2 to 4.
     */
    public int scrollX;
    /**
     * Location key from the arguments; onCreateView switches on it to pick the first-load
     * preference file and flag.
     */
    private String loc;
    CommonsUtil commonsUtil;

    /**
     * Raw split results: insideTList holds theme ids and insideGetBundle holds image URLs, before
     * they are copied into the lists below.
     */
    private String [] insideTList;
    private String [] insideGetBundle;
    /**
     * Theme ids parsed from the tList string. Index 0 to 4 lines up with the five images, and
     * executeFragmentTransaction reads these indexes as themeId arguments.
     */
    private ArrayList<String> tlists;
    /**
     * Image URLs parsed from the button-image string, despite the field's name; Picasso loads
     * entries 0 to 4 into the five image views in order.
     */
    private ArrayList<String> themeList;


    /**
     * Raw bracketed strings: tlist comes from the tList argument or the saved themeList
     * preference, and imgBtnList from parceButtonImg or the saved imgButtonList preference.
     */
    private String tlist;
    private String imgBtnList;
    private ArrayList<String> imgButtonList;

    /**
     * One detector shared by all five image views; which image it acts on depends only on
     * imageFlag, not on the view that delivered the event.
     */
    final GestureDetector gesture = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // An upward swipe needs more than 50 px of travel and a vertical speed above 50.
                // For example, a start at y=400 and an end at y=320 gives 80 px, which counts as
                // up if the speed also passes. The down and sideways branches below do nothing.
                if (e1.getY() - e2.getY() > 50 && Math.abs(velocityY) > 50) { //up swipe

                    // Image-to-arguments table, repeated in onLongPress and onSingleTapUp: 1 →
                    // (20, 0), 2 → (40, scrollX), 3 → (30, scrollX), 4 → (50, scrollX), 5 → (60,
                    // 1500).
                    switch (imageFlag) {
                        case (1):
                            hideAll(20, 0);
                            break;
                        case (2):
                            hideAll(40, scrollX);
                            break;
                        case (3):
                            hideAll(30, scrollX);
                            break;
                        case (4):
                            hideAll(50, scrollX);
                            break;
                        case (5):
                            hideAll(60, 1500);
                            break;
                    }
                } else if (e2.getY() - e1.getY() > 50) { //down swipe

                } else if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) { // right to left swipe
                } else if (e2.getX() - e1.getX() < 120) {
                }
            } catch (Exception e) {

            }
            // The base SimpleOnGestureListener returns false, so the fling is reported as not
            // consumed even after hideAll runs.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // GestureDetector posts the long press through a handler, so this reads imageFlag
            // after the touch that started it, not during that onTouchEvent call.
            switch (imageFlag) {
                case (1):
                    hideAll(20, 0);
                    break;
                case (2):
                    hideAll(40, scrollX);
                    break;
                case (3):
                    hideAll(30, scrollX);
                    break;
                case (4):
                    hideAll(50, scrollX);
                    break;
                case (5):
                    hideAll(60, 1500);
                    break;
            }
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Drops the references to the five subcategory fragments before leaving. This does not
            // remove any fragment from the fragment manager.
            fragment = null;
            fragment2 = null;
            fragment3 = null;
            fragment4 = null;
            fragment5 = null;

            switch (imageFlag) {
                case (1):
                    hideAll(20, 0);
                    break;
                case (2):
                    hideAll(40, scrollX);
                    break;
                case (3):
                    hideAll(30, scrollX);
                    break;
                case (4):
                    hideAll(50, scrollX);
                    break;
                case (5):
                    hideAll(60, 1500);
                    break;
            }
            return super.onSingleTapUp(event);
        }
    });
    /**
     * Factory that stores the listener directly on the instance rather than in arguments, so the
     * listener is not restored if the system recreates the fragment.
     */
    public static CategoriesFragment newInstance(CloseFragmentListener hideImageListener) {
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.hideImageListener = hideImageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_categories, container, false);
        commonsUtil = new CommonsUtil(getActivity());

        imageViewShopping = (ImageView) view.findViewById(R.id.imageViewShopping);
        imageViewCulture = (ImageView) view.findViewById(R.id.imageViewCulture);
        imageViewTalkPinoy = (ImageView) view.findViewById(R.id.imageViewTalkPinoy);
        imageViewFun = (ImageView) view.findViewById(R.id.imageViewFun);
        imageViewFood = (ImageView) view.findViewById(R.id.imageViewFood);

        // Images start visible and the frames start gone, so the category images are what appears
        // first; the frames appear only through fadeInandDisplay.
        imageViewShopping.setVisibility(View.VISIBLE);
        imageViewCulture.setVisibility(View.VISIBLE);
        imageViewTalkPinoy.setVisibility(View.VISIBLE);
        imageViewFun.setVisibility(View.VISIBLE);
        imageViewFood.setVisibility(View.VISIBLE);

        frameShopping = (FrameLayout) view.findViewById(R.id.framelayoutShopping);
        frameFood = (FrameLayout) view.findViewById(R.id.framelayoutFood);
        frameCulture = (FrameLayout) view.findViewById(R.id.framelayoutCulture);
        frameTalk = (FrameLayout) view.findViewById(R.id.framelayoutTalk);
        frameFun = (FrameLayout) view.findViewById(R.id.framelayoutFun);

        frameShopping.setVisibility(View.GONE);
        frameFood.setVisibility(View.GONE);
        frameCulture.setVisibility(View.GONE);
        frameTalk.setVisibility(View.GONE);
        frameFun.setVisibility(View.GONE);
        imageViewShopping.setBaselineAlignBottom(true);

        shared = getActivity().getSharedPreferences("categoryIdentifier", Context.MODE_MULTI_PROCESS);
        editor = shared.edit();
        fm = getActivity().getSupportFragmentManager();
        bundle = new Bundle();
        bundle2 = new Bundle();
        bundle3 = new Bundle();
        bundle4 = new Bundle();
        bundle5 = new Bundle();
        // Requires a loc argument: a null value makes the switch below throw NullPointerException.
        // A location outside the four cases skips the first-load step entirely.
        loc = getArguments().getString("loc");
        display = getResources().getDisplayMetrics().density;
        switch(loc) {
            case "#Manila":
                // Each location has its own preference file and first-load flag, defaulting to
                // true, so the loading dialogs appear only on the first open of that location.
                boolean firstLoadManila = getActivity().getSharedPreferences("LocationPref",
                                                        Context.MODE_MULTI_PROCESS).getBoolean("firstLoadManila",true);
                Log.e("firstloadMNL", firstLoadManila + "");
                // first time task
                if (firstLoadManila) {
                    // record that this location has been loaded once
                    getActivity().getSharedPreferences("LocationPref",
                                                                Context.MODE_MULTI_PROCESS).edit().putBoolean("firstLoadManila", false).commit();
                    // One dialog per image; the Picasso callbacks later hide dialog n when image n
                    // loads or fails.
                    commonsUtil.showProgressDialog1("Loading contents, please wait.");
                    commonsUtil.showProgressDialog2("Loading contents, please wait.");
                    commonsUtil.showProgressDialog3("Loading contents, please wait.");
                    commonsUtil.showProgressDialog4("Loading contents, please wait.");
                    commonsUtil.showProgressDialog5("Loading contents, please wait.");
                    System.gc();
                }
                break;

            case "#Boracay":
                boolean firstLoadBoracay = getActivity().getSharedPreferences("LocationPref2",
                                                        Context.MODE_MULTI_PROCESS).getBoolean("firstLoadBoracay",true);
                Log.e("firstloadBORA", firstLoadBoracay + "");
                // first time task
                if (firstLoadBoracay) {
                    // The flag is written with commit, synchronously, before the dialogs are
                    // shown, so the next visit counts as loaded even if this load is interrupted.
                    getActivity().getSharedPreferences("LocationPref2",
                                                                Context.MODE_MULTI_PROCESS).edit().putBoolean("firstLoadBoracay", false).commit();
                    commonsUtil.showProgressDialog1("Loading contents, please wait.");
                    commonsUtil.showProgressDialog2("Loading contents, please wait.");
                    commonsUtil.showProgressDialog3("Loading contents, please wait.");
                    commonsUtil.showProgressDialog4("Loading contents, please wait.");
                    commonsUtil.showProgressDialog5("Loading contents, please wait.");
                    System.gc();
                }
                break;

            case "#Davao":
                boolean firstLoadDavao = getActivity().getSharedPreferences("LocationPref3",
                                                        Context.MODE_MULTI_PROCESS).getBoolean("firstLoadDavao",true);
                Log.e("firstloadDVO", firstLoadDavao + "");
                // first time task
                if (firstLoadDavao) {
                    getActivity().getSharedPreferences("LocationPref3",
                                                        Context.MODE_MULTI_PROCESS).edit().putBoolean("firstLoadDavao", false).commit();
                    System.gc();
                    commonsUtil.showProgressDialog1("Loading contents, please wait.");
                    commonsUtil.showProgressDialog2("Loading contents, please wait.");
                    commonsUtil.showProgressDialog3("Loading contents, please wait.");
                    commonsUtil.showProgressDialog4("Loading contents, please wait.");
                    commonsUtil.showProgressDialog5("Loading contents, please wait.");

                }
                break;

            case "#Cebu":
                boolean firstLoadCebu = getActivity().getSharedPreferences("LocationPref4",
                                                        Context.MODE_MULTI_PROCESS).getBoolean("firstLoadCebu",true);
                Log.e("firstloadCBU", firstLoadCebu + "");
                // first time task
                if (firstLoadCebu) {
                    getActivity().getSharedPreferences("LocationPref4",
                                                                Context.MODE_MULTI_PROCESS).edit().putBoolean("firstLoadCebu", false).commit();
                    commonsUtil.showProgressDialog1("Loading contents, please wait.");
                    commonsUtil.showProgressDialog2("Loading contents, please wait.");
                    commonsUtil.showProgressDialog3("Loading contents, please wait.");
                    commonsUtil.showProgressDialog4("Loading contents, please wait.");
                    commonsUtil.showProgressDialog5("Loading contents, please wait.");
                    System.gc();
                }
                break;
        }


        getActivity().getIntent().getExtras();
        themeList = new ArrayList<>();
        tlists = new ArrayList<>();

        // A non-empty stringClose value selects the lists saved in SavedImageLink. An empty one,
        // the default, takes the lists from the arguments and saves them for later.
        String closeIdentifier = getActivity().getSharedPreferences("CloseIdentifier",
                    Context.MODE_MULTI_PROCESS).getString("stringClose","");
            if (!closeIdentifier.isEmpty()) {
                imageViewShopping.setVisibility(View.VISIBLE);
                imageViewCulture.setVisibility(View.VISIBLE);
                imageViewTalkPinoy.setVisibility(View.VISIBLE);
                imageViewFun.setVisibility(View.VISIBLE);
                imageViewFood.setVisibility(View.VISIBLE);
                Log.e("closeIdentifier", closeIdentifier);
                tlist = getActivity().getSharedPreferences("SavedImageLink",
                        Context.MODE_MULTI_PROCESS).getString("themeList","");
                imgBtnList = getActivity().getSharedPreferences("SavedImageLink",
                        Context.MODE_MULTI_PROCESS).getString("imgButtonList","");
                getbundleTlist = tlist;
                // Strips the first and last characters, which should be brackets, then splits on
                // comma-space, the form ArrayList.toString produces. For example, "[7, 9, 12, 3,
                // 5]" becomes "7, 9, 12, 3, 5" and then five ids. A string shorter than two
                // characters makes substring throw StringIndexOutOfBoundsException.
                substringOfTlist = getbundleTlist.substring(1, getbundleTlist.length() - 1);
                insideTList = substringOfTlist.split(", ");
                for(int i=0; i<insideTList.length; i++) {
                    tlists.add(insideTList[i]);
                    Log.e("tlists", tlists.get(i));
                }
                getBundledString = imgBtnList;
                subStringOfBundle = getBundledString.substring(1, getBundledString.length() - 1);
                Log.e("imgButtonList/CATF", "" + imgButtonList);

                // An entry that itself contains ", " would be split into two, shifting every later
                // image onto the wrong view.
                insideGetBundle = subStringOfBundle.split(", ");
                for(int i=0; i<insideGetBundle.length;i++){
                    themeList.add(insideGetBundle[i]);
                    Log.e("themeList [" + i + "]", insideGetBundle[i]);
                }
                // Called before the images load; the scroll itself is deferred to a posted
                // runnable.
                autoSmoothScroll();
                // themeList needs at least five entries, or get throws IndexOutOfBoundsException.
                // Both onSuccess and onError hide the matching dialog, so a failed image still
                // closes it.
                Picasso.with(getActivity().getApplicationContext()).load(themeList.get(0)).into(imageViewShopping, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        commonsUtil.hideProgressDialog1();
                    }
                    @Override
                    public void onError() {
                        commonsUtil.hideProgressDialog1();
                    }
                });
                Picasso.with(getActivity().getApplicationContext()).load(themeList.get(1)).into(imageViewFood, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        commonsUtil.hideProgressDialog2();
                    }
                    @Override
                    public void onError() {
                        commonsUtil.hideProgressDialog2();
                    }
                });
                Picasso.with(getActivity().getApplicationContext()).load(themeList.get(2)).into(imageViewCulture, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        commonsUtil.hideProgressDialog3();
                    }
                    @Override
                    public void onError() {
                        commonsUtil.hideProgressDialog3();
                    }
                });
                Picasso.with(getActivity().getApplicationContext()).load(themeList.get(3)).into(imageViewTalkPinoy, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        commonsUtil.hideProgressDialog4();
                    }
                    @Override
                    public void onError() {
                        commonsUtil.hideProgressDialog4();
                    }
                });
                Picasso.with(getActivity().getApplicationContext()).load(themeList.get(4)).into(imageViewFun, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        commonsUtil.hideProgressDialog5();
                    }
                    @Override
                    public void onError() {
                        commonsUtil.hideProgressDialog5();
                    }
                });
                // Each listener records its image number before forwarding the event. Fling and
                // tap callbacks run inside this same onTouchEvent call, so they see the flag for
                // the image being touched.
                imageViewShopping.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageFlag = 1;
                        return gesture.onTouchEvent(event);
                    }
                });
                imageViewFood.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageFlag = 2;
                        return gesture.onTouchEvent(event);
                    }
                });
                imageViewCulture.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageFlag = 3;
                        return gesture.onTouchEvent(event);
                    }
                });
                imageViewTalkPinoy.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageFlag = 4;
                        return gesture.onTouchEvent(event);
                    }
                });
                imageViewFun.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageFlag = 5;
                        return gesture.onTouchEvent(event);
                    }
                });
        } else {
            Log.e("closeIdentifier", "null");
            imageViewShopping.setVisibility(View.VISIBLE);
            imageViewCulture.setVisibility(View.VISIBLE);
            imageViewTalkPinoy.setVisibility(View.VISIBLE);
            imageViewFun.setVisibility(View.VISIBLE);
            imageViewFood.setVisibility(View.VISIBLE);

            // First-visit path: both strings must be present in the arguments, because a null
            // reaches the editor and then the substring call below.
            tlist = getArguments().getString("tList");
            imgBtnList = getArguments().getString("parceButtonImg");

            // These locals shadow the fields shared and editor, so the fields stay bound to
            // categoryIdentifier.
            SharedPreferences shared = getActivity().getSharedPreferences("SavedImageLink",
                    Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = shared.edit();
            // Saved so that a later onCreateView with a non-empty close identifier can rebuild the
            // same lists without arguments.
            editor.putString("themeList", tlist);
            editor.putString("imgButtonList", imgBtnList);
            editor.commit();

            // Same parsing as the saved-list branch; both branches must keep the same format and
            // element order.
            getbundleTlist = tlist;
            substringOfTlist = getbundleTlist.substring(1, getbundleTlist.length() - 1);
            insideTList = substringOfTlist.split(", ");
            for(int i=0;i<insideTList.length;i++){
                tlists.add(insideTList[i]);
                Log.e("tlists", tlists.get(i));
            }
            getBundledString = imgBtnList;
            subStringOfBundle = getBundledString.substring(1, getBundledString.length() - 1);
            Log.e("imgButtonList/CATF", "" + imgButtonList);

            insideGetBundle = subStringOfBundle.split(", ");
            for(int i=0; i<insideGetBundle.length;i++){
                themeList.add(insideGetBundle[i]);
                Log.e("themeList [" + i + "]",insideGetBundle[i]);
            }

            autoSmoothScroll();
            Picasso.with(getActivity().getApplicationContext()).load(themeList.get(0)).into(imageViewShopping, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    commonsUtil.hideProgressDialog1();
                }
                @Override
                public void onError() {
                    commonsUtil.hideProgressDialog1();
                }
            });
            Picasso.with(getActivity().getApplicationContext()).load(themeList.get(1)).into(imageViewFood, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    commonsUtil.hideProgressDialog2();
                }
                @Override
                public void onError() {
                    commonsUtil.hideProgressDialog2();
                }
            });
            Picasso.with(getActivity().getApplicationContext()).load(themeList.get(2)).into(imageViewCulture, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    commonsUtil.hideProgressDialog3();
                }
                @Override
                public void onError() {
                    commonsUtil.hideProgressDialog3();
                }
            });
            Picasso.with(getActivity().getApplicationContext()).load(themeList.get(3)).into(imageViewTalkPinoy, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    commonsUtil.hideProgressDialog4();
                }
                @Override
                public void onError() {
                    commonsUtil.hideProgressDialog4();
                }
            });
            Picasso.with(getActivity().getApplicationContext()).load(themeList.get(4)).into(imageViewFun, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    commonsUtil.hideProgressDialog5();
                }
                @Override
                public void onError() {
                    commonsUtil.hideProgressDialog5();
                }
            });
            // Same per-image touch wiring as in the saved-list branch.
            imageViewShopping.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageFlag = 1;
                    return gesture.onTouchEvent(event);
                }
            });
            imageViewFood.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageFlag = 2;
                    return gesture.onTouchEvent(event);
                }
            });
            imageViewCulture.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageFlag = 3;
                    return gesture.onTouchEvent(event);
                }
            });
            imageViewTalkPinoy.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageFlag = 4;
                    return gesture.onTouchEvent(event);
                }
            });
            imageViewFun.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    imageFlag = 5;
                    return gesture.onTouchEvent(event);
                }
            });
        }
        return view;
    }

    /**
     * Downloads and decodes an image synchronously. Android forbids network I/O on the main
     * thread, so callers must run this off it. Returns null when an IOException occurs or when the
     * stream does not decode as an image.
     */
    public Bitmap getBitmapFromURL(String imageUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // BitmapFactory.decodeStream returns null rather than throwing when the data is not a
            // decodable image.
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void autoSmoothScroll() {
        // An empty or unknown category matches no case below, so the view stays at its current
        // scroll position.
        categoryI = shared.getString("category", "");
        Log.e("CategoryFrag", categoryI);
        final HorizontalScrollView hsv = (HorizontalScrollView)view.findViewById(R.id.hScrollView);


        // The scroll listener is attached to the whole view tree but reads only this scroll view's
        // offset. Each call to this method adds another listener.
        ViewTreeObserver viewTreeObserver = hsv.getViewTreeObserver();

        viewTreeObserver.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                scrollX = hsv.getScrollX();
                Log.e("scrollx", scrollX + "");
            }
        });

        // A delay of 0 still queues the runnable on the view's message queue, so it runs after the
        // current onCreateView work.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (categoryI) {
                    case ("Shopping"):
                        // Shopping is the first image, so it scrolls by zero and keeps the start
                        // position.
                        hsv.smoothScrollBy(0,0);
                        break;

                    case ("Food"):
                        // 1.5, 2 and 3 are exact in binary floating point, so the equality checks
                        // work. Any other density, such as 1.0 or 2.625, matches none and does not
                        // scroll. For example, Food at density 2 scrolls by 410 px.
                        if (display == 1.5) {
                            hsv.smoothScrollBy(200, 0);
                        } else if (display == 2) {
                            hsv.smoothScrollBy(410, 0);
                        }else if (display == 3) {
                            hsv.smoothScrollBy(650, 0);
                        }
                        break;

                    case ("Culture"):
                        if(display == 1.5){
                            hsv.smoothScrollBy(500,0);
                        } else if (display == 2){
                            hsv.smoothScrollBy(820,0);
                        }else if (display == 3){
                            hsv.smoothScrollBy(1300,0);
                        }
                        break;

                    case ("Talk"):
                        if(display == 1.5){
                            hsv.smoothScrollBy(820,0);
                        } else if (display == 2){
                            hsv.smoothScrollBy(1230,0);
                        }else if (display == 3){
                            hsv.smoothScrollBy(1990,0);
                        }
                        break;
                    case ("Fun"):
                        if(display == 1.5){
                            hsv.smoothScrollBy(1416,0);
                        } else if (display == 2){
                            hsv.smoothScrollBy(1640,0);
                        }else if (display == 3){
                            hsv.smoothScrollBy(2500,0);
                        }
                        break;
                }

            }
        }, 0L);

    }

    /**
     * Fades all five images out over 1000 ms. When the fade starts, it hides them and asks
     * LocationDetailActivity to change fragment with fragmentPost and pos. The host must be a
     * LocationDetailActivity, or the cast throws ClassCastException.
     */
    public void hideAll(final int fragmentPost, final int pos) {
        // One Animation object is started on all five views, so they share timing and the same
        // listener.
        final Animation fadeOut = new AlphaAnimation(1f, 0f);

        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(1000);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility changes and the activity call both happen at animation start, not at
                // the end.
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                ((LocationDetailActivity) getActivity()).changeFragment(fragmentPost, pos);
            }

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        imageViewShopping.startAnimation(fadeOut);
        imageViewCulture.startAnimation(fadeOut);
        imageViewTalkPinoy.startAnimation(fadeOut);
        imageViewFun.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);
    }

    /**
     * Like gesture case 1 but shorter, at 500 ms: it calls changeFragment(20, 0) when the fade
     * starts and hides all five images when it ends.
     */
    private void crossfadeShopping() {

        final Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((LocationDetailActivity) getActivity()).changeFragment(20, 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        // The fade runs on only the Shopping and Food views; the other three are hidden at the end
        // without fading.
        imageViewShopping.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);

    }

    /**
     * Same pattern as crossfadeShopping, with the arguments of gesture case 2, (40, scrollX), and
     * the fade applied to all five images.
     */
    private void crossfadeFood() {
        final Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((LocationDetailActivity) getActivity()).changeFragment(40, scrollX);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);            }
        });
        imageViewShopping.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);
        imageViewCulture.startAnimation(fadeOut);
        imageViewTalkPinoy.startAnimation(fadeOut);
        imageViewFun.startAnimation(fadeOut);
    }

    /**
     * Crossfade using the arguments of gesture case 3, (30, scrollX).
     */
    private void crossfadeCulture() {
        final Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((LocationDetailActivity) getActivity()).changeFragment(30, scrollX);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);            }
        });
        imageViewShopping.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);
        imageViewCulture.startAnimation(fadeOut);
        imageViewTalkPinoy.startAnimation(fadeOut);
        imageViewFun.startAnimation(fadeOut);
    }

    /**
     * Crossfade using the arguments of gesture case 4, (50, scrollX).
     */
    private void crossfadeTalk() {
        final Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((LocationDetailActivity) getActivity()).changeFragment(50, scrollX);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);            }
        });
        imageViewShopping.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);
        imageViewCulture.startAnimation(fadeOut);
        imageViewTalkPinoy.startAnimation(fadeOut);
        imageViewFun.startAnimation(fadeOut);
    }

    /**
     * Crossfade using the fixed arguments of gesture case 5, (60, 1500), so it does not depend on
     * the scroll position.
     */
    private void crossfadeFun() {
        final Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setRepeatMode(0);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((LocationDetailActivity) getActivity()).changeFragment(60, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewShopping.setVisibility(View.INVISIBLE);
                imageViewFood.setVisibility(View.INVISIBLE);
                imageViewCulture.setVisibility(View.INVISIBLE);
                imageViewTalkPinoy.setVisibility(View.INVISIBLE);
                imageViewFun.setVisibility(View.INVISIBLE);            }
        });
        imageViewShopping.startAnimation(fadeOut);
        imageViewFood.startAnimation(fadeOut);
        imageViewCulture.startAnimation(fadeOut);
        imageViewTalkPinoy.startAnimation(fadeOut);
        imageViewFun.startAnimation(fadeOut);
    }

    /**
     * Builds the five subcategory fragments, gives each the theme id at the matching index of
     * tlists, and adds them to the five frames in one transaction. tlists needs at least five
     * entries. Each call adds new instances, so calling it twice stacks two fragments in each
     * frame.
     */
    private void executeFragmentTransaction() {

        bundle.putString("themeId", tlists.get(0));
        bundle2.putString("themeId", tlists.get(1));
        bundle3.putString("themeId", tlists.get(2));
        bundle4.putString("themeId", tlists.get(3));
        bundle5.putString("themeId", tlists.get(4));
        fragment = SubcategoriesShoppingFragment.newInstance(this);
        fragment2 = SubcategoriesFoodFragment.newInstance(this);
        fragment3 = SubcategoriesCultureFragment.newInstance(this);
        fragment4 = SubcategoriesTalkFragment.newInstance(this);
        fragment5 = SubcategoriesFunBigFragment.newInstance(this);
        fragment.setArguments(bundle);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragment4.setArguments(bundle4);
        fragment5.setArguments(bundle5);
        transaction = fm.beginTransaction();
        transaction.add(R.id.framelayoutShopping, fragment);
        transaction.add(R.id.framelayoutFood, fragment2);
        transaction.add(R.id.framelayoutCulture, fragment3);
        transaction.add(R.id.framelayoutTalk, fragment4);
        transaction.add(R.id.framelayoutFun, fragment5);
        // One back-stack entry for the whole transaction, so a single back press removes all five
        // fragments together.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Callback from the subcategory fragments; it takes no action here.
     */
    @Override
    public void closeFragment() {
    }

    /**
     * Fades an image out over 1000 ms and sets it GONE at the end, which also frees its layout
     * space, unlike the INVISIBLE used by the crossfades.
     */
    private void fadeOutAndHideImage(final ImageView img) {
        Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation starts with 1, 0 means it's invisible
        fadeOut.setInterpolator(new AccelerateInterpolator()); // AccelerateInterpolator starts slow and ends fast
        fadeOut.setDuration(1000);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                img.setVisibility(View.GONE);  // Hide image at the end of the animation
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });

        img.startAnimation(fadeOut);
    }

    /**
     * ContextThemeWrapper applies AppBaseTheme to the dialog. The dialog cannot be cancelled by
     * the user and is held only in a local variable.
     */
    public void showProgressDialog() {
        ContextThemeWrapper ctw = new ContextThemeWrapper( getActivity(), R.style.AppBaseTheme );
        ProgressDialog pDialog = new ProgressDialog(ctw);
        pDialog.setMessage("Loading Contents");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Fades a frame in after a 1000 ms start offset over another 1000 ms, then sets it VISIBLE in
     * onAnimationEnd, about 2000 ms after the call.
     */
    private void fadeInandDisplay(final FrameLayout frame){
        Animation fadeOut = new AlphaAnimation(0f, 1f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(1000);
        fadeOut.setStartOffset(1000);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                frame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        frame.startAnimation(fadeOut);
    }
}
