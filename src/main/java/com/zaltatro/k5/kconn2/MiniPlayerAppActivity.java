/*
 * Drives a small remote-control screen for a networked player. Buttons, timers, the WiFi receiver
 * and KConn2JniApp callbacks all post numbered codes to one main-thread Handler. That Handler
 * builds protobuf requests and passes them to KConn2JniApp.send for the device id stored in
 * DeviceConfig. Connection and playback state sit in static fields shared by the Handler, the
 * callbacks and the lifecycle methods. onResume starts a 4 s poll (code 8) that connects to the
 * first cached device, or refreshes the list once connected, and code 7 redraws the screen from
 * that state. A 12 s countdown (codes 15, 16, 17) turns a search that has not finished into a
 * disconnected tip.
 */
package com.zaltatro.k5.kconn2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zaltatro.k5.kconn2.KConn2JniApp.DevMsg;
import com.zaltatro.k5.kconn2.KConn2JniApp.KConn2JniAppHandlerIf;
import com.zaltatro.k5.kconn2.point.FlashPointView;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelCommand;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelInfo;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.CommonGetRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.GetType;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayStatusResponse;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommand;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.SetVolumeRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.VolumeResponse;
import com.zaltatro.k5.kconn2.a.CommonDialog;
import com.zaltatro.k5.kconn2.a.ListDialog;
import com.zaltatro.k5.kconn2.a.StatusBarTinter;
import com.zaltatro.widgetplayer.R;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the KConn2JniApp callback interface and the default uncaught-exception hook, so
 * device events and crashes on any thread both arrive here.
 */
public class MiniPlayerAppActivity extends Activity implements KConn2JniAppHandlerIf, UncaughtExceptionHandler {
	private LayoutInflater inflater;
	private ImageButton playButton, prevButton, nextButton, volIncButton,
						volDecButton, tipsButton, screenButton, auxinButton, btButton;
	private TextView titleView, tipText;
	private ImageView deviceListIcon;
	/**
	 * Set only after create_connection returns 0. refreshDeviceList compares against it to mark
	 * the connected entry, and code 14 drops the connection it names.
	 */
	private static String currentDevId;
	private static Context appContext;
	/**
	 * Set true by a successful create_connection or by on_connected. Cleared in onCreate, onPause,
	 * code 14 before reconnecting, code 18, code 7 while WiFi is off, and on the listed on_error
	 * codes. Every send method except sendModeCommand checks it.
	 */
	private static boolean connected = false;
	private static Set deviceIds = new HashSet();
	private DeviceInfo currentDevice;
	/**
	 * Starts true in onCreate and then follows the WIFI_STATE broadcasts. It gates polling and
	 * chooses between the searching screen and the WiFi-off screen.
	 */
	private boolean wifiEnabled;
	private static String playStatus = "";
	/**
	 * Filled by a volume response in on_msg; code shown here reads these three values only in the
	 * log lines of codes 5 and 6.
	 */
	private static int currentVolume = 0;
	private static int maxVolume = 0;
	private static int minVolume = 0;
	private boolean hasStarted = false;
	private Bitmap mCheckBitmap;
	/**
	 * Static so that TimerTask threads and KConn2JniApp callbacks can post to it. It is created in
	 * onCreate, so it runs on the main thread.
	 */
	private static Handler uiHandler;
	private DeviceListAdapter deviceAdapter;
	private ListDialog deviceMenu;
	/**
	 * timer is the 4 s poll, made in onResume and cancelled in onPause and onDestroy. countTimer
	 * holds the 12 s disconnect countdowns.
	 */
	private Timer timer, countTimer;
	private TimerTask task;
	private LinearLayout tipLayout, pointLayout;
	private FlashPointView pointView1, pointView2, pointView3;
	/**
	 * The searching-dots animation. Each call to startPointAnimation replaces it, and code 7
	 * cancels it once connected.
	 */
	private AnimatorSet set;
	private ToastHelper toastHelper;
	private ToneGenerator toneGenerator;
	private static boolean toneEnabled;

	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Started as a service in onCreate, with its package set to this app's own package.
	 */
	private final Intent mIntent = new Intent("android.appwidget.action.ConnectedService");
	private final String widgetUpdateAction = "android.appwidget.action.APPWIDGET_UPDATE";
	private WifiStateReceiver receiver;       //监听wifi状态

