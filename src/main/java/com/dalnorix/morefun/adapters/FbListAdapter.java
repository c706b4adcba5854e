/*
 * Shows posts in a flat list built from three parallel lists of names, post texts and dates, with
 * one row per index. Each row highlights every case-insensitive occurrence of the location string
 * within the post text in light blue.
 */
package com.dalnorix.morefun.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnorix.morefun.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FbListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList name;
	private ArrayList post;
	private ArrayList dates;
	private String location;
	SharedPreferences.Editor editor;
	private LayoutInflater inflater;
	ProgressDialog pDialog;
	private String contentfulId;
	private boolean isButtonVisible = true;

	ListShoppingMallAdapterListener listShoppingMallAdapterListener;

	public FbListAdapter(Context context, ArrayList name, ArrayList post, ArrayList dates, String location){

		this.context = context;
		this.name = name;
		this.post = post;
		this.dates = dates;
		this.location = location;

	}

	@Override
	public int getCount() {

		// The count comes from name alone. The post and dates lists need at least as many entries,
		// or get throws IndexOutOfBoundsException.
		return name.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself as a boxed Integer, not a list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {

		if (inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		// A new row is inflated on every call and the recycled row is ignored.
		View view = inflater.inflate(R.layout.fb_list_item,parent, false);

		TextView tvName = (TextView)view.findViewById(R.id.fbName);
		TextView tvPost = (TextView)view.findViewById(R.id.fbPost);
		TextView tvDate = (TextView)view.findViewById(R.id.fbDate);
		String postContent = post.get(position).toString();
		SpannableStringBuilder sb = new SpannableStringBuilder(postContent);

		// highlight every occurrence of the location in the post
		Pattern p = Pattern.compile(Pattern.quote(location),Pattern.CASE_INSENSITIVE);
		// Pattern.quote makes the location match literally, so a dot in it is only a dot. With
		// location "davao", the text "Visit Davao today" matches at offsets 6 to 11.
		Matcher m = p.matcher(postContent);

		while (m.find() ) {
			// Each match gets its own colour span. Inclusive-inclusive spans would extend over
			// text inserted at either edge.
			sb.setSpan(new ForegroundColorSpan(Color.rgb(51, 181, 229)), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}

		tvName.setText(name.get(position).toString());
		tvPost.setText(sb);
		tvDate.setText(dates.get(position).toString());

		return view;

	}

}
