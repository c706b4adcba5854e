/*
 * Adapts a list of maps into an expandable list. Each map supplies a group title under "title" and
 * a list of child maps under "child", and each child is shown by its own "title" value. Group rows
 * show the title with an arrow whose drawable and colours follow the expanded state. They also
 * hold a checkbox whose state is kept in the "atf_talk" preferences under "talk" plus the group
 * position. Child rows show the child title in italics.
 */
package com.dalnorix.morefun.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.model.ModelAddTalkChild;
import com.dalnorix.morefun.newModel.ModelCategoryObjectTable;
import com.dalnorix.morefun.sqlite.MySQLiteHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandableTalkAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Replaced on every getGroupView call; listeners use whichever editor the field holds when
     * they fire.
     */
    SharedPreferences.Editor editor;

    /**
     * Each entry needs a "title" value and a "child" value that is an ArrayList of maps, each with
     * its own "title".
     */
    ArrayList<HashMap<String, Object>> hashMapArrayList;

    private ArrayList<ModelCategoryObjectTable> talkList;
    private ArrayList<ModelAddTalkChild> talkChild;
    private LayoutInflater inflater;

    public ExpandableTalkAdapter(Context context,ArrayList<HashMap<String, Object>> hashMapArrayList){

        this.context = context;
        this.hashMapArrayList = hashMapArrayList;
    }
    public int getGroupCount() {
        return this.hashMapArrayList.size();
    }

    public HashMap<String,Object> getGroup(int groupPosition) {
        return this.hashMapArrayList.get(groupPosition);
    }

    public long getGroupId(int groupPosition) {
        return 0;
    }

    public int getChildrenCount(int groupPosition) {
        // Unchecked cast. A group map without a "child" entry gives null here, and size() then
        // throws a NullPointerException.
        ArrayList<HashMap<String, Object>> hashMapArrayListChild = (ArrayList<HashMap<String, Object>>) this.hashMapArrayList.get(groupPosition).get("child");
        return hashMapArrayListChild.size();
    }

    public boolean areAllItemsEnabled(){
        return true;
    }

    public Object getChild(int groupPosition, int childPosition){
        return null;
    }

    public long getChildId(int groupPosition, int childPosition){
        // All children report id 0.
        return 0;
    }
    public boolean hasStableIds() {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CheckBox btnAdd;
        // A new helper is created for every group row built. It is only used inside that row's
        // checkbox listener.
        final MySQLiteHelper db = new MySQLiteHelper(this.context);
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // The group header is inflated fresh on each call and the incoming recycled view is
        // discarded.
        convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_list_header,null);
        TextView tvName = (TextView)convertView.findViewById(R.id.expand_list_header);
        final View headerBorder = convertView.findViewById(R.id.headerBorder);

        Typeface tf = Typeface.createFromAsset(this.context.getAssets(),"fonts/BariolRegular.otf");
        tvName.setTypeface(tf);

        ImageView imgArrow = (ImageView)convertView.findViewById(R.id.arrowIcon);
        imgArrow.setVisibility(convertView.VISIBLE);

        int sdk = android.os.Build.VERSION.SDK_INT;

        String headerTitle=this.hashMapArrayList.get(groupPosition).get("title").toString();

        //separate if else for sdk below 16 and 16 or above
        if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {

            if (isExpanded) {
                // setBackground only exists from API 16, so older devices use
                // setBackgroundDrawable for the same drawable.
                imgArrow.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_selected));
            } else if (!isExpanded) {
                imgArrow.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_unselected));
            }
        }else{
            if (isExpanded) {
                imgArrow.setBackground(convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_selected));
            } else if (!isExpanded) {

                imgArrow.setBackground(convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_unselected));
            }
        }
        //check if expanded
        if(isExpanded){
            tvName.setTextColor(this.context.getResources().getColor(R.color.bg_talk));
            headerBorder.setBackgroundColor(this.context.getResources().getColor(R.color.bg_talk));
            // The border is only coloured and shown when expanded; a collapsed header is a new
            // inflation and keeps the layout's default.
            headerBorder.setVisibility(convertView.VISIBLE);
        }
        tvName.setText(headerTitle);

        btnAdd = (CheckBox)convertView.findViewById(R.id.btnAddToFun);
        btnAdd.setVisibility(convertView.VISIBLE);

        final SharedPreferences sharedPrefs =context.getSharedPreferences("atf_talk", Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();


        // The final visibility is INVISIBLE. The box still takes up space, has its saved state
        // restored and keeps its listener.
        btnAdd.setVisibility(convertView.INVISIBLE);
        btnAdd.setChecked(sharedPrefs.getBoolean("talk" + groupPosition, false));
        btnAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // For group 2 the key is "talk2", so the saved state follows the position, not the
                // title.
                editor.putBoolean("talk" + groupPosition, isChecked);
                editor.commit();
                btnAdd.setActivated(false);
                db.getAllfuns();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {

            convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_list_item,null);
            final View topBorder = convertView.findViewById(R.id.topViewBorder);
            final View bottomViewBorder = convertView.findViewById(R.id.bottomViewBorder);
        }
        String headerTitle=getGroup(groupPosition).toString();

        final TextView txtListChild = (TextView) convertView.findViewById(R.id.expand_list_i);
        // childPosition indexes this list directly, so it must be below the size that
        // getChildrenCount reported for the same group.
        final ArrayList<HashMap<String, Object>> hashMapArrayListChild = (ArrayList<HashMap<String, Object>>) this.hashMapArrayList.get(groupPosition).get("child");
        txtListChild.setText(hashMapArrayListChild.get(childPosition).get("title").toString());

        ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);
        // WRAP_CONTENT lets the scroll area shrink to fit the single child title.
        scrollView.getLayoutParams().height = ScrollView.LayoutParams.WRAP_CONTENT;

        Typeface tf = Typeface.createFromAsset(this.context.getAssets(),"fonts/BariolRegular.otf");
        // The asset font is loaded again for each child and drawn with italic style.
        txtListChild.setTypeface(tf, Typeface.ITALIC);

        Button childAdd;
        childAdd = (Button)convertView.findViewById(R.id.childAdd);
        // INVISIBLE hides the button but keeps its space in the layout.
        childAdd.setVisibility(convertView.INVISIBLE);

        return convertView;
    }


    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows never report as selectable.
        return false;
    }

}
