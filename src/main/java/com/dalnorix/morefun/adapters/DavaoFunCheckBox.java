/*
 * Adapts a list of category objects into an expandable list. Each group row shows a title with a
 * checkbox, and each group has exactly one child row showing that object's detail text. Building a
 * group row sorts the shared list by title before reading it, so once any group row exists, both
 * group and child positions refer to title order. Each checkbox state is stored in the
 * "msharedPrefs" preferences under "CheckValued" plus the group position, and is restored whenever
 * the row is rebuilt. The child row greys and bolds three fixed section labels inside the detail
 * text and lets that text scroll inside the list.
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

public class DavaoFunCheckBox extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<ModelCategoryObjectTable> funList;
    private ArrayList<Option> SubList;
    private TextView txtListChild;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getGroupView call. Checkbox listeners read this field only when they
     * fire, so they write through the most recent editor of the same preferences file.
     */
    SharedPreferences.Editor editor;
    SQLiteDatabase db;
    final boolean isChecked = false;

    public boolean areAllItemsEnabled(){
        return true;
    }

    public DavaoFunCheckBox(Context context, ArrayList<ModelCategoryObjectTable> funList){

        this.context = context;
        this.funList = funList;
    }

    public int getGroupCount() {
        return this.funList.size();
    }

    public Object getGroup(int groupPosition) {
        return this.funList.get(groupPosition);
    }

    public long getGroupId(int groupPosition) {
        // Every group reports id 0, together with hasStableIds returning false.
        return 0;
    }

    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, which holds the whole detail text of that group's
        // object.
        return 1;
    }

    public Object getChild(int groupPosition, int childPosition){
        return null;
    }

    public long getChildId(int groupPosition, int childPosition){
        // Child ids are offset by one from the group position, so group 0 gives child id 1 and
        // group 4 gives child id 5.
        return groupPosition+1;
    }
    public boolean hasStableIds() {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getGroupView(final int position, final boolean isExpanded, View row, ViewGroup parent) {

        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A new row is inflated on every call and the recycled row argument is ignored, so a
        // listener from an earlier position never stays on a reused row.
        View view = inflater.inflate(R.layout.list_view_checkbox,parent, false);
        CheckBox chk = (CheckBox) view.findViewById(R.id.chkFun);
        TextView textViewOptionName = (TextView)view.findViewById(R.id.listCheckTvName);
        final View headerBorder = view.findViewById(R.id.headerBorderCheckbox);

        final SharedPreferences sharedPrefs = context.getSharedPreferences("msharedPrefs", Context.MODE_MULTI_PROCESS);
        editor = sharedPrefs.edit();

        // Sorts the field in place before indexing it, so position maps to title order.
        // getChildView reads the same list and sees that order too. String.compareTo is
        // case-sensitive, so "Zoo" sorts before "apple" because uppercase letters have lower code
        // points.
        Collections.sort(funList, new Comparator<ModelCategoryObjectTable>() {
            public int compare(ModelCategoryObjectTable v1, ModelCategoryObjectTable v2) {
                return v1.getTitle().compareTo(v2.getTitle());
            }
        });


        textViewOptionName.setText(funList.get(position).getTitle());

        // The font is loaded from the app assets on every call.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/BariolRegular.otf");

        textViewOptionName.setTypeface(tf);

        //chek if expanded
        if(isExpanded){
            // Only expanded groups get the accent colour and a visible border; collapsed rows are
            // fresh inflations and keep the layout's defaults.
            textViewOptionName.setTextColor(this.context.getResources().getColor(R.color.bg_shopping));
            headerBorder.setBackgroundColor(this.context.getResources().getColor(R.color.bg_shopping));

            headerBorder.setVisibility(view.VISIBLE);
        }
        //chek value from shared pref
        chk.setChecked(sharedPrefs.getBoolean("CheckValued" + position, false));

        //add list item to sharedpref when checked
        chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // The key is tied to the position when the row was built. Because the list is
                // re-sorted by title, a title added that sorts earlier shifts every later title
                // onto a different key.
                editor.putBoolean("CheckValued" + position, isChecked);
                // commit writes synchronously before returning, so the stored value is already
                // current when the row is next rebuilt.
                editor.commit();
            }
        });

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);

        // Views are only inflated when there is no recycled view, so the top border colour is set
        // once per inflated view and is kept when the view is reused.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_item, null);
            final View topBorder = convertView.findViewById(R.id.topViewBorder);
            final View bottomViewBorder = convertView.findViewById(R.id.bottomViewBorder);
            topBorder.setBackgroundColor(this.context.getResources().getColor(R.color.bg_shopping));
        }
        RelativeLayout relParent = (RelativeLayout) convertView.findViewById(R.id.relative_expand_list);
        // The minimum height is in pixels, not density-independent units.
        relParent.setMinimumHeight(200);
        String headerTitle=getGroup(groupPosition).toString();

        txtListChild = (TextView) convertView.findViewById(R.id.expand_list_i);

        // Reads the detail text of the group at the same position in the title-sorted list.
        String postContent = funList.get(groupPosition).getDetailInfo().toString();
        SpannableStringBuilder sb = new SpannableStringBuilder(postContent);
        // The three labels contain no regex metacharacters, so they match literally. Matching is
        // case-sensitive, because UNICODE_CASE only affects case-insensitive matching and that
        // flag is not set.
        Pattern p = Pattern.compile("Kind of Activity:", Pattern.UNICODE_CASE);
        Pattern c = Pattern.compile("Duration:", Pattern.UNICODE_CASE);
        Pattern o = Pattern.compile("Operating Hours:", Pattern.UNICODE_CASE);

        Matcher pm = p.matcher(postContent);
        Matcher cm = c.matcher(postContent);
        Matcher om = o.matcher(postContent);

        // highlight the section labels in grey bold
        while (pm.find() ) {
            // For a text starting "Duration: 2 hours", the spans cover offsets 0 to 9, which is
            // just "Duration:". Exclusive-exclusive spans do not grow over text inserted at their
            // edges.
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), pm.start(), pm.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, pm.start(), pm.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (cm.find() ) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), cm.start(), cm.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, cm.start(), cm.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (om.find() ) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(173, 173, 173)), om.start(), om.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            sb.setSpan(bss, om.start(), om.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txtListChild.setText(sb);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/BariolRegular.otf");

        txtListChild.setTypeface(tf);

        final ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);
        // keep the outer list from stealing touches while the child text scrolls
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Asks the parent chain not to intercept, so the surrounding list does not take
                // the drag. Returning false still lets the ScrollView handle the event itself.
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Resets the scroll position to the top on each bind, so a reused view does not keep the
        // offset of the group it showed before.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        txtListChild.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the text itself releases the hold on the parents. Returning false
                // passes the event on.
                scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        Button childAdd;
        childAdd = (Button)convertView.findViewById(R.id.childAdd);
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        childAdd.setVisibility(convertView.INVISIBLE);

        return convertView;
    }

    public boolean isChildSelectable(int arg0, int arg1) {
        // Children never report as selectable, so child rows take no selection clicks.
        return false;
    }
}
