/*
 * Turns a list of category objects into a two-level expandable list. Each group row carries a
 * title and a checkbox, and each group has a single child that shows the object's detail text.
 * getGroupView sorts funList by title in place every time it builds a header. Both view methods
 * then index funList by position, so positions refer to alphabetical order. Checkbox states live
 * in the "msharedPrefs" preferences file under "CheckValueb" plus the group position, so a saved
 * tick belongs to a position, not to an object. Every getGroupView call reassigns the editor
 * field, and every checkbox listener reads it when it fires.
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

public class BoraFunCheckBox extends BaseExpandableListAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so the sort in getGroupView also reorders the
     * caller's list.
     */
    private ArrayList<ModelCategoryObjectTable> funList;
    /**
     * Reassigned on every getChildView call, so it only points at the text view of the child bound
     * most recently.
     */
    private TextView txtListChild;
    private ArrayList<Option> SubList;



    /**
     * Replaced by each getGroupView call. A checkbox listener writes through whatever editor this
     * field holds at the moment the box is toggled, and that editor always comes from the
     * "msharedPrefs" file.
     */
    SharedPreferences.Editor editor;
    SQLiteDatabase db;
    /**
     * Set to false in the constructor and never changed; the checkbox listener's parameter of the
     * same name shadows it.
     */
    final boolean isChecked;


    public BoraFunCheckBox(Context context, ArrayList<ModelCategoryObjectTable> funList){
        isChecked = false;
        this.context = context;
        this.funList = funList;

    }

    @Override
    public int getGroupCount() {
        return this.funList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail panel, whatever its content.
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed; getChildView casts this null to String, which yields null
        // without error.
        return null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return funList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All groups report id 0 and each child reports groupPosition + 1. With hasStableIds
        // false, the list does not rely on these ids staying with an item.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getGroupView(final int position, boolean isExpanded, View row, ViewGroup parent) {

        // The inflater is looked up once and kept for later calls.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new header is inflated on each call and the recycled row is ignored, so every header
        // starts from layout defaults and gets its own listener.
        View view = inflater.inflate(R.layout.list_view_checkbox, parent, false);

        final CheckBox chk = (CheckBox) view.findViewById(R.id.chkFun);
        final TextView textViewOptionName = (TextView) view.findViewById(R.id.listCheckTvName);
        final View headerBorder = view.findViewById(R.id.headerBorderCheckbox);

        // Opened in multi-process mode. CebuFunCheckBox uses the same file with the "CheckValuec"
        // prefix, so the two adapters' keys stay apart.
        SharedPreferences sharedPrefs = context.getSharedPreferences("msharedPrefs", Context.MODE_MULTI_PROCESS);
        editor = sharedPrefs.edit();

        // Sorting runs on every header build, before the title is read, so position always indexes
        // the sorted order. String.compareTo is case-sensitive, so "Zip" (Z is 90) sorts before
        // "apple" (a is 97). A null title throws NullPointerException here.
        Collections.sort(funList, new Comparator<ModelCategoryObjectTable>() {
            @Override
            public int compare(ModelCategoryObjectTable v1, ModelCategoryObjectTable v2) {
                return v1.getTitle().compareTo(v2.getTitle());
            }
        });

        textViewOptionName.setText(funList.get(position).getTitle());

        // The font is loaded from assets again on each call.
        Typeface tf=Typeface.createFromAsset(context.getAssets(),"fonts/BariolRegular.otf");
        textViewOptionName.setTypeface(tf);

        // Only the expanded state is styled; a collapsed header keeps the freshly inflated
        // defaults.
        if(isExpanded){
            textViewOptionName.setTextColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setVisibility(View.VISIBLE);
        }

        // For position 3 the key is "CheckValueb3", and a key that was never saved reads as
        // unchecked. The value is applied before the listener is attached, so restoring it does
        // not trigger a write.
        chk.setChecked(sharedPrefs.getBoolean(("CheckValueb" + position), false));
        chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                editor.putBoolean(("CheckValueb" + position), isChecked);
                // commit stores the value synchronously on the calling thread.
                editor.commit();
            }
        });



        return view;
    }



    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Always null, since getChild returns null.
        final String children = (String) getChild(groupPosition, childPosition);


        // Only a newly inflated child gets its top border coloured; a recycled view keeps what it
        // already had.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_item, null);

            View topBorder = convertView.findViewById(R.id.topViewBorder);
            View bottomBorder = convertView.findViewById(R.id.bottomViewBorder);

            topBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_shopping));


        }

        RelativeLayout relParent = (RelativeLayout) convertView.findViewById(R.id.relative_expand_list);
        // Applied on every bind, reused views included; the value is in pixels.
        relParent.setMinimumHeight(200);


        String childString = getGroup(groupPosition).toString();

        txtListChild = (TextView) convertView.findViewById(R.id.expand_list_i);

        // Uses the same sorted position as the header, so header and panel match only after
        // getGroupView has sorted the list.
        String postContent = funList.get(groupPosition).getDetailInfo().toString();

        SpannableStringBuilder sb = new SpannableStringBuilder(postContent);

        // The labels contain no regex metacharacters, so they match literally. UNICODE_CASE
        // without CASE_INSENSITIVE keeps matching case-sensitive, so "duration:" would not be
        // styled.
        Pattern keywordPatternKind = Pattern.compile("Kind of Activity:", Pattern.UNICODE_CASE);
        Pattern keywordPatternDuration = Pattern.compile("Duration:", Pattern.UNICODE_CASE);
        Pattern keywordPatternHour = Pattern.compile("Operating Hours:", Pattern.UNICODE_CASE);


        Matcher matcherKind = keywordPatternKind.matcher(postContent);
        Matcher matcherDuration = keywordPatternDuration.matcher(postContent);
        Matcher matcherHour = keywordPatternHour.matcher(postContent);


        // Each occurrence gets a grey (173, 173, 173) span and a bold span over the same range;
        // for "Kind of Activity: Tour" that range is 0 to 17. EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge unstyled.
        while(matcherKind.find()){
            ForegroundColorSpan frgcolor = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(frgcolor, matcherKind.start(), matcherKind.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bold, matcherKind.start(), matcherKind.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Each label has its own matcher over the whole text, so labels are styled wherever they
        // appear and in any order.
        while(matcherDuration.find()){
            ForegroundColorSpan frgcolor = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(frgcolor, matcherDuration.start(), matcherDuration.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bold, matcherDuration.start(), matcherDuration.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while(matcherHour.find()){
            ForegroundColorSpan frgcolor = new ForegroundColorSpan(Color.rgb(173, 173, 173));
            sb.setSpan(frgcolor, matcherHour.start(), matcherHour.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bold, matcherHour.start(), matcherHour.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // All spans are in place before the builder is handed to the TextView.
        txtListChild.setText(sb);

        Typeface tf=Typeface.createFromAsset(context.getAssets(),"fonts/BariolRegular.otf");
        txtListChild.setTypeface(tf);


        final ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);
        // Returning false lets the ScrollView still handle the event after the flag is set.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Rebinding resets the panel to its top, so a recycled panel does not open partly
        // scrolled.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        // Clears the flag that the ScrollView listener sets, so touches on the text hand
        // interception back to the enclosing list.
        txtListChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Allow the touch request for parent scroll on touch of child view
                scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        Button childAdd = (Button) convertView.findViewById(R.id.childAdd);
        // INVISIBLE hides the button while keeping its space in the layout.
        childAdd.setVisibility(View.INVISIBLE);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on the panel are not reported as child clicks.
        return false;
    }
}
