/*
 * Supplies grid cells for a list of options, each cell showing the option's image resource and
 * name in the Bariol font loaded from assets. Cells at positions 1 and 7 are drawn at 70% opacity.
 * All other cells keep the layout's opacity.
 */
package com.dalnorix.morefun.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.model.Option;

import java.util.ArrayList;

public class GridViewOptionsAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<Option> listOfOptions;
	private LayoutInflater inflater;

	public GridViewOptionsAdapter(Context context, ArrayList<Option> listOfOptions)
	{
		this.context = context;
		this.listOfOptions = listOfOptions;
	}

	@Override
	public int getCount()
	{
		return listOfOptions.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the Option object itself, unlike getItemId.
		return listOfOptions.get(position);
	}

	@Override
	public long getItemId(int arg0)
	{
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View cell, ViewGroup parent)
	{
		if (inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// A new cell is inflated every call, so reduced opacity from a dimmed cell never carries
		// over to another position.
		View view = inflater.inflate(R.layout.grid_view_options_item,parent, false);
		ImageView imageViewOptionImage = (ImageView)view.findViewById(R.id.imageViewOption);
		TextView textViewOptionName = (TextView)view.findViewById(R.id.textViewOptionName);

		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				"fonts/BariolRegular.otf");

		textViewOptionName.setTypeface(tf);

		// options 1 and 7 are shown dimmed
		if(position == 1 || position == 7)

		{
			imageViewOptionImage.setImageResource(listOfOptions.get(position).getImage());
			// View alpha 0.7 dims both the image and the name to 70% opacity.
			imageViewOptionImage.setAlpha((float) 0.7);
			textViewOptionName.setText(listOfOptions.get(position).getName());
			textViewOptionName.setAlpha((float) 0.7);
		}
		else{
			// Non-dimmed cells take their image and name from the same Option fields but leave
			// alpha unchanged.
			imageViewOptionImage.setImageResource(listOfOptions.get(position).getImage());

			textViewOptionName.setText(listOfOptions.get(position).getName());
		}

		return view;
	}
}
