/*
 * Bottom sheet that shows an adapter-backed list with a title and a cancel button. A row click
 * closes the sheet and posts the row id to the given Handler as message 14. The ListCallback hears
 * each show and dismiss through BottomDialog's hooks.
 */
package com.zaltatro.k5.kconn2.a;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.widgetplayer.R;

public class ListDialog extends BottomDialog implements AdapterView.OnItemClickListener {
	protected ViewGroup headerContainer;
	protected ListView listView = null;
	private Context context;
	private View cancelButton;
	private ListCallback callback;
	private Handler handler;
	private TextView titleView;

	public ListDialog(Context context, BaseAdapter adapter, Handler handler,
			ListCallback callback) {
		super(context);
		// Must come before initLayout, because window features have to be requested before content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.callback = callback;
		this.handler = handler;
		// initLayout may be overridden to inflate another layout, but bindViews still expects
		// these view ids.
		initLayout();
		bindViews();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	private void bindViews() {
		headerContainer = (ViewGroup) findViewById(R.id.dialog_header_container);
		listView = (ListView) findViewById(R.id.expand_list);
		cancelButton = findViewById(R.id.btn_cancel);
		titleView = (TextView) findViewById(R.id.title); 
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDialog();
			}
		});
		// Empty placeholder footer for the list
		ViewStub moderStub = new ViewStub(this.context);
		// Added before setAdapter. The list then wraps the adapter and reports id -1 for this
		// footer, which onItemClick ignores.
		listView.addFooterView(moderStub);
	}

	protected void initLayout() {
		setContentView(R.layout.kg_bottom_list_dialog);
	}

	public void setTitleText(String text) {
		// Null or empty text is ignored, so the current title stays.
		if(TextUtils.isEmpty(text) == false && titleView != null) {
			titleView.setText(text);
		}
	}

	@Override
	protected void onBeforeShow() {
		if (callback != null) {
			callback.onShow();
		}
	}

	@Override
	protected void onAfterDismiss() {
		if (callback != null) {
			callback.onDismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (isShowing() == true) {
			dismiss();
		}
		// Adapter rows carry their getItemId value, while the footer gives -1 and posts nothing.
		// The long id is cast to int, so only its low 32 bits reach arg1.
		if(id != -1L) {
			Message message = new Message();
			message.arg1 = (int) id;
			message.what = 14;
			// handler is used with no null check, so the constructor must receive a non-null
			// Handler.
			handler.sendMessage(message);
		}
	}

	public static interface ListCallback {
		void onShow();

		void onDismiss();
	}

    @Override
    public void setTitle(int resId) {
        // Resolves the resource through the stored context and goes through setTitleText, so it
        // updates the layout's title view.
        setTitle(context.getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
    	// A null title leaves the current one unchanged.
    	setTitleText(title == null ? null : title.toString());
    }
}
