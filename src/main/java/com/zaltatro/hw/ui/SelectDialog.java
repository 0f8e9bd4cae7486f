package com.zaltatro.hw.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.hw.util.HwUtils;
import com.zaltatro.widgetplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List dialog for picking a device or a quality level, with the current choice highlighted.
 */
public class SelectDialog extends Dialog {
	private Context context;
	OptionListener listener;
	private List options = new ArrayList();
	private ListView listView;
	private TextView titleView;
	private OptionAdapter adapter;
	private int selectType;
	private int selectedIndex;

	public SelectDialog(Context paramContext, List paramList, int paramInt1, int selectType) {
		super(paramContext, R.style.PopMenu);
		this.context = paramContext;
		this.options = paramList;
		this.selectType = selectType;
		// This row is highlighted, and tapping it sends nothing.
		this.selectedIndex = paramInt1;
		setContentView(R.layout.hw_select_window);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		// Any selectType other than deviceSelectType gets the quality title.
		titleView.setText(this.selectType == HwUtils.deviceSelectType ? R.string.hw_select_device_title
				: R.string.hw_select_quality_title);
		listView = (ListView) findViewById(R.id.list);
		adapter = new OptionAdapter(this.context, this.options);
		adapter.setSelectedPosition(this.selectedIndex);
		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
				if (paramInt != selectedIndex) {
					// The listener must be set before a different row is tapped. selectedIndex is
					// not updated here.
					listener.onItemSelected(paramInt);
				}
			}
		});
	}

	public void setListener(OptionListener paramOptionListener) {
		this.listener = paramOptionListener;
	}

	public static abstract interface OptionListener {
		public abstract void onItemSelected(int paramInt);
	}

}
