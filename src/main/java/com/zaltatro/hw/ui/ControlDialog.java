/*
 * Remote-control dialog that chooses one of two layouts from layoutVersion, makes itself the click
 * handler of every control, and turns taps into calls on a ControlListener. The device and quality
 * controls ask the listener to open a selection, using the type constants from HwUtils. The
 * playback, volume, navigation and menu buttons send fixed key codes with value -1. It reads
 * HwUtils.qualityLevel and toggles HwUtils.isPlaying, so it shares that static state with other
 * code. setControlListener has to be called before any tap, because onClick uses the listener
 * without a null check.
 */
package com.zaltatro.hw.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatro.hw.util.HwUtils;
import com.zaltatro.k5.kconn2.DeviceConfig;
import com.zaltatro.k5.kconn2.DeviceInfo;
import com.zaltatro.widgetplayer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private ControlListener controlListener;
	/**
	 * Holds DeviceInfo objects. The constructor replaces this default list with the caller's list,
	 * so a null argument fails in initViews at size().
	 */
	private List devices = new ArrayList();
	private TextView qualityText, deviceNameText;
	private ImageTextView openText, menuText, homeText, backText;
	private LinearLayout deviceSelectLayout;
	private ImageButton volumeAddButton, volumeMinusButton, preButton, nextButton, playButton, pauseButton;
	private ImageView deviceIcon;
	private String layoutVersion;

	public ControlDialog(Context context, List devices, String layoutVersion) {
		super(context, R.style.PopMenu);
		this.context = context;
		this.layoutVersion = layoutVersion;
		// "0" selects the older layout, which has no back button. Any other value selects the
		// current layout, and a null layoutVersion throws here.
		if (this.layoutVersion.equals("0")) {
			setContentView(R.layout.hw_control_window_old_version);
		} else {
			setContentView(R.layout.hw_control_window);
		}
		// Tapping outside the dialog dismisses it.
		this.setCanceledOnTouchOutside(true);
		this.devices = devices;
		initViews();
	}

	private void initViews() {
		deviceSelectLayout = (LinearLayout) findViewById(R.id.device_select);
		deviceSelectLayout.setOnClickListener(this);
		deviceNameText = (TextView) findViewById(R.id.device_select_text);
		deviceIcon = (ImageView) findViewById(R.id.device_select_image);
		String name = DeviceConfig.getCurrentDeviceId(this.context);
		// The dropdown arrow shows only when there is more than one device; onClick applies the
		// same rule before asking for device selection.
		if (this.devices.size() > 1) {
			deviceIcon.setVisibility(View.VISIBLE);
		} else {
			deviceIcon.setVisibility(View.GONE);
		}

		// Compares each device's name with the stored current-device value and, on the first
		// match, shows that device's id. If nothing matches, the label keeps the text from the
		// layout.
		Iterator iterator = this.devices.iterator();
		while (iterator.hasNext()) {
			DeviceInfo device = (DeviceInfo) iterator.next();
			if (device.getName().equals(name)) {
				deviceNameText.setText(device.getId());
				break;
			}
		}

		qualityText = (TextView) findViewById(R.id.quality_select);
		// Maps qualityLevel 0 to 3 to its label. Any other value, such as -1 or 4, falls back to
		// the label used for 0.
		switch (HwUtils.qualityLevel) {
		case 0:
			qualityText.setText("流畅");
			break;
		case 1:
			qualityText.setText("普通");
			break;
		case 2:
			qualityText.setText("高清");
			break;
		case 3:
			qualityText.setText("超清");
			break;
		default:
			qualityText.setText("流畅");
		}

		qualityText.setOnClickListener(this);

		volumeAddButton = (ImageButton) findViewById(R.id.volume_add_image);
		volumeAddButton.setOnClickListener(this);
		volumeMinusButton = (ImageButton) findViewById(R.id.volume_minus_image);
		volumeMinusButton.setOnClickListener(this);
		preButton = (ImageButton) findViewById(R.id.pre_image);
		preButton.setOnClickListener(this);
		nextButton = (ImageButton) findViewById(R.id.next_image);
		nextButton.setOnClickListener(this);
		playButton = (ImageButton) findViewById(R.id.play_image);
		playButton.setOnClickListener(this);
		pauseButton = (ImageButton) findViewById(R.id.pause_image);
		pauseButton.setOnClickListener(this);

		openText = (ImageTextView) findViewById(R.id.open_text);
		openText.setOnClickListener(this);
		menuText = (ImageTextView) findViewById(R.id.menu_select_text);
		menuText.setOnClickListener(this);

		homeText = (ImageTextView) findViewById(R.id.home_text);
		homeText.setOnClickListener(this);

		// Only the current layout has a back button, so the lookup is skipped for the old one and
		// backText stays null there.
		if (!this.layoutVersion.equals("0")) {
			backText = (ImageTextView) findViewById(R.id.back_text);
			backText.setOnClickListener(this);
		}
	}

	public void setControlListener(ControlListener listener) {
		this.controlListener = listener;
	}

	// Each control button forwards its device key code to the listener.
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.device_select:
			// With one device or none the tap is ignored, which matches the hidden arrow.
			if (this.devices.size() > 1)
				this.controlListener.onOptionSelected(HwUtils.deviceSelectType);
			break;
		case R.id.quality_select:
			this.controlListener.onOptionSelected(HwUtils.qualitySelectType);
			break;
		case R.id.pause_image:
			// The older layout's pause button sends the same play/pause toggle as play.
		case R.id.play_image:
			this.controlListener.onControlAction(3, -1);
			// Both buttons flip the shared flag: from its default of true, the first tap makes it
			// false and the next makes it true again.
			HwUtils.isPlaying = HwUtils.isPlaying ? false : true;
			break;
		case R.id.volume_add_image:
			this.controlListener.onControlAction(5, -1);
			break;
		case R.id.volume_minus_image:
			this.controlListener.onControlAction(6, -1);
			break;
		case R.id.pre_image:
			this.controlListener.onControlAction(4, -1);
			break;
		case R.id.next_image:
			this.controlListener.onControlAction(2, -1);
			break;
		case R.id.open_text:
			this.controlListener.onControlAction(9, -1);
			break;
		case R.id.menu_select_text:
			this.controlListener.onControlAction(14, -1);
			break;
		case R.id.home_text:
			this.controlListener.onControlAction(17, -1);
			break;
		case R.id.back_text:
			this.controlListener.onControlAction(15, -1);
			break;
		}
	}

	/**
	 * Implemented by the dialog's owner. onOptionSelected receives deviceSelectType or
	 * qualitySelectType, and onControlAction receives a key code, with the value always -1 when
	 * the call comes from this dialog.
	 */
	public interface ControlListener {
		void onOptionSelected(int type);

		void onControlAction(int keyCode, int value);
	}

}
