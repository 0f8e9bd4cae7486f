package com.zaltatro.k5.kconn2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.widgetplayer.R;

/**
 * Lazily created singleton. getInstance has no locking, so create and use it from one thread, such
 * as the UI thread.
 */
public class ToastHelper {
	private Toast toast;
	private static ToastHelper instance;
	public static ToastHelper getInstance() {
		if (instance == null) {
			instance = new ToastHelper();
		} 
		return instance;
	}
	
	private ToastHelper() {
		
	}
	
	public void show(Context context, ViewGroup v, String text) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// v only lends its layout parameters; the inflated layout itself is returned, never
		// attached to v, since the toast takes it as its own view.
		View layout = inflater.inflate(R.layout.toast_style, v, false);
		TextView title = (TextView) layout.findViewById(R.id.toast_context);
		title.setText(text);
		
		 // Each call builds a new Toast and overwrites the stored one.
		 toast = new Toast(context);
		 toast.setGravity(Gravity.FILL_HORIZONTAL, 80, 0);       
		 toast.setDuration(Toast.LENGTH_SHORT);  
		 toast.setView(layout);
		 toast.show();
	}
}
