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
	/**
	 * Elements must be CharSequence, since getView casts them.
	 */
	private List items = new ArrayList();
	public LayoutInflater inflater;
	private int selectedColor;
	private int unselectedColor;
	/**
	 * Defaults to 0, so the first row is highlighted until a position is set.
	 */
	private int selectedPosition;

	public OptionAdapter(Context paramContext, List paramList) {
		this.context = paramContext;
		this.items = paramList;
		this.inflater = ((LayoutInflater) paramContext.getSystemService("layout_inflater"));
		selectedColor = this.context.getResources().getColor(R.color.hw_select_color);
		unselectedColor = this.context.getResources().getColor(R.color.hw_unselect_color);
	}

	public void setSelectedPosition(int paramInt) {
		this.selectedPosition = paramInt;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	public long getItemId(int paramInt) {
		// All rows report id 0.
		return 0L;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		// A fresh row is inflated on every call and the recycled view is ignored, so colours are
		// always set from scratch.
		View localView = this.inflater.inflate(R.layout.hw_device_item, null);
		TextView localTextView = (TextView) localView.findViewById(R.id.device_name);
		localTextView.setText((CharSequence) this.items.get(paramInt));
		if (selectedPosition == paramInt) {
			localTextView.setTextColor(selectedColor);
		} else {
			localTextView.setTextColor(unselectedColor);
		}
		return localView;
	}

}
