/*
 * Adapts a list of entries for an expandable list in which each header carries a checkbox and each
 * entry has one child showing its detail text. The checkbox state is kept in shared preferences.
 * getGroupView sorts the shared list by title, restores the checkbox from the key "CheckValue"
 * plus the position, and writes every later toggle back under that key. getChildView reads the
 * same list without sorting and shows fixed labels in the detail text in bold grey. Saved states
 * are keyed by position in the sorted list, so they follow the position, not the entry.
 */
package com.dalnorix.morefun.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.model.Option;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListViewCheckBox extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, sorted in place by title on every getGroupView call.
     */
    private ArrayList<ModelCategoryObjectTable> funList;
    private ArrayList<Option> SubList;
    private TextView txtListChild;
    SharedPreferences.Editor editor;
    SQLiteDatabase db;
    final boolean isChecked=false;


    public ListViewCheckBox(Context context, ArrayList<ModelCategoryObjectTable> grouplist) {
        this.context = context;
        this.funList = grouplist;

    }

    public int getGroupCount() {

        return funList.size();
    }

    public Object getGroup(int groupPosition) {

        return funList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // One child per group, holding that entry's detail text.
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

            // No child object exists; getChildView reads the group's entry instead.
            return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
    // The child of group n gets id n + 1.
    return groupPosition+1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A new header is inflated on every call and row is ignored, so each checkbox gets its own
     * freshly attached listener.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getGroupView(final int position, final boolean isExpanded, View row, final ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View view = inflater.inflate(R.layout.list_view_checkbox, parent,
                false);
        final CheckBox chk = (CheckBox) view
                .findViewById(R.id.chkFun);
        TextView textViewOptionName=(TextView) view
                .findViewById(R.id.listCheckTvName);
        View headerBorder=view.findViewById(R.id.headerBorderCheckbox);

        // Checkbox states live in the "msharedPrefs" file; the editor field is replaced on each
        // call, and the listener reads the field when it fires.
        SharedPreferences sharedPrefs = context.getSharedPreferences("msharedPrefs", Context.MODE_MULTI_PROCESS);
        editor = sharedPrefs.edit();

        // Sorting before reading by position makes position n the n-th title in ascending,
        // case-sensitive String order.
        Collections.sort(funList, new Comparator<ModelCategoryObjectTable>() {
            @Override
            public int compare(ModelCategoryObjectTable v1, ModelCategoryObjectTable v2) {
                return v1.getTitle().compareTo(v2.getTitle());
            }
        });

        textViewOptionName.setText(funList.get(position).getTitle());
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        textViewOptionName.setTypeface(tf);
        // Only expanded groups get the shopping colour and a visible border; collapsed ones keep
        // the layout defaults.
        if(isExpanded){
            textViewOptionName.setTextColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setVisibility(View.VISIBLE);
        }

        // State is restored before the listener is attached, so restoring does not write anything
        // back; a missing key reads as unchecked. Example: position 3 reads "CheckValue3".
        chk.setChecked(sharedPrefs.getBoolean("CheckValue"+position, false));
            chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){

                       // Each toggle is committed at once under the same position key; if an entry
                       // that sorts earlier is added, the saved state then shows on a different
                       // entry.
                       editor.putBoolean("CheckValue"+position, isChecked);
                       editor.commit();

                }
            });

        return view;
    }

    /**
     * convertView is reused when given, so all group-dependent content is set again below.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String child = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_item, null);

            View topViewSeparator= convertView.findViewById(R.id.topViewBorder);
            View bottomViewSeparator= convertView.findViewById(R.id.bottomViewBorder);

        }

        RelativeLayout relParent= (RelativeLayout) convertView.findViewById(R.id.relative_expand_list);
        relParent.setMinimumHeight(200);

        getGroup(groupPosition).toString();
        txtListChild = (TextView) convertView
                .findViewById(R.id.expand_list_i);
       // Reads by groupPosition without sorting, relying on the order getGroupView last left.
       String postContent= funList.get(groupPosition).getDetailInfo().toString() ;
        final SpannableStringBuilder sb = new SpannableStringBuilder(postContent);
        // Three literal labels are matched case-sensitively, and each occurrence gets a grey
        // colour span and a bold span over its range.
        Pattern p = Pattern.compile("Kind of Activity:", Pattern.UNICODE_CASE);
        Pattern c = Pattern.compile("Duration:", Pattern.UNICODE_CASE);
        Pattern o = Pattern.compile("Operating Hours:", Pattern.UNICODE_CASE);
        final Matcher pm = p.matcher(postContent);
        final Matcher cm = c.matcher(postContent);
        final Matcher om = o.matcher(postContent);
        // Matching labels are shown in bold grey

        while (pm.find()) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(fcs, pm.start(), pm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss,pm.start(),pm.end(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        while (cm.find()) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan( fcs, cm.start(),cm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE );
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, cm.start(), cm.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        while (om.find()) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan( fcs, om.start(),om.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE );
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, om.start(), om.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        txtListChild.setText(sb);
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BariolRegular.otf");
        txtListChild.setTypeface(tf);
        final ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);
        // Touching the scroll view asks the list above not to intercept, so the detail text
        // scrolls inside the row; returning false keeps normal handling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                scrollView.requestDisallowInterceptTouchEvent(true);

                return false;
            }
        });
        // Puts a recycled row back at the top of its text.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        // Touching the text lets the parents intercept touches again.
        txtListChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollView.requestDisallowInterceptTouchEvent(false);

                return false;
            }
        });


        Button childAdd = (Button) convertView.findViewById(R.id.childAdd);
        // The add button in the item layout stays invisible in this list.
        childAdd.setVisibility(View.INVISIBLE);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable.
        return false;
    }


}
