/*
 * List adapter that shows each option string in its own row and gives the row at selectedPosition
 * a different colour from the rest. Both colours are read once, in the constructor.
 * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition changes
 * it, and a change only shows once the rows are drawn again.
 */
package com.zaltatro.hw.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltatro.widgetplayer.R;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter {
	private Context context;
	private List items = new ArrayList();
	public LayoutInflater inflater;
	private int selectedColor;
	private int unselectedColor;
	private int selectedPosition;

	public OptionAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		selectedColor = this.context.getResources().getColor(R.color.hw_select_color);
		unselectedColor = this.context.getResources().getColor(R.color.hw_unselect_color);
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row on every call rather than reusing convertView, so each row is drawn
		// from the current selectedPosition.
		View view = this.inflater.inflate(R.layout.hw_device_item, null);
		TextView nameView = (TextView) view.findViewById(R.id.device_name);
		// Items must be CharSequence values such as String; any other type throws
		// ClassCastException here.
		nameView.setText((CharSequence) this.items.get(position));
		if (selectedPosition == position) {
			nameView.setTextColor(selectedColor);
		} else {
			nameView.setTextColor(unselectedColor);
		}
		return view;
	}

}
