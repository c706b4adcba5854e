/*
 * Adapts a list of culture entries for an expandable list in which each entry is a group with
 * exactly one child. getGroupView sorts the shared list by title, then draws the header with the
 * title and a map icon. Tapping the icon looks up the entry's coordinates and starts
 * ShoppingMapsActivity with them and the name. getChildView shows the entry's detail text in its
 * own scroll view, with fixed labels and the title in bold grey. Only the group view sorts, so the
 * child view reads whatever order the last group view left, and positions in both refer to the
 * title-sorted list.
 */
package com.dalnorix.morefun.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.grid_activity.ShoppingMapsActivity;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Groups come straight from cultureList; a child has no model object of its own and shows only the
 * detail text of its group's entry.
 */
public class ListCultureAdapter extends BaseExpandableListAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, sorted in place by title each time a group view is drawn, so the
     * caller sees the sorted order too.
     */
    private ArrayList<ModelCategoryObjectTable> cultureList;
    /**
     * Holds the text view of the most recently drawn child and is overwritten on each getChildView
     * call.
     */
    private TextView txtListChild;
    private boolean isButtonVisible = true;
    ListShoppingMallAdapterListener listShoppingMallAdapterListener;
    SharedPreferences.Editor editor;
    /**
     * Both helpers are rebuilt on every getGroupView call; the map click listener reads dbase when
     * clicked, so it uses the newest instance.
     */
    MySQLiteHelper db;
    SQLiteMorefun dbase;

    public ListCultureAdapter(Context context, ArrayList<ModelCategoryObjectTable> cultureList,
                                      ListShoppingMallAdapterListener listShoppingMallAdapterListener) {
        this.context = context;
        this.cultureList = cultureList;
        this.listShoppingMallAdapterListener = listShoppingMallAdapterListener;

    }

    public int getGroupCount() {

        return cultureList.size();
    }

    public Object getGroup(int groupPosition) {

        return cultureList.get(groupPosition);
    }

    /**
     * Every group reports id 0, so ids cannot tell groups apart.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Each group has exactly one child: the detail text of that entry.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        return 1;

    }

    /**
     * Children have no separate object; getChildView reads the group's entry instead.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Child ids are groupPosition + 1, e.g. the child of group 0 gets id 1.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition+1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A new header is inflated on every call and row is ignored, so the collapsed look is just the
     * layout default and nothing from an earlier row has to be reset.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View row, final ViewGroup parent) {

        db=new MySQLiteHelper(context);
        dbase=new SQLiteMorefun(context);
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        View view = inflater.inflate(R.layout.expandable_list_header, parent,
                false);
        TextView tvName = (TextView) view
                .findViewById(R.id.expand_list_header);
        View headerBorder= view.findViewById(R.id.headerBorder);
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences(
                "atf", Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();

        // The checkbox from the header layout stays hidden in this list.
        CheckBox chk = (CheckBox) view.findViewById(R.id.btnAddToFun);
        chk.setVisibility(View.INVISIBLE);

        // Sorting before reading by groupPosition makes position n the n-th title in ascending,
        // case-sensitive String order; e.g. "Museum", "Art" become "Art", "Museum", so group 0
        // shows "Art", and capitalised titles sort before lowercase ones.
        Collections.sort(cultureList, new Comparator<ModelCategoryObjectTable>() {
            @Override
            public int compare(ModelCategoryObjectTable v1, ModelCategoryObjectTable v2) {
                return v1.getTitle().compareTo(v2.getTitle());
            }
        });

        tvName.setText(cultureList.get(groupPosition).getTitle().toString());
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        tvName.setTypeface(tf, Typeface.NORMAL);
        // Only expanded groups get the culture colour and a visible border.
        if(isExpanded){
            tvName.setTextColor(context.getResources().getColor(R.color.bg_culture));
            headerBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_culture));
            headerBorder.setVisibility(View.VISIBLE);
        }
        ImageView arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
        arrowIcon.setVisibility(View.VISIBLE);
        arrowIcon.setBackgroundColor(context.getResources().getColor(R.color.tw__transparent));
        Drawable imageExpand= ContextCompat.getDrawable(context, R.drawable.location);
        arrowIcon.setImageDrawable(imageExpand);
        view.findViewById(R.id.mapLabel).setVisibility(View.VISIBLE);
        // The group position is stored on the icon so the listener can read it back at click time.
        arrowIcon.setTag(groupPosition);
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int getPosition = (Integer) v.getTag();
                Intent i = new Intent(context,ShoppingMapsActivity.class);
                // Resolves the entry's contentful id to a spot id, then loads that spot's content
                // for the latitude; the same two lookups run again for the longitude.
                i.putExtra("latitude",dbase.selectContentFromSpot(dbase.selectSpotId(cultureList.get(getPosition).getContentfulId())).getLat());
                i.putExtra("longitude",dbase.selectContentFromSpot(dbase.selectSpotId(cultureList.get(getPosition).getContentfulId())).getLon());
                i.putExtra("name",cultureList.get(getPosition).getTitle());
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // because that context is not an Activity.
                context.getApplicationContext().startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * convertView is reused when given, so every part of the row that depends on the group is set
     * again below.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                             View convertView, final ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_item, null);

            View topViewSeparator= convertView.findViewById(R.id.topViewBorder);
            View bottomViewSeparator= convertView.findViewById(R.id.bottomViewBorder);

        }
        // The logo is hidden first because a recycled row may still show it from an accredited
        // group; it is shown again only when this entry is accredited.
        convertView.findViewById(R.id.acc_logo).setVisibility(View.GONE);
        if (cultureList.get(groupPosition).getIsAccredited() == true) {
            ImageView acclogo = (ImageView) convertView.findViewById(R.id.acc_logo);
            acclogo.setVisibility(View.VISIBLE);
        }
        RelativeLayout relParent = (RelativeLayout) convertView.findViewById(R.id.relative_expand_list);
        // Keeps the child row at least 200 pixels tall.
        relParent.setMinimumHeight(200);

        getGroup(groupPosition).toString();
        txtListChild = (TextView) convertView
                .findViewById(R.id.expand_list_i);
        // Reads the entry at groupPosition without sorting, relying on the order getGroupView left
        // in the list.
        String postContent = cultureList.get(groupPosition).getDetailInfo().toString();
        final SpannableStringBuilder sb = new SpannableStringBuilder(postContent);
        // These literal labels match case-sensitively; for example "operating hours:" in lower
        // case gets no highlight.
        Pattern p = Pattern.compile("Operating Hours:", Pattern.UNICODE_CASE);
        Pattern s = Pattern.compile("Type of Culture:", Pattern.UNICODE_CASE);
        // The title is matched as plain text, not as a regular expression
        Pattern k = Pattern.compile(Pattern.quote(cultureList.get(groupPosition).getTitle()), Pattern.UNICODE_CASE);

        final Matcher rm = k.matcher(postContent);

        final Matcher om = p.matcher(postContent);
        final Matcher sm = s.matcher(postContent);
        // Matching labels and the title are shown in bold grey

        while (rm.find()) {
            // Each match gets its own colour span and bold span over the same range, so a title
            // that appears twice in the text is styled twice.
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(fcs, rm.start(), rm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, rm.start(), rm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        while (om.find()) {

            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(fcs, om.start(), om.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, om.start(), om.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        while (sm.find()) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(fcs, sm.start(), sm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, sm.start(), sm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        txtListChild.setText(sb);
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        txtListChild.setTypeface(tf);
        final ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);
        // Touching the scroll view asks the list above it not to intercept the gesture, so the
        // detail text scrolls inside the row instead of the whole list moving; returning false
        // leaves normal touch handling in place.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                scrollView.requestDisallowInterceptTouchEvent(true);

                return false;
            }
        });
        // Puts a recycled row back at the top of its text.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        // Touching the text itself lets the parents intercept again; returning false keeps the
        // default handling.
        txtListChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollView.requestDisallowInterceptTouchEvent(false);

                return false;
            }
        });


        Button childAdd = (Button) convertView.findViewById(R.id.childAdd);
        // The add button in the item layout is not used in this list, so it stays invisible.
        childAdd.setVisibility(View.INVISIBLE);

        return convertView;
    }

    /**
     * Child rows are reported as not selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