	/**
	 * toneEnabled is raised before construction. If the ToneGenerator constructor throws, both
	 * fields are cleared so that playTone returns early. A generator that already exists is kept.
	 */
	private void initToneGenerator() {
		try {
			toneEnabled = true;

			synchronized (toneLock) {
				if (toneEnabled && toneGenerator == null) {
					toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
				}
			}
		} catch (Exception e) {
			Log.d("MiniPlayerAppActivity", e.getMessage());
			toneEnabled = false;
			toneGenerator = null;
		}
	}

	/**
	 * Plays nothing when tones are disabled or the ringer is silent or vibrate. It holds toneLock
	 * so that it cannot use a generator that onDestroy is releasing.
	 */
	private void playTone(int tone) {
		if (!toneEnabled) {
			return;
		}
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = audio.getRingerMode();
		if ((ringerMode == AudioManager.RINGER_MODE_SILENT)
				|| (ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
			return;
		}
		synchronized (toneLock) {
			if (toneGenerator == null) {
				Log.w("MiniPlayerAppActivity", "playTone: mToneGenerator == null, tone: " + tone);
				return;
			}
			// 120 is the tone length in milliseconds.
			toneGenerator.startTone(tone, 120);
		}
	}

	/**
	 * Click feedback for the playback, volume and mode buttons; the device-list icon and the tips
	 * button play no tone.
	 */
	private void playClickTone() {
		playTone(ToneGenerator.TONE_DTMF_1);
	}

	// Sends a channel (mode) switch command; not gated on the connection state
	private void sendModeCommand(int ChannelID, int ChannelIndex) {
		ChannelInfo.Builder channelInfoBuilder = ChannelInfo.newBuilder();
		channelInfoBuilder.setChannelId(ChannelID);
		channelInfoBuilder.setChannelIndex(ChannelIndex);
		// The callers pass these pairs: screen (9, 2), aux-in (12, 2), BT (11, 21) and code 13
		// (13, 2). The channel name is always the same fixed text.
		channelInfoBuilder.setChannelName("aaa");

		ChannelCommandRequest.Builder channelComReqBuilder = ChannelCommandRequest.newBuilder();
		channelComReqBuilder.setChannelInfo(channelInfoBuilder);
		channelComReqBuilder.setChannelCommand(ChannelCommand.CHANNEL_PLAY);
		ChannelCommandRequest ChannelCmdReq = channelComReqBuilder.build();

		DevMsg msg = new DevMsg();
		Log.d("MiniPlayerAppActivity", "setModeCmd msg.getMsgType().getNumber():" + ChannelCmdReq.getRequestType().getNumber());
		// The message type comes from the request's own getRequestType number, so the native layer
		// can tell the payload kinds apart. The same is true in every send method below.
		msg.msg_type = ChannelCmdReq.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = ChannelCmdReq.toByteArray();
		int ret = KConn2JniApp.send(msg);

		Log.d("MiniPlayerAppActivity", "setModeCmd ret:" + ret);
		// A return of 0 only adds a success log line. Any other value has no effect beyond the
		// earlier log.
		if (ret == 0) {
			try {
				Log.d("MiniPlayerAppActivity", "setModeCmd success!");
			} catch (Exception e) {
				Log.d("MiniPlayerAppActivity", "setModeCmd error!");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Always sends PLAYER_PLAY, never a pause. playStatus becomes "PLAYED" before the send, even
	 * when nothing is sent.
	 */
	private void sendPlayCommand(Context context) {
		PlayerCommandRequest.Builder playerCmdReqBuilder;

		playerCmdReqBuilder = PlayerCommandRequest.newBuilder();
		playerCmdReqBuilder.setPlayerCommand(PlayerCommand.PLAYER_PLAY);
		playStatus = "PLAYED";

		PlayerCommandRequest PlaybackCmdReq = playerCmdReqBuilder.build();

		DevMsg msg = new DevMsg();
		msg.msg_type = PlaybackCmdReq.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = PlaybackCmdReq.toByteArray();
		// ret stays 0 when not connected, so a 0 in the log does not alone show that a send
		// happened. The next and prev methods below work the same way.
		int ret = 0;
		if (connected) {
			ret = KConn2JniApp.send(msg);
		}
		Log.d("MiniPlayerAppActivity", playStatus + " send " + playStatus + " ret:" + ret + " mCurrDevID:" + currentDevId);
	}

	private void sendNextCommand(Context context) {
		PlayerCommandRequest.Builder playerCmdReqBuilder;

		playerCmdReqBuilder = PlayerCommandRequest.newBuilder();
		playerCmdReqBuilder.setPlayerCommand(PlayerCommand.PLAYER_NEXT);

		PlayerCommandRequest nextCmdReq = playerCmdReqBuilder.build();

		DevMsg msg = new DevMsg();
		msg.msg_type = nextCmdReq.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = nextCmdReq.toByteArray();
		int ret = 0;
		if (connected) {
			ret = KConn2JniApp.send(msg);
		}
		Log.d("MiniPlayerAppActivity", "play next send_and_wait_resp ret:" + ret + " mCurrDevID:" + currentDevId);
	}

	private void sendPrevCommand(Context context) {
		PlayerCommandRequest.Builder playerCmdReqBuilder;

		playerCmdReqBuilder = PlayerCommandRequest.newBuilder();
		playerCmdReqBuilder.setPlayerCommand(PlayerCommand.PLAYER_PREV);

		PlayerCommandRequest prevCmdReq = playerCmdReqBuilder.build();

		DevMsg msg = new DevMsg();
		msg.msg_type = prevCmdReq.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = prevCmdReq.toByteArray();
		int ret = 0;
		if (connected) {
			ret = KConn2JniApp.send(msg);
		}
		Log.d("MiniPlayerAppActivity", "play pre send_and_wait_resp ret:" + ret + " mCurrDevID:" + currentDevId);
	}

	public MiniPlayerAppActivity() {
	}

	/**
	 * The step is sent unchanged as the volume field. The increase button passes -200 and the
	 * decrease button -100. An isUpdate of true sends nothing, and a null Boolean would throw on
	 * unboxing.
	 */
	void sendVolumeStep(int step, Boolean isUpdate) {
		if (!isUpdate) {
			SetVolumeRequest.Builder setVolumeReqBuilder;

			setVolumeReqBuilder = SetVolumeRequest.newBuilder();
			setVolumeReqBuilder.setVolume(step);

			SetVolumeRequest volumeReq = setVolumeReqBuilder.build();

			DevMsg msg = new DevMsg();

			msg.msg_type = volumeReq.getRequestType().getNumber();
			msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
			msg.protobuf = volumeReq.toByteArray();
			if (connected) {
				KConn2JniApp.send(msg);
			}
		}
	}

	/**
	 * Called from on_connected. The response comes back through on_msg as type 2.
	 */
	void requestPlayStatus() {
		CommonGetRequest.Builder commonGetRequest = CommonGetRequest.newBuilder();
		commonGetRequest.setGetType(GetType.GET_PLAY_STATUS);
		CommonGetRequest getRequest = commonGetRequest.build();

		DevMsg msg = new DevMsg();
		msg.msg_type = getRequest.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = getRequest.toByteArray();
		if (connected) {
			KConn2JniApp.send(msg);
		}
	}

	/**
	 * Called from on_connected. The response comes back through on_msg as type 1 and sets the
	 * three volume fields.
	 */
	void requestVolume() {
		CommonGetRequest.Builder commonGetRequest = CommonGetRequest.newBuilder();
		commonGetRequest.setGetType(GetType.GET_VOLUMN);
		CommonGetRequest getRequest = commonGetRequest.build();

		DevMsg msg = new DevMsg();
		msg.msg_type = getRequest.getRequestType().getNumber();
		msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
		msg.protobuf = getRequest.toByteArray();
		if (connected) {
			KConn2JniApp.send(msg);
		}
	}

	/**
	 * cachedDevices is rebuilt by connectCachedDevices and refreshDeviceList. displayDevices is
	 * what the dialog adapter reads, and it is filled only by moveActiveDeviceFirst.
	 */
	List cachedDevices = new ArrayList();
	List displayDevices = new ArrayList();
	/**
	 * Guards toneGenerator across initToneGenerator, playTone and onDestroy. It is a field
	 * initializer, so it exists before onCreate runs.
	 */
	private Object toneLock = new Object();
	/**
	 * Puts the last entry marked connected (or the first entry) first, then the other entries in
	 * their current order. The result is copied back into cachedDevices so that a list position
	 * from the dialog (arg1 in code 14) indexes the same entry in both lists.
	 */
	private void moveActiveDeviceFirst() {
		// Example: with three entries where index 2 is connected, the new order is 2, 0, 1. With
		// no entry connected, entry 0 stays first. cachedDevices must not be empty, and the icon
		// that calls this is shown only when more than one device was found.
		int activedDevice = 0;
		int deviceNum = cachedDevices.size();
		displayDevices.clear();
		for (int i = 0; i < deviceNum; i++) {
			if (((DeviceInfo) cachedDevices.get(i)).getConnected()) {
				activedDevice = i;
			}
		}
		displayDevices.add(cachedDevices.get(activedDevice));
		for (int i = 0; i < deviceNum; i++) {
			if (i != activedDevice) {
				displayDevices.add(cachedDevices.get(i));
			}
		}
		cachedDevices.clear();
		cachedDevices.addAll(displayDevices);
	}

	/**
	 * Runs from the poll while connected. When WiFi is off or the native list is empty, the
	 * previous cachedDevices are kept as they were. Entries are rebuilt from the native list, and
	 * only the one whose id equals currentDevId is marked connected.
	 */
	void refreshDeviceList(Context context) {
		List devices = new ArrayList();
		int deviceCount = 0;
		if (wifiEnabled) {
			deviceCount = KConn2JniApp.get_cached_devices(devices);
			if (deviceCount > 0) {
				cachedDevices.clear();
				for (int i = 0; i < deviceCount; i++) {
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.setId(((KConn2JniApp.Device) devices.get(i)).id);
					deviceInfo.setName(((KConn2JniApp.Device) devices.get(i)).name);
					String devId = deviceInfo.getId();
					if (devId.equals(currentDevId)) {
						deviceInfo.setConnected(true);
					} else {
						deviceInfo.setConnected(false);
					}
					cachedDevices.add(deviceInfo);
				}
				if (deviceCount > 1) {
					deviceListIcon.setVisibility(View.VISIBLE);
				} else {
					deviceListIcon.setVisibility(View.INVISIBLE);
				}
				if (tipLayout.isShown()) {
					// 4 is View.INVISIBLE. A device list exists, so any tip that was showing is
					// hidden.
					tipLayout.setVisibility(4);
				}
			}
		}
	}

	/**
	 * Runs from the poll while disconnected. It tries only the first cached device; the others are
	 * added unconnected. If there are no devices, connected is cleared. A failed attempt leaves
	 * connected false. Code 7 is always posted so the screen shows the outcome.
	 */
	void connectCachedDevices(Context context) {
		List devices = new ArrayList();
		int deviceCount = 0;
		deviceCount = KConn2JniApp.get_cached_devices(devices);
		Log.d("MiniPlayerAppActivity", "get_cached_devices ---count:" + deviceCount);
		if (deviceCount > 0) {
			cachedDevices.clear();
			int ret = 0;

			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setId(((KConn2JniApp.Device) devices.get(0)).id);
			deviceInfo.setName(((KConn2JniApp.Device) devices.get(0)).name);
			deviceInfo.setConnected(false);
			ret = KConn2JniApp.create_connection(deviceInfo.getId());
			Log.e("MiniPlayerAppActivity", "connect" + deviceInfo.getName() + " ret: " + ret);
			if (ret == 0) {
				deviceInfo.setConnected(true);
				currentDevice = deviceInfo;
				currentDevId = deviceInfo.getId();
				Log.e("MiniPlayerAppActivity", "connected, mCurrDevID:" + currentDevId + " devName:" + currentDevice.getName());
				// The id must be saved because every send and the on_msg filter read it back
				// through DeviceConfig.getCurrentDeviceId.
				DeviceConfig.saveCurrentDeviceId(appContext, currentDevId);
				connected = true;
			}
			cachedDevices.add(deviceInfo);
			// The icon is only made visible here. With one device it keeps whatever visibility it
			// already had.
			if (deviceCount > 1) {
				for (int i = 1; i < deviceCount; i++) {
					DeviceInfo mDeviceInfo = new DeviceInfo();
					mDeviceInfo.setId(((KConn2JniApp.Device) devices.get(i)).id);
					mDeviceInfo.setName(((KConn2JniApp.Device) devices.get(i)).name);
					mDeviceInfo.setConnected(false);
					cachedDevices.add(mDeviceInfo);
				}
				deviceListIcon.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			connected = false;
		}
		uiHandler.sendEmptyMessage(7);
	}

	/**
	 * Each dot's radius goes from 2 to 1, one dot after another. AnimatorSet.setDuration gives
	 * each child 500 ms, so one pass lasts 1.5 s and does not repeat. ObjectAnimator needs a
	 * setPointRadius(int) setter on FlashPointView. The listener added here does nothing.
	 */
	private void startPointAnimation() {
		ObjectAnimator animator1 = ObjectAnimator.ofInt(pointView1, "pointRadius", 2, 1);
		ObjectAnimator animator2 = ObjectAnimator.ofInt(pointView2, "pointRadius", 2, 1);
		ObjectAnimator animator3 = ObjectAnimator.ofInt(pointView3, "pointRadius", 2, 1);
		set = new AnimatorSet();
		set.setDuration(500);
		set.playSequentially(animator1, animator2, animator3);
		set.start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
			}

			@Override
			public void onAnimationEnd(Animator animator) {
			}

			@Override
			public void onAnimationCancel(Animator animator) {
			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	/**
	 * A null throwable returns false. Otherwise the toast is shown from a new thread with its own
	 * Looper, because Toast needs a looper thread and the crashing thread may not have one. It
	 * returns true without waiting.
	 */
	private boolean showErrorToast(Throwable ex) {
		if (ex == null)
			return false;

		new Thread() {
			public void run() {
				Looper.prepare();
				Toast.makeText(appContext, "error", Toast.LENGTH_LONG).show();
				Looper.loop();
			}
		}.start();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("MiniPlayerAppActivity", "onCreate");

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bar_controller_linear_layout);
		StatusBarTinter.tint(this, R.color.k6_remote_controller_bg);
		// appContext is this activity. The Handler, the dialogs and the DeviceConfig calls all use
		// it.
		appContext = this;
		// Static fields outlive an activity instance within the process, so connection and play
		// state are reset here for each new instance.
		connected = false;
		wifiEnabled = true;
		playStatus = "PAUSE";
		initToneGenerator();
		toastHelper = ToastHelper.getInstance();
		playButton = (ImageButton) findViewById(R.id.iv_play);
		prevButton = (ImageButton) findViewById(R.id.iv_pre);
		nextButton = (ImageButton) findViewById(R.id.iv_next);
		volDecButton = (ImageButton) findViewById(R.id.iv_voldec);
		volIncButton = (ImageButton) findViewById(R.id.iv_volinc);
		deviceListIcon = (ImageView) findViewById(R.id.iv_list);
		screenButton = (ImageButton) findViewById(R.id.iv_screen);
		auxinButton = (ImageButton) findViewById(R.id.iv_auxin);
		btButton = (ImageButton) findViewById(R.id.iv_bt);

		// Buttons only post codes. The real work runs in handleMessage, so clicks, timers and
		// callbacks share one path on the main thread.
		screenButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(9);
			}
		});
		auxinButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(12);
			}
		});
		btButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(11);
			}
		});
		titleView = (TextView) findViewById(R.id.tv_title);

		playButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(3);
			}
		});
		prevButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(4);
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(2);
			}
		});
		volIncButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(5);
			}
		});
		volDecButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickTone();
				uiHandler.sendEmptyMessage(6);
			}
		});
		// The list is reordered before the dialog toggles, so the connected device appears at the
		// top and positions match cachedDevices.
		deviceListIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				moveActiveDeviceFirst();
				deviceMenu.toggle();
			}
		});
		deviceListIcon.setVisibility(View.INVISIBLE);
		// Registers this activity to receive on_connected, on_error, on_lost and on_msg.
		KConn2JniApp.setHandler(this);
		// The previous handler is kept so that uncaughtException can hand a null throwable on to
		// it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		// A Handler built with no Looper binds to the thread running onCreate, which is the main
		// thread, so handleMessage may touch views.
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 1:
						Log.d("MiniPlayerAppActivity", "Button Connected clicked");
						break;
					case 2:
						Log.d("MiniPlayerAppActivity", "Button NEXT clicked");
						if (connected) {
							sendNextCommand(appContext);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 3:
						Log.d("MiniPlayerAppActivity", "Button PLAY clicked");
						if (connected) {
							sendPlayCommand(appContext);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 4:
						Log.d("MiniPlayerAppActivity", "Button PRE clicked");
						if (connected) {
							sendPrevCommand(appContext);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 5:
						Log.e("MiniPlayerAppActivity", "Button INC clicked" + " mMaxVol=" + maxVolume + " mCurrVol=" + currentVolume);
						if (connected) {
							sendVolumeStep(-200, false);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 6:
						Log.e("MiniPlayerAppActivity", "Button dec clicked" + " mMinVol=" + minVolume + " mCurrVol=" + currentVolume);
						if (connected) {
							sendVolumeStep(-100, false);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					// Redraws the screen from connected and wifiEnabled. When connected, it shows
					// the device name, hides the tip and dots, and posts 16 to stop the countdown.
					// Otherwise it shows either the searching dots or the disconnected title, and
					// posts 15 to start a 12 s countdown.
					case 7:
						Log.e("MiniPlayerAppActivity", "UPDATE_STATUS mIsConnected=" + connected);
						if (!wifiEnabled) {
							// wifiEnabled is false on this path, so this clears connected.
							connected = wifiEnabled;
						}
						if (connected) {
							titleView.setText(currentDevice.getName());
							tipLayout.setVisibility(4);
							pointLayout.setVisibility(4);
							set.cancel();
							uiHandler.sendEmptyMessage(16);
						} else {
							if (wifiEnabled) {
								titleView.setText(R.string.searching_string);
								pointLayout.setVisibility(View.VISIBLE);
								startPointAnimation();
								deviceListIcon.setVisibility(4);
								tipLayout.setVisibility(4);
							} else {
								titleView.setText(R.string.title_disconnect);
								pointLayout.setVisibility(4);
								deviceListIcon.setVisibility(4);
							}
							uiHandler.sendEmptyMessage(15);
						}
						break;
					// Posted by the 4 s poll timer. Nothing happens while WiFi is off.
					case 8:
						Log.e("MiniPlayerAppActivity", "SEARCH_DEVICE");
						if (wifiEnabled) {
							if (!connected) {
								connectCachedDevices(appContext);
							} else {
								refreshDeviceList(appContext);
							}
						}
						break;
					case 14: // a device was picked in the device list dialog
						int activedDevice = msg.arg1;
						// With an empty cachedDevices the pick is ignored.
						if (cachedDevices.size() > 0) {
							String devId = ((DeviceInfo) cachedDevices.get(activedDevice)).getId();
							Log.e("MiniPlayerAppActivity", "action_dialog_click " + devId);
							// Picking the device that is already connected does nothing. Otherwise
							// the current connection is dropped before the new one is attempted,
							// and the status is redrawn whether or not the new one comes up.
							if (!((DeviceInfo) cachedDevices.get(activedDevice)).getConnected()) {
								// The connection to currentDevId is dropped, and every entry is
								// cleared, before the new one is tried.
								KConn2JniApp.drop_connection(currentDevId);
								connected = false;
								for (Object device : cachedDevices) {
									((DeviceInfo) device).setConnected(false);
								}
								if (KConn2JniApp.create_connection(devId) == 0) {
									((DeviceInfo) cachedDevices.get(activedDevice)).setConnected(true);
									currentDevice = (DeviceInfo) cachedDevices.get(activedDevice);
									currentDevId = ((DeviceInfo) cachedDevices.get(activedDevice)).getId();
									Log.e("MiniPlayerAppActivity", "connected, mCurrDevID:" + currentDevId + " devName:" + currentDevice.getName());
									DeviceConfig.saveCurrentDeviceId(appContext, currentDevId);
									connected = true;
								}
								uiHandler.sendEmptyMessage(7);
							}
						}
						break;
					case 11:
						Log.e("MiniPlayerAppActivity", "BUTTON_BT_MODE");
						if (connected) {
							sendModeCommand(11, 21);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 12:
						Log.e("MiniPlayerAppActivity", "BUTTON_AUXIN_MODE");
						if (connected) {
							sendModeCommand(12, 2);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");
						}
						break;
					case 13:
						Log.e("MiniPlayerAppActivity", "BUTTON_WIFI_MODE");
						// Unlike the other mode codes, 13 shows no toast when not connected.
						if (connected) {
							sendModeCommand(13, 2);
						}
						break;
					case 9:
						Log.e("MiniPlayerAppActivity", "BUTTON_CMD_OPEN");
						if (connected) {
							sendModeCommand(9, 2);
						} else {
							toastHelper.show(appContext, (ViewGroup) findViewById(R.id.toast_layout_root), "当前设备未连接，无法操作");

						}
						break;
					case 15:
						Log.e("MiniPlayerAppActivity", "ACTION_START_COUNT");
						// TimerTask runs on the Timer's own thread, so it posts code 17 rather
						// than touching views directly.
						// One Timer thread holds every pending countdown until code 16 cancels them.
						if (countTimer == null) {
							countTimer = new Timer();
						}
						// Each code 15 schedules another task on the same Timer, so several
						// countdowns can be pending at once.
						TimerTask task =new TimerTask() {
							public void run() {
								uiHandler.sendEmptyMessage(17);
							}
						};
						countTimer.schedule(task, 12000);//12s后执行TimeTask的run方法
						break;
					case 16:
						// A cancelled Timer cannot schedule again, so the field is nulled and code
						// 15 builds a new one.
						if (countTimer != null) {
							countTimer.cancel();
							countTimer = null;
						}
						break;
					// Runs 12 s after a code 15. With WiFi on and still no connection, it stops
					// the dots and shows the disconnected title and tip. With WiFi off, it shows
					// the WiFi tip. Posting 16 afterwards discards any other pending countdowns.
					case 17:
						if (wifiEnabled) {
							if (!connected) {
								pointLayout.setVisibility(4);
								titleView.setText(R.string.title_disconnect);
								tipLayout.setVisibility(View.VISIBLE);
								tipText.setText(R.string.tips_device_disconnect);
							}
						} else {
							tipLayout.setVisibility(View.VISIBLE);
							tipText.setText(R.string.tips_wifi_open);
						}
						uiHandler.sendEmptyMessage(16);
						break;
					// Posted by the WiFi receiver when WiFi becomes disabled. It shows the WiFi
					// tip and the disconnected title.
					case 18:
						connected = false;
						tipLayout.setVisibility(View.VISIBLE);
						tipText.setText(R.string.tips_wifi_open);
						titleView.setText(R.string.title_disconnect);
						pointLayout.setVisibility(4);
						break;
					default:
						break;
				}
			}
		};

		deviceAdapter = new DeviceListAdapter(appContext);
		deviceMenu = new ListDialog(appContext, deviceAdapter, uiHandler, null);
		tipLayout = (LinearLayout) findViewById(R.id.layout_tip);
		pointLayout = (LinearLayout) findViewById(R.id.layout_point);
		tipsButton = (ImageButton) findViewById(R.id.iv_tips);
		// The tips dialog's confirm button opens the system WiFi settings screen; cancel only
		// closes the dialog.
		tipsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonDialog commonDialog = new CommonDialog(appContext);
				commonDialog.setContentText(appContext.getResources().getString(R.string.tip_string));
				commonDialog.setTitleText(appContext.getResources().getString(R.string.device_disconnect));
				commonDialog.setConfirmText(appContext.getResources().getString(R.string.btn_wifi_setting));
				commonDialog.setCancelText(appContext.getResources().getString(R.string.btn_cancel));
				commonDialog.setConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
					}
				});
				commonDialog.show();
			}
		});
		// The tip stays hidden until a countdown ends or WiFi turns off. tipText is looked up
		// inside tipLayout.
		tipLayout.setVisibility(4);
		tipText = (TextView) tipLayout.findViewById(R.id.tv_tips);
		pointView1 = (FlashPointView) findViewById(R.id.v_iv1);
		pointView2 = (FlashPointView) findViewById(R.id.v_iv2);
		pointView3 = (FlashPointView) findViewById(R.id.v_iv3);

		//注册监听wifi状态广播
		receiver = new WifiStateReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		// Registered here and unregistered in onDestroy.
		registerReceiver(receiver, filter);
		startService(mIntent.setPackage(getPackageName()));
	}

	/**
	 * The constructor sets the outer inflater and mCheckBitmap. Rows come from displayDevices, so
	 * the list shows the order from the last moveActiveDeviceFirst.
	 */
	private class DeviceListAdapter extends BaseAdapter {

		public DeviceListAdapter (Context context) {
			inflater = LayoutInflater.from(context);
			mCheckBitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.btn_done_press);
		}

		@Override
		public int getCount () {
			return displayDevices.size();
		}

		@Override
		public Object getItem (int positon) {

			return null;
		}

		@Override
		public long getItemId (int position) {
			return position;
		}

		@Override
		public View getView (int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.wifi_box_item, parent, false);
				holder = new ViewHolder();
				holder.label = (TextView) convertView.findViewById(R.id.txt_servername);
				holder.icon = (ImageView) convertView.findViewById(R.id.imgview_on);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.icon.setImageBitmap(mCheckBitmap);
			holder.label.setText(((DeviceInfo) displayDevices.get(position)).getName());
			if (((DeviceInfo) displayDevices.get(position)).getConnected()) {
				// 0 is View.VISIBLE.
				holder.icon.setVisibility(0);
				holder.label.setTextColor(Color.rgb(0xef, 0xca, 0x81));
			} else {
				holder.icon.setVisibility(4);
				holder.label.setTextColor(Color.rgb(0xff, 0xff, 0xff));
			}
			return convertView;
		}

		class ViewHolder {
			TextView label;
			ImageView icon;
		}
	}

	@Override
	protected void onDestroy() {
		Log.d("MiniPlayerAppActivity", "onDestroy");
		KConn2JniApp.drop_connection(DeviceConfig.getCurrentDeviceId(appContext));
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
		if (countTimer != null) {
			countTimer.cancel();
			countTimer = null;
		}
		synchronized (toneLock) {
			if (toneGenerator != null) {
				toneGenerator.release();
				toneGenerator = null;
			}
		}
		unregisterReceiver(receiver);//取消注册
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		Log.d("MiniPlayerAppActivity", "onPause");
		KConn2JniApp.drop_connection(DeviceConfig.getCurrentDeviceId(appContext));
		connected = false;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d("MiniPlayerAppActivity", "onResume");
		timer = new Timer();
		task = new TimerTask() {
			public void run() {
				uiHandler.sendEmptyMessage(8);
			}
		};
		timer.schedule(task, 500, 4000);//0.5s 后执行TimeTask 的 run 方法，以后每隔4s执行一次
		uiHandler.sendEmptyMessage(7);
		super.onResume();
	}

	@Override
	public int on_connected(String dev_id) {
		connected = true;
		requestPlayStatus();
		requestVolume();
		uiHandler.sendEmptyMessage(7);
		return 0;
	}

	@Override
	public int on_error(String dev_id, int err) {
		Log.e("TAG", "on_error dev_id: " + dev_id + " err:" + err);
		if (err == -110) {
			connected = false;
		}
		if (err == 110) {
			connected = false;
		}
		if (err == -111) {
			connected = false;
		}
		if (err == -101) {
			connected = false;
		}
		if (err == -125) {
			connected = false;
		}
		if (err == -32) {
			connected = false;
		}
		uiHandler.sendEmptyMessage(7);
		return 0;
	}

	@Override
	public int on_lost(String dev_id) {
		Log.e("MiniPlayerAppActivity", "on_lost mIsConnected: " + connected);
		return 0;
	}

	@Override
	public int on_msg(DevMsg msg) {
		try {
			if (!msg.dev_id.equals(DeviceConfig.getCurrentDeviceId(appContext))) {
				return -1;
			}

			Log.e("MiniPlayerAppActivity", "mCurrDevID------2---msg.mCurrDevID----" + currentDevId);

			switch (msg.msg_type) {
				case 1: // volume response
					VolumeResponse volumeResp = VolumeResponse.parseFrom(msg.protobuf);
					// Missing bounds default to 0 and 15. Example: a response with volume 8 and no
					// bounds gives min 0, max 15 and current 8.
					if (volumeResp.hasMaxVolume()) {
						maxVolume = volumeResp.getMaxVolume();
					} else {
						maxVolume = 15;
					}
					if (volumeResp.hasMinVolume()) {
						minVolume = volumeResp.getMinVolume();
					} else {
						minVolume = 0;
					}
					currentVolume = volumeResp.getVolume();
					Log.d("MiniPlayerAppActivity", "on_msg curVal:" + volumeResp.getVolume());
					break;
				case 0:
					Log.d("MiniPlayerAppActivity", "  RESP_KEEP_ALIVE_VALUE");
					break;
				case 2: // play status response
					// The parsed response is not read; playStatus becomes "PAUSE" for every such
					// response.
					PlayStatusResponse.parseFrom(msg.protobuf);
					playStatus = "PAUSE";
					break;
				default:
					break;
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		// showErrorToast returns true for every non-null throwable, so the earlier default handler
		// is reached only for a null one.
		if (!showErrorToast(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			// Give the error toast time to show, then kill the process.
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e("MiniPlayerAppActivity", "error : ", e);
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	/**
	 * Only WIFI_STATE_CHANGED_ACTION is acted on. The NETWORK_STATE_CHANGED broadcasts also
	 * registered in onCreate fall through, as do the states between disabled and enabled.
	 */
	private class WifiStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getAction();
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
				switch (wifiState) {
					case WifiManager.WIFI_STATE_DISABLED:
						// Code 18 runs later on the main thread, so wifiEnabled is already false
						// when it runs.
						uiHandler.sendEmptyMessage(18);
						wifiEnabled = false;
						break;
					case WifiManager.WIFI_STATE_ENABLED:
						// Only the tip is hidden. The next poll tick then starts searching again.
						tipLayout.setVisibility(4);
						wifiEnabled = true;
						break;
				}
			}
		}
	}
}
