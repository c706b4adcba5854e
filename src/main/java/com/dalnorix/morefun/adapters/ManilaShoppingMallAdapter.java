/*
 * Backs an expandable list of shopping malls in which each group is one ModelCategoryObjectTable
 * entry, shown by its title, and has a single child that shows the mall's detail text.
 * getGroupView sorts the shared list by title in place on every call before reading the entry at
 * groupPosition, so header, child and map click all index the same sorted order. The header's
 * location icon resolves coordinates through SQLiteMorefun from the entry's contentful id and
 * opens ShoppingMapsActivity. getChildView highlights the title and fixed labels in the detail
 * text with grey bold spans.
 */
package com.dalnorix.morefun.adapters;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.dalnorix.morefun.newModel.ModelSpotTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ManilaShoppingMallAdapter extends BaseExpandableListAdapter {

    MySQLiteHelper db;
    SQLiteMorefun dbase;
    ListShoppingMallAdapterListener listShoppingMallAdapterListener;
    SharedPreferences.Editor editor;
    ProgressDialog pDialog;

    private Context context;
    private ArrayList<ModelCategoryObjectTable> mallList;
    private ArrayList<ModelSpotTable> spotList;
    private LayoutInflater inflater;
    private TextView txtListChild;
    private boolean isButtonVisible = true;
    private String contId;
    private String contentfulId;

    /**
     * Keeps a reference to the caller's list rather than a copy, so the sort in getGroupView
     * reorders the caller's list too.
     */
    public ManilaShoppingMallAdapter(Context context, ArrayList<ModelCategoryObjectTable> mallList,
                                     ListShoppingMallAdapterListener listShoppingMallAdapterListener) {
        this.context = context;
        this.mallList = mallList;
        this.listShoppingMallAdapterListener = listShoppingMallAdapterListener;
    }

    @Override
    public int getGroupCount() {
        return this.mallList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mallList.get(groupPosition);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Reports all items as enabled, although isChildSelectable still returns false for child
        // rows.
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All groups share id 0, which works only because hasStableIds returns false.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each mall has exactly one child, its detail panel.
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChildView reads the detail text directly from mallList, so the child object is null
        // and the cast there yields null.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the group position plus one, for example 3 for group 2.
        return (groupPosition + 1);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View row, ViewGroup parent) {

        // Helpers are recreated on every header render, and the click handler uses the dbase field
        // as it stands when clicked.
        db = new MySQLiteHelper(context);
        dbase = new SQLiteMorefun(context);

        if (inflater == null) {
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A fresh header is inflated every call instead of reusing the row passed in.
        row = inflater.inflate(R.layout.expandable_list_header, parent, false);
        TextView tvName = (TextView) row.findViewById(R.id.expand_list_header);
        View headerBorder = row.findViewById(R.id.headerBorder);

        final SharedPreferences atfun = context.getApplicationContext().getSharedPreferences("atf", Context.MODE_PRIVATE);
        editor = atfun.edit();

        final CheckBox btnAdd = (CheckBox) row.findViewById(R.id.btnAddToFun);

        // spotList is replaced with an empty list on each header render.
        spotList = new ArrayList<>();
        // The titles are compared case-sensitively in natural String order, so uppercase initials
        // come first. A null title throws.
        Collections.sort(mallList, new Comparator<ModelCategoryObjectTable>() {
            @Override
            public int compare(ModelCategoryObjectTable v1, ModelCategoryObjectTable v2) {
                return v1.getTitle().compareTo(v2.getTitle());
            }
        });

        String postContent = mallList.get(groupPosition).getTitle().toString();
        SpannableStringBuilder sb = new SpannableStringBuilder(postContent);

        tvName.setText(sb);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        tvName.setTypeface(tf, Typeface.NORMAL);

        // Only expanded headers get the shopping colour, and the freshly inflated row keeps the
        // layout defaults otherwise.
        if (isExpanded) {
            tvName.setTextColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setVisibility(View.VISIBLE);
        }

        ImageView arrowIcon = (ImageView) row.findViewById(R.id.arrowIcon);
        arrowIcon.setVisibility(View.VISIBLE);
        arrowIcon.setBackgroundColor(context.getResources().getColor(R.color.tw__transparent));
        arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.location));
        row.findViewById(R.id.mapLabel).setVisibility(View.VISIBLE);
        // The tag carries the group position, so the click looks up the entry at that index in the
        // sorted list when it fires.
        arrowIcon.setTag(groupPosition);
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();

                Intent i = new Intent(context, ShoppingMapsActivity.class);
                // The spot lookups run twice, once for latitude and once for longitude.
                i.putExtra("latitude", dbase.selectContentFromSpot(dbase.selectSpotId
                        (mallList.get(position).getContentfulId())).getLat());
                i.putExtra("longitude", dbase.selectContentFromSpot(dbase.selectSpotId
                        (mallList.get(position).getContentfulId())).getLon());
                i.putExtra("name", mallList.get(position).getTitle());
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                // application context.
                context.getApplicationContext().startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });

        return row;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View row, ViewGroup parent) {
        final String child = (String) getChild(groupPosition, childPosition);
        // A recycled row is reused. A new one is inflated with a null parent, so the XML root's
        // layout params are dropped.
        if (row == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = infalInflater.inflate(R.layout.expandable_list_item, null);
        }

        RelativeLayout relParent = (RelativeLayout) row.findViewById(R.id.relative_expand_list);
        relParent.setMinimumHeight(200);

        String headerTitle = getGroup(groupPosition).toString();
        txtListChild = (TextView) row.findViewById(R.id.expand_list_i);

        String postContent = mallList.get(groupPosition).getDetailInfo().toString();

        SpannableStringBuilder sb = new SpannableStringBuilder(postContent);

        // UNICODE_CASE does nothing without CASE_INSENSITIVE, so each label must match with this
        // exact capitalisation.
        Pattern p = Pattern.compile("Price Range:", Pattern.UNICODE_CASE);
        Pattern o = Pattern.compile("Operating Hours:", Pattern.UNICODE_CASE);
        Pattern s = Pattern.compile("What do they sell:", Pattern.UNICODE_CASE);
        // The title is matched literally, not as a regular expression
        Pattern r = Pattern.compile(Pattern.quote(mallList.get(groupPosition).getTitle()), Pattern.UNICODE_CASE);

        Matcher pm = p.matcher(postContent);
        Matcher om = o.matcher(postContent);
        Matcher sm = s.matcher(postContent);
        Matcher rm = r.matcher(postContent);

        // Each match gets a grey (173,173,173) span and a bold span over the same range. For
        // example, in "Operating Hours: 10-9" the label covers characters 0 to 16.
        while (rm.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), rm.start(), rm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, rm.start(), rm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (pm.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), pm.start(), pm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, pm.start(), pm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (om.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), om.start(), om.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, om.start(), om.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (sm.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), sm.start(), sm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, sm.start(), sm.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The text is applied only after all spans have been set on the builder.
        txtListChild.setText(sb);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        txtListChild.setTypeface(tf);

        final ScrollView scrollView = (ScrollView) row.findViewById(R.id.scrollChild);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the scroll area stops ancestors from intercepting, so drags scroll the
                // detail text rather than the list. Returning false keeps default handling.
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Scrolls a recycled row back to the top.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        txtListChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the text lets ancestors intercept touches again.
                scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        Button childAdd = (Button) row.findViewById(R.id.childAdd);
        // The add button keeps its space in the layout but stays hidden.
        childAdd.setVisibility(View.INVISIBLE);

        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows are never selectable, so tapping them triggers no child click.
        return false;
    }
}
