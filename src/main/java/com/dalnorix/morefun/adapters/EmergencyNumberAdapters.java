package com.dalnorix.morefun.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnorix.morefun.R;

import java.util.ArrayList;

/**
 * Rows of the emergency action sheet: the first string is the header line,
 * the others are the emergency titles (a tap on one calls its number).
 */
public class EmergencyNumberAdapters extends BaseAdapter
{
	private Context context;
	private ArrayList<String> emergencyList;
	private LayoutInflater inflater;

	public EmergencyNumberAdapters(Context context, ArrayList<String> emergencyList)
	{
		this.context = context;
		this.emergencyList = emergencyList;
	}

	@Override
	public int getCount()
	{
		return emergencyList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return emergencyList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	// the header line is not a number to call
	@Override
	public boolean areAllItemsEnabled()
	{
		return false;
	}

	@Override
	public boolean isEnabled(int position)
	{
		return position != 0;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent)
	{
		if (inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		View view = inflater.inflate(R.layout.emergency_row, parent, false);
		TextView textViewEmergency = (TextView) view.findViewById(R.id.textViewEmergency);
		textViewEmergency.setText(emergencyList.get(position));

		if (position == 0) {
			textViewEmergency.setTextSize(13);
			textViewEmergency.setTextColor(Color.GRAY);
			textViewEmergency.setGravity(Gravity.CENTER);
		}

		return view;
	}
}
