/*
 * Feeds an expandable list from a list of maps. Each group map holds a "title" and a "child" list
 * of maps, and each of those also holds a "title". getGroupView builds a header with the title, an
 * arrow that reflects the expanded state, and a checkbox whose state is stored in the "atf_talk"
 * preferences file. getChildView shows one child title in italics. Group 0 is special in both
 * methods: its header and child texts are fixed strings rather than map values.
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

public class BoracayTalkAdapter extends BaseExpandableListAdapter{
        private Context context;
        private LayoutInflater inflater;
        private ArrayList<ModelAddTalkChild> talkChild;

        private ArrayList<ModelCategoryObjectTable> talkList;

        private TextView txtListChild;

        /**
         * Expected shape: each map has a "title" value, read through toString, and a "child"
         * ArrayList of maps that carry their own "title".
         */
        ArrayList<HashMap<String,Object>> hashMapArrayList;

        /**
         * Replaced on each header build and used by the checkbox listeners when they fire.
         */
        SharedPreferences.Editor editor;



        public BoracayTalkAdapter(Context context, ArrayList<HashMap<String,Object>> hashMapArrayList){
            this.context = context;
            this.hashMapArrayList = hashMapArrayList;

        }

        @Override
        public int getGroupCount() {
            return this.hashMapArrayList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The count is the size of the group's "child" list. A missing "child" key throws
            // NullPointerException, and a value that is not an ArrayList throws
            // ClassCastException.
            return ((ArrayList)hashMapArrayList.get(groupPosition).get("child")).size();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // No child object is exposed; getChildView reads children straight from the group map
            // instead.
            return null;
        }

        @Override
        public HashMap<String,Object> getGroup(int groupPosition) {
            return hashMapArrayList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every group and child id is 0; with hasStableIds false, the list does not treat them
            // as identities.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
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
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // A new helper is created on each header build and is used only inside the checkbox
            // listener.
            final MySQLiteHelper db = new MySQLiteHelper(context);

            if (inflater == null)
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A fresh header is inflated on every call, ignoring both the recycled view and the
            // cached inflater, so no styling carries over between groups.
            convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_list_header, null);

            TextView tvName = (TextView) convertView.findViewById(R.id.expand_list_header);
            View headerBorder = convertView.findViewById(R.id.headerBorder);

            Typeface tf=Typeface.createFromAsset(context.getAssets(),"fonts/BariolRegular.otf");
            tvName.setTypeface(tf);



            ImageView imgArrow = (ImageView) convertView.findViewById(R.id.arrowIcon);

            imgArrow.setVisibility(View.VISIBLE);

            // setBackground exists only from API 16, so older devices take the
            // setBackgroundDrawable branch; @TargetApi above keeps lint from flagging the newer
            // call.
            int sdk = android.os.Build.VERSION.SDK_INT;

            // Read for every group, group 0 included, so a group map without "title" throws
            // NullPointerException even though group 0 shows fixed text.
            String headerTitle = hashMapArrayList.get(groupPosition).get("title").toString();

            if(sdk < Build.VERSION_CODES.JELLY_BEAN) {
                if(isExpanded)
                {
                    imgArrow.setBackgroundDrawable( convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_selected) );
                }
                else if(!isExpanded)
                {
                    imgArrow.setBackgroundDrawable( convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_unselected) );
                }
            } else {
                if(isExpanded)
                {
                    imgArrow.setBackground( convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_selected) );
                }
                else if(!isExpanded)
                {
                    imgArrow.setBackground( convertView.getResources().getDrawable(R.drawable.talkpinoy_arrow_unselected) );
                }
            }

            // Only the expanded state is coloured; collapsed headers keep the freshly inflated
            // defaults.
            if(isExpanded){
                tvName.setTextColor(context.getResources().getColor(R.color.bg_talk));
                headerBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_talk));
                headerBorder.setVisibility(View.VISIBLE);
            }

            // Group 0 always shows the fixed greeting instead of its map title.
            if(groupPosition == 0){
                tvName.setText("Good Morning");
            } else {
                tvName.setText(headerTitle);
            }

            final CheckBox btnAdd = (CheckBox) convertView.findViewById(R.id.btnAddToFun);
            btnAdd.setVisibility(View.VISIBLE);
            // A private file separate from "msharedPrefs", so these "talk" keys cannot clash with
            // the checkbox adapters' keys.
            SharedPreferences sharedPrefs = context.getSharedPreferences("atf_talk", Context.MODE_PRIVATE);
            editor = sharedPrefs.edit();
            // The checkbox ends up invisible, but its saved state is still restored and its
            // listener still attached.
            btnAdd.setVisibility(View.INVISIBLE);
            // Group 2 reads "talk2" and defaults to unchecked. The value is restored before the
            // listener is attached, so it is not written back.
            btnAdd.setChecked(sharedPrefs.getBoolean(("talk" + groupPosition), false));
            btnAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton arg0, boolean isChecked){
                        editor.putBoolean(("talk" + groupPosition), isChecked);
                        // After the synchronous write, the box is deactivated and getAllfuns is
                        // called on the helper; its result is not used here.
                        editor.commit();
                        btnAdd.setActivated(false);
                        db.getAllfuns();
                }
            });

            return convertView;
        }



        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            String children = (String) getChild(groupPosition, childPosition);


            // The top border is coloured only when the item is first inflated; recycled items keep
            // their existing colouring.
            if (convertView == null) {

                convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_list_item, null);

                View topBorder = convertView.findViewById(R.id.topViewBorder);
                View bottomBorder = convertView.findViewById(R.id.bottomViewBorder);

                topBorder.setBackgroundColor(context.getResources().getColor(R.color.bg_talk));

            }

            String childString = getGroup(groupPosition).toString();

            txtListChild = (TextView) convertView.findViewById(R.id.expand_list_i);
            // Unchecked cast of the group's "child" value. For groups other than 0, this list must
            // have an element at childPosition.
            ArrayList<HashMap<String,Object>> hashMapArrayListChild = (ArrayList<HashMap<String,Object>>) hashMapArrayList.get(groupPosition).get("child");

            // Group 0 ignores the map titles: child 0 shows one fixed line and every other child
            // shows the second. With three children, positions 1 and 2 repeat the same text.
            if(groupPosition == 0){
                if(childPosition == 0) {
                    txtListChild.setText("Mad-ayad nga agahon");
                } else {
                    txtListChild.setText("Magndang Umaga");
                }
            } else {
                txtListChild.setText(hashMapArrayListChild.get(childPosition).get("title").toString());
            }


            Typeface tf=Typeface.createFromAsset(context.getAssets(),"fonts/BariolRegular.otf");
            // Italic is requested along with the asset font, which is loaded again on each bind.
            txtListChild.setTypeface(tf, Typeface.ITALIC);

            ScrollView scrollView = (ScrollView) convertView.findViewById(R.id.scrollChild);

            // The existing LayoutParams are changed in place, so the scroll area wraps its text
            // instead of keeping the layout's height.
            scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


            Button childAdd = (Button) convertView.findViewById(R.id.childAdd);
            // Hidden with INVISIBLE, so the button still takes up its space.
            childAdd.setVisibility(View.INVISIBLE);


            return convertView;

        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children cannot be selected, so taps on them are not reported as child clicks.
            return false;
    }
}
