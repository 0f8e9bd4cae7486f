/*
 * Dialog that lists the options for either device or quality selection, titles itself from
 * selectType, and reports a tapped row to an OptionListener. The current choice comes in as
 * selectedIndex and is highlighted by OptionAdapter; tapping that row again does nothing.
 */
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

public class SelectDialog extends Dialog {
	private Context context;
	OptionListener listener;
	private List options = new ArrayList();
	private ListView listView;
	private TextView titleView;
	private OptionAdapter adapter;
	private int selectType;
	private int selectedIndex;

	public SelectDialog(Context context, List options, int selectedIndex, int selectType) {
		super(context, R.style.PopMenu);
		this.context = context;
		this.options = options;
		this.selectType = selectType;
		this.selectedIndex = selectedIndex;
		setContentView(R.layout.hw_select_window);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		// Any selectType other than deviceSelectType gets the quality title, not only
		// qualitySelectType.
		titleView.setText(this.selectType == HwUtils.deviceSelectType ? R.string.hw_select_device_title
				: R.string.hw_select_quality_title);
		listView = (ListView) findViewById(R.id.list);
		adapter = new OptionAdapter(this.context, this.options);
		adapter.setSelectedPosition(this.selectedIndex);
		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// Only a change is reported. setListener must have been called before a different
				// row is tapped, because listener is used without a null check.
				if (position != selectedIndex) {
					listener.onItemSelected(position);
				}
			}
		});
	}

	public void setListener(OptionListener listener) {
		this.listener = listener;
	}

	public interface OptionListener {
		void onItemSelected(int position);
	}

}
