/*
 * Dialog in the PopMenu style that shows the loading layout, with its message set to the
 * hw_connect_device string in white when the dialog is constructed.
 */
package com.zaltatro.hw.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltatro.widgetplayer.R;

public class LoadingDialog extends Dialog {
	private Context context;
	private TextView infoView;
	
	public LoadingDialog(Context context) {
	    super(context, R.style.PopMenu);
	    this.context = context;
	    setContentView(R.layout.hw_loading_dialog_layout);
	    this.infoView = ((TextView)findViewById(R.id.loading_info));
	    this.infoView.setTextColor(this.context.getResources().getColor(R.color.white));
	    this.infoView.setText(R.string.hw_connect_device);
	  }

}
