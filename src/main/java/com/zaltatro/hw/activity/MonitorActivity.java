/*
 * Runs a remote-screen viewer: it discovers devices through KConn2JniApp, opens a control
 * connection to one, then receives video packets over TCP (SocketClient) and UDP (UdpHelper),
 * feeds them to a VideoDecoder drawing on a SurfaceView, and sends touches back as text commands.
 * Control runs from onResume's search timer to WorkHandler, refreshDevices and connectDevice. From
 * there on_connected asks for the resolution, on_msg type 6 posts MSG_OPEN_STREAM, and connect
 * opens the stream, whose status returns through mClientListener to UiMessageHandler, which
 * switches the visible layout. Timer threads, JNI callbacks and the reader thread all read and
 * write the shared flags sConnected, sCurrentDevId, mReconnecting, mAutoConnect, mManualConnect
 * and mPendingReconnect.
 */
package com.zaltatro.hw.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zaltatro.widgetplayer.R;
import com.zaltatro.hw.device.control.DeviceCommands;
import com.zaltatro.hw.device.control.impl.DeviceCommandSender;
import com.zaltatro.hw.socket.PacketCodec;
import com.zaltatro.hw.socket.SocketClient;
import com.zaltatro.hw.socket.UdpHelper;
import com.zaltatro.hw.socket.VideoDecoder;
import com.zaltatro.hw.socket.Logger;
import com.zaltatro.hw.util.HwUtils;
import com.zaltatro.hw.ui.ClearEditText;
import com.zaltatro.hw.ui.ControlDialog;
import com.zaltatro.hw.ui.DragFloatActionButton;
import com.zaltatro.hw.ui.KGTransButton;
import com.zaltatro.hw.ui.LoadingDialog;
import com.zaltatro.hw.ui.SelectDialog;
import com.zaltatro.k5.kconn2.DeviceConfig;
import com.zaltatro.k5.kconn2.DeviceInfo;
import com.zaltatro.k5.kconn2.KConn2JniApp;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for decoder frames, both dialogs, KConn2JniApp device events
 * and uncaught exceptions, so all of those callbacks land in the methods below and share its
 * fields.
 */
public class MonitorActivity extends Activity implements View.OnClickListener, VideoDecoder.FrameListener,ControlDialog.ControlListener,SelectDialog.OptionListener ,KConn2JniApp.KConn2JniAppHandlerIf, Thread.UncaughtExceptionHandler {
    /**
     * Holds one of the four sStateXxx values below; it is written only by setViewState and read by
     * onClick and onKeyDown to decide what a button or Back press means.
     */
    private static int mViewState = 1;
    /**
     * Each state maps to exactly one layout in setViewState: search view, manual IP input view,
     * monitor (video) view and error view.
     */
    private static int sStateSearch = 1;
    private static int sStateInput = 2;
    private static int sStateConnected = 3;
    private static int sStateError = 4;
    /**
     * Set when the surface is torn down. onResume then re-runs the search, refreshDevices then
     * prefers the device whose IP equals mLastDevId, and MSG_CONNECT_SUCCESS clears it again.
     */
    public static boolean sSurfaceDestroyed = false;
    Point mScreenSize;
    private TextView mLoadingInfo;
    private TextView mUpdateTips;
    private TextView mControllerTitle;
    SocketClient mStreamClient;
    UdpHelper mStreamReader;
    Thread mReaderThread;
    private boolean mFirstResume = true;
    private boolean mAutoConnect = true;
    private View mSurfaceBg;
    private View mSearchView;
    private View mInputView;
    private View mMonitorView;
    private View mErrorLayout;
    private View mInputLoadingLayout;
    private ImageView mInputBackBtn;
    private ImageView mReconnectImage;
    private ImageButton mBtnClose;
    private ImageButton mBtnErrorClose;
    private KGTransButton mBtnManConnect;
    private KGTransButton mBtnErrorManConnect;
    private View mIpInputView;
    private View mPortInputView;
    private TextView mInputErrorText;
    private ClearEditText mIpEdit;
    private ClearEditText mPortEdit;
    private Button mConnectBtn;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private SurfaceHolder.Callback mSurfaceCallback;
    ControlDialog mDeviceSelectDialog;
    private SelectDialog mQualityDialog;
    private int mDialogType;
    /**
     * Defaults only; onCreate calls computeVideoSize before bindViews, so the layout params built
     * from these fields use the computed 9:16 size.
     */
    private int mSurfaceWidth = 1080;
    private int mSurfaceHeight = 1920;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * 0 means the screen is exactly 9:16, 1 means it is wider (bars left and right), 2 means it is
     * taller (bars top and bottom); isTouchInVideo reads it.
     */
    private int mScaleMode = 0;
    /**
     * Width divided by height of a 9:16 portrait frame (9 / 16 = 0.5625); this value is exact in
     * binary, so the equality test in computeVideoSize can match.
     */
    private final double ASPECT_RATIO = 0.5625;
    private int mWidthPadding = 0;
    private int mHeightPadding = 0;

    private VideoDecoder mVideoDecoder = null;
    private MediaFormat mVideoFormat = null;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * When auto-connect is off, refreshDevices picks the discovered device whose IP equals this
     * value; the manual connect button and switchDevice overwrite it.
     */
    private String mLastHost = "192.168.100.179";
    /**
     * MSG_OPEN_STREAM appends this to the device IP; on_msg type 6 overwrites it with the height
     * field of the resolution response before posting that message.
     */
    private String mLastPort = "12345";
    /**
     * IP of the last device that reached STATUS_CONNECTED; compared against device IPs in
     * refreshDevices after the surface was destroyed.
     */
    private String mLastDevId = "";
    private int mSearchAttempts = 0;
    /**
     * Either "0" or "1", set in refreshDevices from whether the chosen device reports an empty
     * port. "0" sends on_connected down the update-tips path and remaps actions 14 and 17 in
     * mMessageHandler.
     */
    private String mQuality = "1";
    private DeviceInfo mCurrentDevice;
    private LoadingDialog mLoadingDialog;
    private DeviceCommands mDeviceControl;
    /**
     * Static reference to the activity, set in onCreate, so that toasts and SharedPreferences can
     * be reached from timer, JNI and reader threads.
     */
    private static Context sContext;
    private static String sCurrentDevId;
    UiMessageHandler mUiHandler;
    WorkHandler mWorkHandler;
    /**
     * Set by connectDevice when create_connection returns 0 and by on_connected. mMessageHandler
     * refuses every control action while it is false.
     */
    private static boolean sConnected;
    boolean mStartedFlag = false;
    boolean mDialogShowing = false;
    /**
     * Uptime of the last ACTION_DOWN; each forwarded touch carries the milliseconds elapsed since
     * it.
     */
    long mTouchDownTime = 0;
    /**
     * Raw list of DeviceInfo, rebuilt by refreshDevices and refreshDevicesOnly. Row positions in
     * the device selection dialog are indexes into it.
     */
    List mDeviceList = new ArrayList<DeviceInfo>();
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int mSearchRetryCount = 0;
    /**
     * True from the first on_error while connected until STATUS_CONNECTED or the reconnect timer
     * gives up. While true, repeated errors post nothing, and the UI handler skips the
     * STATUS_DISCONNECTED teardown and MSG_CONNECT_SUCCESS.
     */
    private boolean mReconnecting;
    private boolean mInputLoading = false;
    /**
     * Set by switchDevice so that the STATUS_DISCONNECTED branch reconnects to the newly chosen
     * mCurrentDevice instead of showing the error view; that branch clears it.
     */
    private boolean mPendingReconnect;
    private WifiStateReceiver mWifiReceiver;
    private long mLastBackTime = 0;
    /**
     * Created during field initialisation on the thread that builds the activity. It runs
     * mHeartbeatRunnable every mHeartbeatInterval milliseconds (3 s).
     */
    Handler mHeartbeatHandler = new Handler();
    long mHeartbeatInterval = 3000L;
    // action codes come from the control dialog
    Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Actions arrive via onControlAction and onItemSelected. Cases 9, 14 and 17 close the
            // control dialog first. Case 16 is the quality choice and passes msg.arg1 (the chosen
            // row) as the last argument, while the other channel cases pass 2. Without a
            // connection every action only raises a toast.
            if (sConnected) {
                int devRawID;
                switch (msg.what) {
                    case 2:
                        mDeviceControl.sendNext(sCurrentDevId);
                        break;
                    case 3:
                        mDeviceControl.sendPlay(sCurrentDevId);
                        break;
                    case 4:
                        mDeviceControl.sendPrev(sCurrentDevId);
                        break;
                    case 5:
                        mDeviceControl.sendVolume(sCurrentDevId, -200);
                        break;
                    case 6:
                        mDeviceControl.sendVolume(sCurrentDevId, -100);
                        break;
                    case 9:
                        dismissDeviceSelectDialog();
                        mDeviceControl.sendPlayChannel(sCurrentDevId, msg.what, 2);
                        break;
                    case 14:
                        dismissDeviceSelectDialog();
                        // Example: action 14 with mQuality "1" sends 14 unchanged; with mQuality
                        // "0" it sends 12. Action 17 follows the same rule with 11.
                        devRawID = msg.what;
                        if (mQuality.equals("0")) {
                            devRawID = 12;
                        }
                        mDeviceControl.sendPlayChannel(sCurrentDevId, devRawID, 2);
                        break;
                    case 15:
                        mDeviceControl.sendPlayChannel(sCurrentDevId, msg.what, 2);
                        break;
                    case 16:
                        mDeviceControl.sendPlayChannel(sCurrentDevId, msg.what, msg.arg1);
                        break;
                    case 17:
                        dismissDeviceSelectDialog();
                        devRawID = msg.what;
                        if (mQuality.equals("0")) {
                            devRawID = 11;
                        }
                        mDeviceControl.sendPlayChannel(sCurrentDevId, devRawID, 2);
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(sContext, "当前设备未连接，无法操作", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Stores the decoder's measured frame rate as a string under "frame_rate" in the "speech"
     * preferences. commit writes synchronously, and on_connected later reads the value back to
     * report it to the device.
     */
    private void saveFrameRate(float frmRate) {
        SharedPreferences sharedPreferences = sContext.getSharedPreferences("speech", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("frame_rate", String.valueOf(frmRate));
        editor.commit();
    }

    /**
     * Only surfaceCreated and surfaceDestroyed act; surfaceChanged just logs.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int arg1, int arg2, int arg3) {
            Log.i("MonitorActivity", "============surfaceView: surfaceChanged");
        }


        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.i("MonitorActivity", "============surfaceView: surfaceCreated" + holder);
            // The surface can be created after the decoder already exists (onResume builds the
            // decoder right after adding this callback), so the new holder is handed to it here.
            if (mVideoDecoder != null) {
                mVideoDecoder.setSurfaceHolder(holder);
                mVideoDecoder.setFrameListener(MonitorActivity.this);
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.i("MonitorActivity", "============surfaceView: surfaceDestroyed");
            // Clearing both connect flags means the next refreshDevices, run after onResume sees
            // sSurfaceDestroyed, chooses by mLastDevId or mLastHost rather than the first device.
            // disconnect stops the decoder and sockets.
            sSurfaceDestroyed = true;
            mManualConnect = false;
            mAutoConnect = false;
            disconnect();

        }
    }

    /**
     * Bridges SocketClient to the activity: status codes are posted to mUiHandler as
     * MSG_STATUS_CHANGED with the code in arg1, so view changes happen on the main thread.
     * Received data is parsed by onTcpPacket in the thread that delivered it.
     */
    SocketClient.Listener mClientListener = new SocketClient.Listener() {
        @Override
        public void onStatusChanged(int status) {
            Message msg = Message.obtain();
            msg.what = MSG_STATUS_CHANGED;
            Logger.debug("MonitorActivity", "mOnClientMessageListener====" + status);
            msg.arg1 = status;
            mUiHandler.sendMessage(msg);
        }

        @Override
        public void onFlagChanged(int flagName, boolean isOn) {

        }

        @Override
        public void onDataReceived(byte[] data) {
            onTcpPacket(data, 0);
        }
    };

    /**
     * Creates the decoder, UDP reader, reader thread and TCP client only when each is null, so a
     * second call reuses whatever still exists. It then connects the TCP client from a "host:port"
     * string and starts the heartbeat chain.
     */
    private void connect(String strServer) {
        Logger.debug("MonitorActivity", "connect====" + strServer);
        if (mVideoDecoder == null) {
            mVideoDecoder = new VideoDecoder();
            mVideoDecoder.setSurfaceHolder(mSurfaceHolder);
            mVideoDecoder.setFrameListener(this);
            mVideoDecoder.start2();
        }


        if (mStreamReader == null) {
            mStreamReader = new UdpHelper(this, new UdpHelper.UdpListener() {
                @Override
                public void onMessage(Object context, byte[] data, int length, boolean valid) {
                    if (valid) {
                        ((MonitorActivity) context).onStreamPacket(data, length);
                    }
                }
            });
        }

        if (mReaderThread == null && mStreamReader != null) {
            mReaderThread = new Thread(mStreamReader);
            mReaderThread.start();
        }

        if (mStreamClient == null) {
            mStreamClient = new SocketClient();
        }
        mStreamClient.setListener(mClientListener);

        if (!TextUtils.isEmpty(strServer)) {
            String[] pair = strServer.split(":");
            if (pair != null && pair.length == 2) {
                String strHostName = pair[0];
                int iPort = Integer.parseInt(pair[1]);
                if (!TextUtils.isEmpty(strHostName) && iPort > 0) {
                    mStreamClient.connect(strHostName, iPort);
                }
            }
        }
        // Posted even when no TCP connect was attempted; the runnable ends the chain on its own
        // once mStreamClient is null.
        mHeartbeatHandler.postDelayed(mHeartbeatRunnable, mHeartbeatInterval);
    }

    /**
     * Each tick sends a heartbeat command and re-posts itself only while mStreamClient exists.
     * disconnect nulls the client, so the chain stops at the next tick, and MSG_DISCONNECT also
     * removes it at once.
     */
    Runnable mHeartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.info("MonitorActivity", "==Runnable==heartbeat mClient:" + mStreamClient);
            if (mStreamClient != null) {
                String token = String.format("");

                mStreamClient.sendCommand(token);
                mHeartbeatHandler.postDelayed(this, mHeartbeatInterval);
            }
        }
    };

    /**
     * Closes both dialogs first so only one selection list is on screen. mSelectedQuality is the
     * preselected row, and mDialogType tells onItemSelected whether rows are devices or quality
     * levels.
     */
    private void showQualityDialog(List dataList) {
        dismissQualityDialog();
        dismissDeviceSelectDialog();
        mQualityDialog = new SelectDialog(sContext, dataList, mSelectedQuality, mDialogType);
        mQualityDialog.setListener(this);
        mQualityDialog.show();
    }

    /**
     * Preselected row index: the current device's position in mDeviceList, or HwUtils.qualityLevel
     * for the quality list.
     */
    private int mSelectedQuality = 0;

    /**
     * While loading, the IP and port rows are swapped for a spinner and the button reads "close",
     * so pressing it again in onClick cancels the attempt. Whenever error is true the button reads
     * "connect" whatever loading is.
     */
    private void setInputState(boolean loading, boolean error) {
        mInputLoading = loading;
        mInputLoadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        mIpInputView.setVisibility(loading ? View.GONE : View.VISIBLE);
        mPortInputView.setVisibility(loading ? View.GONE : View.VISIBLE);

        mInputErrorText.setVisibility(error ? View.VISIBLE : View.GONE);

        if (error) {
            mConnectBtn.setText(R.string.hw_connect);
        } else {
            if (mInputLoading) {
                mConnectBtn.setText(R.string.hw_close);
            } else {
                mConnectBtn.setText(R.string.hw_connect);
            }
        }
    }

    /**
     * Returns false only for a null throwable. Otherwise it starts a thread that prepares its own
     * Looper, which Toast needs, shows the toast and then loops forever. The true result makes
     * uncaughtException sleep and kill the process.
     */
    private boolean showErrorToast(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(sContext, "error", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

        return true;
    }


    /**
     * Fits a 9:16 surface inside the screen size passed in. Example 1080x2400: ratio 0.45 is below
     * 0.5625, so mode 2, width 1080, height 1080 / 0.5625 = 1920, height padding 480. Example
     * 1200x1920: ratio 0.625, so mode 1, height 1920, width 1080, width padding 120.
     */
    private void computeVideoSize(int width, int height) {
        Logger.debug("MonitorActivity", "转换前===" + width + "," + height);
        mVideoWidth = width;
        mVideoHeight = height;
        double videoRatio = (double) width / height;
        if (videoRatio == ASPECT_RATIO) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            mScaleMode = 0;
        } else if (videoRatio > ASPECT_RATIO) {
            mScaleMode = 1;
            mSurfaceHeight = height;
            mSurfaceWidth = (int) (mSurfaceHeight * ASPECT_RATIO);

        } else {
            mScaleMode = 2;
            mSurfaceWidth = width;
            mSurfaceHeight = (int) (mSurfaceWidth / ASPECT_RATIO);

        }
        // Total unused pixels on the padded axis; isTouchInVideo splits them evenly between the
        // two sides.
        mWidthPadding = mVideoWidth - mSurfaceWidth;
        mHeightPadding = mVideoHeight - mSurfaceHeight;
        Logger.debug("MonitorActivity", "转换后===" + mSurfaceWidth + "," + mSurfaceHeight + "," + mScaleMode + "," + mHeightPadding);
    }

    /**
     * Shows exactly one of the four layouts. While searching, or on the input screen while
     * loading, it posts a CONNECT_TIMEOUT_MS (20 s) timeout to mUiHandler; any other state removes
     * pending timeouts. In the condition && binds tighter than ||, so it reads search OR (input
     * AND loading).
     */
    private void setViewState(int state) {
        hideKeyboard();
        mViewState = state;
        mSearchView.setVisibility(mViewState == sStateSearch ? View.VISIBLE : View.GONE);
        mInputView.setVisibility(mViewState == sStateInput ? View.VISIBLE : View.GONE);

        mMonitorView.setVisibility(mViewState == sStateConnected ? View.VISIBLE : View.GONE);

        mErrorLayout.setVisibility(mViewState == sStateError ? View.VISIBLE : View.GONE);

        if (mViewState == sStateSearch) {
            mBtnManConnect.setText(R.string.hw_close);
        } else {
            mBtnManConnect.setText(R.string.hw_connect_input);
        }
        if (mViewState == sStateSearch || mViewState == sStateInput && mInputLoading) {
            mUiHandler.sendEmptyMessageDelayed(MSG_CONNECT_OUT_TIME, CONNECT_TIMEOUT_MS);
        } else {
            mUiHandler.removeMessages(MSG_CONNECT_OUT_TIME);
        }
    }

    /**
     * Takes raw screen coordinates, matching dispatchTouchEvent. In mode 1 with a 1200-wide screen
     * and a 1080-wide surface, each side band is 60 px, so x below 60 or above 1140 is rejected;
     * mode 2 applies the same test to y. Mode 0 accepts everything.
     */
    private boolean isTouchInVideo(int x, int y) {
        if (mScaleMode == 0) {
            return true;
        } else if (mScaleMode == 1) {
            int widthPadding = (mVideoWidth - mSurfaceWidth) / 2;
            if (x < widthPadding || x > mVideoWidth - widthPadding) {
                return false;
            }
        } else {
            int heightPadding = (mVideoHeight - mSurfaceHeight) / 2;
            if (y < heightPadding || y > mVideoHeight - heightPadding) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses any earlier dialog so only one spinner is shown; setCancelable(false) stops Back
     * from closing it, so only hideLoading removes it.
     */
    private void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    /**
     * When connected, it first asks the device for its play status; the answer arrives in on_msg
     * type 2. The dialog is rebuilt every time from the current mDeviceList and mQuality. On
     * dismiss the update tips are shown only when mQuality is "0".
     */
    private void showDeviceSelectDialog() {
        if (null != mDeviceSelectDialog) {
            mDeviceSelectDialog.dismiss();
        }
        if (sConnected) {
            mDeviceControl.queryPlayStatus(sCurrentDevId);
        }
        mDeviceSelectDialog = new ControlDialog(this, mDeviceList, mQuality);
        mDeviceSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialogShowing = false;
                if (mQuality.equals("0")) {
                    mUpdateTips.setVisibility(View.VISIBLE);
                    mControllerTitle.setVisibility(View.GONE);
                } else {
                    mUpdateTips.setVisibility(View.GONE);
                    mControllerTitle.setVisibility(View.GONE);
                }

            }
        });
        mDeviceSelectDialog.setControlListener(this);
        mDeviceSelectDialog.show();
    }

    private void dismissDeviceSelectDialog() {
        if (null != mDeviceSelectDialog) {
            mDeviceSelectDialog.dismiss();
            mDeviceSelectDialog = null;
        }
    }

    private void hideLoading() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }


    /**
     * What codes for mUiHandler. The values are only unique per handler: MSG_CONNECTION_LOST and
     * MSG_OPEN_STREAM are both 1, MSG_CONNECT_SUCCESS and MSG_SEND_COMMAND are both 3, but they go
     * to different handlers.
     */
    private final int MSG_STATUS_CHANGED = 0;
    private final int MSG_CONNECTION_LOST = 1;
    private final int MSG_CONNECT_SUCCESS = 3;
    private final int MSG_CONNECT_ERROR = 4;
    private final int MSG_NETWORK_ERROR = 6;
    private final int MSG_DEV_NAME_CHANGED = 7;
    private final int MSG_PLAY_STATUS_CHANGED = 8;
    private final int MSG_QUALITY_CHANGED = 9;
    private final int MSG_CONNECT_OUT_TIME = 10;
    private final int MSG_DRAWEND = 11;
    private final int MSG_SHOW_UPDATE_TIPS = 12;
    private boolean mWifiEnabled = true;
    private boolean mConnectSuccess;
    private boolean mManualConnect;
    private final long CONNECT_TIMEOUT_MS = 20000;

    // status codes reported by the stream client
    private static final int STATUS_DISCONNECTED = 0;
    /**
     * Any other status code, such as 1, reaches the default branch of UiMessageHandler and changes
     * nothing.
     */
    private static final int STATUS_CONNECTED = 2;
    private static final int STATUS_TIMEOUT = 3;

    /**
     * Looks up every view and wires the click listeners. The surface is given the size computed in
     * onCreate, centred in its FrameLayout. It also registers the Wi-Fi receiver, which onDestroy
     * must unregister, and installs the keyboard scroll handling for the input panel.
     */
    private void bindViews() {

        mSurfaceBg = findViewById(R.id.surface_view_bg);
        mLoadingInfo = (TextView) findViewById(R.id.loading_info);
        mLoadingInfo.setOnClickListener(this);
        mReconnectImage = (ImageView) findViewById(R.id.reconnect_image);
        mReconnectImage.setOnClickListener(this);
        mSearchView = findViewById(R.id.search_view);
        mInputView = findViewById(R.id.input_view);
        mInputBackBtn = (ImageView) findViewById(R.id.btn_input_back);
        mInputBackBtn.setOnClickListener(this);
        mMonitorView = findViewById(R.id.monitor_view);
        mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight, Gravity.CENTER);
        mSurfaceView.setLayoutParams(params);
        mDragButton = (DragFloatActionButton) findViewById(R.id.drag_button);
        mDragButton.setOnClickListener(this);

        mInputLoadingLayout = findViewById(R.id.input_loading_layout);
        mIpInputView = findViewById(R.id.ip_input_view);
        mPortInputView = findViewById(R.id.port_input_view);
        mInputErrorText = (TextView) findViewById(R.id.input_error_text);
        mIpEdit = (ClearEditText) findViewById(R.id.ip_edit);
        mIpEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The connect button is enabled only while both IP and port are non-empty. The
                // watcher reads mPortEdit and mConnectBtn when text changes, which happens after
                // bindViews has assigned both below.
                if (!TextUtils.isEmpty(mIpEdit.getText()) && !TextUtils.isEmpty(mPortEdit.getText())) {
                    mConnectBtn.setEnabled(true);
                } else {
                    mConnectBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPortEdit = (ClearEditText) findViewById(R.id.port_edit);
        mPortEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mIpEdit.getText()) && !TextUtils.isEmpty(mPortEdit.getText())) {
                    mConnectBtn.setEnabled(true);
                } else {
                    mConnectBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mConnectBtn = (Button) findViewById(R.id.connect_btn);
        mConnectBtn.setOnClickListener(this);


        mErrorLayout = findViewById(R.id.error_layout);
        mBtnManConnect = (KGTransButton) findViewById(R.id.btn_man_connect);
        mBtnManConnect.setOnClickListener(this);
        mBtnErrorManConnect = (KGTransButton) findViewById(R.id.btn_error_man_connect);
        mBtnErrorManConnect.setOnClickListener(this);
        mBtnClose = (ImageButton) findViewById(R.id.btn_close);
        mBtnClose.setOnClickListener(this);
        mBtnErrorClose = (ImageButton) findViewById(R.id.btn_error_close);
        mBtnErrorClose.setOnClickListener(this);

        mUpdateTips = (TextView) findViewById(R.id.tx_update_tips);
        mControllerTitle = (TextView) findViewById(R.id.tx_controller_title);
        mControllerTitle.setVisibility(View.GONE);
        mUpdateTips.setVisibility(View.GONE);
        registerWifiReceiver();

        // The port row is the view kept above the keyboard, since it is the lower of the two input
        // rows.
        adjustForKeyboard(mInputView, mPortInputView);

    }

    /**
     * peekDecorView returns null before the window has content, and in that case nothing is
     * hidden.
     */
    private void hideKeyboard() {
        View decorView = getWindow().peekDecorView();
        if (null != decorView) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    /**
     * Registers for both Wi-Fi broadcasts, but WifiStateReceiver only reacts to
     * WIFI_STATE_CHANGED_ACTION.
     */
    private void registerWifiReceiver() {
        mWifiReceiver = new WifiStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mWifiReceiver, filter);
    }

    /**
     * Runs on the Timer thread: first tick after 200 ms, then every 2000 ms. Ticks 1 to 3 retry
     * connectDevice on mCurrentDevice. Tick 4 (about 6.2 s) gives up, clearing sConnected and
     * mReconnecting before posting STATUS_DISCONNECTED, so the UI handler, which skips that status
     * while reconnecting, performs the full teardown.
     */
    private void startReconnectTimer() {
        mSearchRetryCount = 0;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mSearchRetryCount++;
                Log.d("MonitorActivity", "重新连接次数===" + mSearchRetryCount);
                if (mSearchRetryCount > 3) {
                    sConnected = false;
                    mReconnecting = false;
                    cancelTimers();
                    Message msg = new Message();
                    msg.what = MSG_STATUS_CHANGED;
                    msg.arg1 = 0;
                    mUiHandler.sendMessage(msg);
                } else {
                    connectDevice(mCurrentDevice);
                }
            }
        };
        mTimer.schedule(mTimerTask, 200, 2000);
    }

    /**
     * First tick after 500 ms, then every 3000 ms. Ticks 1 to 3 ask WorkHandler for
     * refreshDevices, and tick 4 (about 9.5 s) posts MSG_CONNECT_ERROR, whose handler cancels the
     * timer. mTimer is overwritten, so callers run cancelTimers first, as onClick and onResume do.
     */
    private void startSearchTimer() {
        mSearchAttempts = 0;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mSearchAttempts++;
                Log.d("MonitorActivity", "搜索次数===" + mSearchAttempts);
                if (mSearchAttempts > 3) {
                    mUiHandler.sendEmptyMessage(MSG_CONNECT_ERROR);
                } else {
                    mWorkHandler.sendEmptyMessage(0);
                }
            }
        };
        mTimer.schedule(mTimerTask, 500, 3000);
    }

    /**
     * Null checks make repeated calls do nothing, so every teardown path can call it without
     * tracking whether a timer is running.
     */
    private void cancelTimers() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Tears down in order: drops the KConn2JniApp connection for the stored device id, closes and
     * nulls the TCP client (ending the heartbeat chain), saves the decoder's frame rate before
     * stopping it, and stops the UDP reader. The reader object is kept for reuse by connect, but
     * its thread is nulled so connect starts a new one.
     */
    private void disconnect() {
        KConn2JniApp.drop_connection(DeviceConfig.getCurrentDeviceId(sContext));
        if (mStreamClient != null) {
            mStreamClient.disconnect();
            mStreamClient = null;
        }

        if (mVideoDecoder != null) {
            float frmRate = mVideoDecoder.getFrameRate();
            mVideoDecoder.stop();
            Log.d("jdoe", "rate:" + frmRate);
            saveFrameRate(frmRate);
            mVideoDecoder = null;
        }
        if (mStreamReader != null) {
            mStreamReader.stop();
        }
        if (mReaderThread != null) {
            try {
                mReaderThread.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mReaderThread = null;
        }
    }

    private void dismissQualityDialog() {
        if (null != mQualityDialog) {
            mQualityDialog.dismiss();
            mQualityDialog = null;

        }
    }


    /**
     * Reads the devices cached by KConn2JniApp, rebuilds mDeviceList and, if any exist, stops the
     * search timer and picks one. After a surface loss it picks the device whose IP is mLastDevId;
     * with auto-connect it picks the first device; otherwise it picks the device whose IP is
     * mLastHost. A later match in the loop overrides an earlier one.
     */
    void refreshDevices() {
        List<KConn2JniApp.Device> lsDevs = new ArrayList<KConn2JniApp.Device>();
        int nCount = KConn2JniApp.get_cached_devices(lsDevs);
        mDeviceList.clear();
        if (nCount > 0) {
            cancelTimers();
            DeviceInfo selectedDevice = null;
            for (int i = 0; i < lsDevs.size(); i++) {

                DeviceInfo devInfo = new DeviceInfo();
                devInfo.setName(lsDevs.get(i).id);
                devInfo.setId(lsDevs.get(i).name);
                devInfo.setIp(lsDevs.get(i).ip);
                devInfo.setPort(lsDevs.get(i).port);
                devInfo.setConnected(false);
                mDeviceList.add(devInfo);
                Log.d("MonitorActivity", "get_cached_devices 1---:" + devInfo.getId() + "," + devInfo.getName() + "," + devInfo.getIp() + "," + devInfo.getPort());
                if (sSurfaceDestroyed && devInfo.getIp().equals(mLastDevId)) {
                    selectedDevice = devInfo;
                } else {
                    if (mAutoConnect) {
                        if (i == 0) {
                            selectedDevice = devInfo;
                        }
                    } else {
                        if (devInfo.getIp().equals(mLastHost)) {
                            selectedDevice = devInfo;
                        }
                    }
                }

            }

            // 如果不是自动连接且没有匹配的设备，则显示错误界面
            if (!mAutoConnect && selectedDevice == null) {
                mUiHandler.sendEmptyMessage(MSG_CONNECT_ERROR);
            } else {
                // Reached with no match only when auto-connect is on, so the first listed device
                // is the fallback.
                if (selectedDevice == null) {
                    selectedDevice = (DeviceInfo) mDeviceList.get(0);
                }
                connectDevice(selectedDevice);
                // mQuality is assigned after connectDevice, from the chosen device: an empty port
                // gives "0", anything else "1".
                if (selectedDevice.getPort().equals("")) {
                    mQuality = "0";
                } else {
                    mQuality = "1";
                }
            }
        } else {
            // An empty cache is only an error after more than three search attempts; otherwise the
            // next timer tick simply tries again.
            if (mSearchAttempts > 3) {
                mUiHandler.sendEmptyMessage(MSG_CONNECT_ERROR);
            }
        }
    }

    @Override
    public void onOptionSelected(int type) {

        mDialogType = type;
        List dataList = new ArrayList<String>();
        if (type == HwUtils.deviceSelectType) {
            for (int i = 0; i < mDeviceList.size(); i++) {
                if (sCurrentDevId.equals(((DeviceInfo) mDeviceList.get(i)).getName())) {
                    mSelectedQuality = i;
                }
                dataList.add(((DeviceInfo) mDeviceList.get(i)).getId());
            }
        } else {
            dataList.add("流畅");
            dataList.add("普通");
            dataList.add("高清");
            dataList.add("超清");
            mSelectedQuality = HwUtils.qualityLevel;
        }
        showQualityDialog(dataList);
    }

    @Override
    public void onControlAction(int cmd, int value) {

        Message msg = new Message();
        msg.what = cmd;
        msg.arg1 = value;
        mMessageHandler.sendMessage(msg);


    }

    /**
     * Coordinates are made relative to the surface and divided by its size, then sent as
     * "action#x#y#elapsed". Example: ACTION_DOWN (0) at raw (540, 960) on a 1080x1920 surface at
     * (0, 0) gives "0#0.5000#0.5000#0". The string goes through WorkHandler to mStreamClient and
     * is dropped when there is no client.
     */
    void sendTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float normalX = (event.getRawX() - mSurfaceView.getLeft()) / mSurfaceWidth;
        float normalY = (event.getRawY() - mSurfaceView.getTop()) / mSurfaceHeight;
        if (action == MotionEvent.ACTION_DOWN) {
            mTouchDownTime = SystemClock.uptimeMillis();
        }
        String evt = String.format("%d#%.4f#%.4f#%d", action, normalX, normalY, (SystemClock.uptimeMillis() - mTouchDownTime));
        Message msg = Message.obtain();
        msg.what = MSG_SEND_COMMAND;
        msg.obj = evt;
        mWorkHandler.sendMessage(msg);
    }

    private DragFloatActionButton mDragButton;

    /**
     * Treats the keyboard as shown when the visible frame's bottom sits more than a quarter of the
     * root height above the root's bottom. Example: root 1920 and visible bottom 1100 give a
     * difference of 820, which is over 480.
     */
    public void adjustForKeyboard(final View view, final View amendView) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Logger.debug("MonitorActivity", "onGlobalLayout");
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);

                int rootViewHeight = view.getRootView().getHeight();

                int heightDiff = rootViewHeight - r.bottom;
                int screenHeight = view.getRootView().getHeight();

                RelativeLayout pannel = (RelativeLayout) view.findViewById(R.id.input_panel);

                // With amendView's bottom at 1300 and a visible bottom of 1100, the panel scrolls
                // by 210 px. mScrollPending limits this to one scroll per keyboard appearance, and
                // hiding the keyboard restores position 0 and re-arms it.
                if (heightDiff > screenHeight / 4) {
                    //当软键盘显示时，视图向上滚动，显示出视图后面的TextView
                    int[] location = new int[2];
                    amendView.getLocationInWindow(location);
                    int y = location[1] + amendView.getHeight();
                    int offset = y - r.bottom;
                    if (mScrollPending) {
                        offset += 10;//这里多加了10px
                        pannel.scrollTo(0, offset);
                        mScrollPending = false;
                    }

                } else {
                    //当软键盘隐藏时，恢复视图原来位置
                    pannel.scrollTo(0, 0);
                    mScrollPending = true;
                }

            }
        });

    }

    private boolean mScrollPending = true;

    /**
     * Called from the WorkHandler and from the reconnect timer thread. A return value of 0 from
     * create_connection marks the device connected, makes it current and saves its id through
     * DeviceConfig, which disconnect and on_msg read back. Any other result leaves all state
     * unchanged.
     */
    void connectDevice(DeviceInfo devInfo) {
        int iRtn = KConn2JniApp.create_connection(devInfo.getName());
        Log.d("MonitorActivity", "connect" + devInfo.getId() + " ret: " + iRtn);
        if (iRtn == 0) {
            devInfo.setConnected(true);
            mCurrentDevice = devInfo;
            sCurrentDevId = devInfo.getName();
            Log.d("MonitorActivity", "connected, mCurrDevID:" + sCurrentDevId + " devName:" + mCurrentDevice.getId());
            DeviceConfig.saveCurrentDeviceId(sContext, sCurrentDevId);
            sConnected = true;
        }
    }

    /**
     * Handles UDP packets from the reader thread; only frame packets are used and everything else
     * is dropped. Each parsed frame goes to the decoder, and its pts is acknowledged over TCP
     * through WorkHandler, e.g. pts 40000 becomes "SEQNUM-ACK=40000". The ack is queued even if
     * the decoder is gone.
     */
    public void onStreamPacket(byte[] data, int length) {

        if (PacketCodec.isFrameHeader(data, length)) {
            Log.d("Client", "UDP FILTER 5-1 recv uptimeMillis: " + SystemClock.uptimeMillis() + " len:" + data.length);
            PacketCodec.FrameInfo frame = PacketCodec.parseFrame(data, length);
            if (frame != null) {
                if (mVideoDecoder != null) {
                    Log.d("Client", "UDP FILTER 6-1 recv uptimeMillis: " + SystemClock.uptimeMillis() + " pts:" + frame.ptsUs + " sampleFlags:" + frame.sampleFlags + " size:" + frame.bufferSize);
                    mVideoDecoder.writeFrame(frame.data, frame.bufferSize, frame.ptsUs, frame.sampleFlags);
                }

                if (mWorkHandler != null) {
                    String ack = String.format("SEQNUM-ACK=%d", frame.ptsUs);
                    Message msg = Message.obtain();
                    msg.what = MSG_SEND_COMMAND;
                    msg.obj = ack;
                    mWorkHandler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Refreshes the list shown in the control dialog without connecting anything. With 0 or 1
     * cached devices the existing list is left untouched.
     */
    void refreshDevicesOnly() {
        List<KConn2JniApp.Device> lsDevs = new ArrayList<KConn2JniApp.Device>();
        int nCount = KConn2JniApp.get_cached_devices(lsDevs);
        DeviceInfo devInfo = null;
        if (nCount > 1) {
            mDeviceList.clear();

            // 更新mDeviceList
            for (int i = 0; i < lsDevs.size(); i++) {
                devInfo = new DeviceInfo();
                devInfo.setName(lsDevs.get(i).id);
                devInfo.setId(lsDevs.get(i).name);
                devInfo.setIp(lsDevs.get(i).ip);
                devInfo.setPort(lsDevs.get(i).port);
                devInfo.setConnected(false);
                // The device whose id equals (ignoring case) the current device id is marked
                // connected.
                if (lsDevs.get(i).id.equalsIgnoreCase(sCurrentDevId)) {
                    devInfo.setConnected(true);
                }

                mDeviceList.add(devInfo);
                Log.d("MonitorActivity", "searchDeviceOnly:" + devInfo.getId() + "," + devInfo.getName() + "," + devInfo.getIp() + "," + devInfo.getPort());
            }
        }
    }

    @Override
    public void onItemSelected(int position) {

        dismissQualityDialog();
        if (mDialogType == HwUtils.deviceSelectType) {
            DeviceInfo devInfo = (DeviceInfo) mDeviceList.get(position);
            switchDevice(devInfo);
        } else {
            Message msg = new Message();
            msg.what = 16;
            msg.arg1 = position;
            HwUtils.qualityLevel = position;
            mMessageHandler.sendMessage(msg);
        }

    }

    /**
     * Does not connect directly. It records the new device, clears every connected flag and tears
     * the connection down; the STATUS_DISCONNECTED branch of UiMessageHandler sees
     * mPendingReconnect and connects to mCurrentDevice. mLastHost also points at the new device's
     * IP.
     */
    public void switchDevice(DeviceInfo devInfo) {
        dismissDeviceSelectDialog();
        mManualConnect = false;
        mAutoConnect = false;
        mPendingReconnect = true;
        mLastHost = devInfo.getIp();
        // The device left behind is no longer the connected one.
        for (Object device : mDeviceList) {
            ((DeviceInfo) device).setConnected(false);
        }
        mCurrentDevice = devInfo;
        sCurrentDevId = devInfo.getName();
        disconnect();
    }

    /**
     * Handles TCP packets. The first format packet creates mVideoFormat. A later one means the
     * format changed, so the UDP reader is reset and the decoder is replaced by a fresh one on the
     * same surface before the new values are copied in. Frame packets go to the decoder,
     * heartbeats are ignored, and anything else is logged.
     */
    public void onTcpPacket(byte[] data, int length) {
        if (PacketCodec.isFormatHeader(data, length)) {
            PacketCodec.MediaFormatInfo info = PacketCodec.parseMediaFormat(data, length);
            if (mVideoFormat == null) {
                mVideoFormat = new MediaFormat();
            } else {//如果之前有format，说明是format变更

                if (mStreamReader != null) {
                    mStreamReader.reset();
                }

                if (mVideoDecoder != null) {
                    mVideoDecoder.stop();
                    mVideoDecoder = new VideoDecoder();
                    mVideoDecoder.setSurfaceHolder(mSurfaceHolder);
                    mVideoDecoder.setFrameListener(this);
                    mVideoDecoder.start2();
                }
            }

            Log.d("Client", "TCP FILTER 5 format: " + mVideoDecoder);
            mVideoFormat.setInteger("what", info.flags);
            mVideoFormat.setByteBuffer("csd-0", info.codecSpecificData0);
            mVideoFormat.setByteBuffer("csd-1", info.codecSpecificData1);
            mVideoFormat.setInteger("height", info.sampleRate);
            mVideoFormat.setInteger("width", info.channels);
            mVideoFormat.setString("mime", info.mimeType);

            // mVideoFormat is always set by this point; the decoder can be null, for example after
            // disconnect, and then the format is only stored.
            if (mVideoDecoder != null && mVideoFormat != null) {
                Log.d("Client", "TCP FILTER 5 setVideoFormat: " + SystemClock.uptimeMillis());
                mVideoDecoder.setVideoFormat(mVideoFormat);
            }
        } else if (PacketCodec.isFrameHeader(data, length)) {
            Log.d("Client", "TCP FILTER 5 recv uptimeMillis: " + SystemClock.uptimeMillis() + " len:" + data.length);
            PacketCodec.FrameInfo frame = PacketCodec.parseFrame(data, length);
            if (mVideoDecoder != null && frame != null) {
                Log.d("Client", "TCP FILTER 6 recv uptimeMillis: " + SystemClock.uptimeMillis() + " pts:" + frame.ptsUs + " sampleFlags:" + frame.sampleFlags + " size:" + frame.bufferSize);
                mVideoDecoder.writeFrame(frame.data, frame.bufferSize, frame.ptsUs, frame.sampleFlags);
            }
        } else if (PacketCodec.isHeartbeatHeader(data, length)) {
            Log.d("MonitorActivity", "Heartbeat msgtype, ignore uptimeMillis: " + SystemClock.uptimeMillis());
        } else {
            Log.d("MonitorActivity", "invalid msgtype len:" + data.length);
        }
    }

    /**
     * Two presses within 2000 ms finish the activity. Example: a second press 1.5 s after the
     * first exits, while one 2.5 s later shows the toast again and restarts the window.
     */
    public void handleBackPress() {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastBackTime > 2 * 1000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mLastBackTime = curTime;
        } else {
            finish();
        }
    }

    @Override
    public void onFirstFrameRendered() {
        Logger.info("MonitorActivity", "====drawEnd end");
        mUiHandler.sendEmptyMessage(MSG_DRAWEND);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        if (HwUtils.isPointInView(mDragButton, x, y)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (mDragButton.isAtEdge()) {
                    refreshDevicesOnly();
                    showDeviceSelectDialog();
                }
            }
        } else if (isTouchInVideo(x, y)) {
            // 发送事件
            sendTouchEvent(ev);
        } else {
            Logger.debug("MonitorActivity", "不是点击区域");
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_error_close:
            case R.id.btn_close:
                finish();
                break;
            case R.id.reconnect_image:
                mAutoConnect = true;
                if (mWifiEnabled) {
                    mLoadingInfo.setText(R.string.hw_connect_device);
                    setViewState(sStateSearch);        //重连  按钮
                    cancelTimers();
                    startSearchTimer();                            //搜索设备列表
                } else {
                    Toast.makeText(sContext, "网络连接断开，请重新连接...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_error_man_connect:
            case R.id.btn_man_connect:
                // In the search state setViewState labels this button "close", so pressing it
                // abandons the search and shows the error view.
                if (mViewState == sStateSearch) {
                    cancelTimers();
                    disconnect();
                    setViewState(sStateError);
                } else {
                    mManualConnect = true;
                    mAutoConnect = false;
                    setInputState(false, false);
                    setViewState(sStateInput);
                }
                break;
            case R.id.btn_input_back:
                cancelTimers();
                disconnect();
                mManualConnect = false;
                setViewState(sStateError);
                break;
            case R.id.connect_btn:
                mAutoConnect = false;
                mManualConnect = true;

                if (TextUtils.isEmpty(mIpEdit.getText()) || TextUtils.isEmpty(mPortEdit.getText())) {
                    Toast.makeText(sContext, "IP地址或端口不能为空!", Toast.LENGTH_SHORT).show();
                } else if (!HwUtils.isValidIpAddress(mIpEdit.getText().toString())) {
                    Toast.makeText(sContext, "不是合法的IP地址，请重新输入!", Toast.LENGTH_SHORT).show();
                } else if (!mWifiEnabled) {
                    Toast.makeText(sContext, getString(R.string.hw_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Manual connect still discovers through the search timer: with mAutoConnect
                    // false, refreshDevices picks the cached device whose IP equals this
                    // mLastHost.
                    mLastHost = mIpEdit.getText().toString();
                    mLastPort = mPortEdit.getText().toString();
                    if (mInputLoading) {
                        disconnect();
                        cancelTimers();
                        setInputState(false, false);
                    } else {
                        setInputState(true, false);        //  显是 搜索设备 界面
                        startSearchTimer();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("MonitorActivity", "onCreate");
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        computeVideoSize(dm.widthPixels, dm.heightPixels);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        setContentView(R.layout.hw_monitor_activity_layout);
        KConn2JniApp.setHandler(this);
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        sContext = this;
        mDeviceControl = new DeviceCommandSender();
        mUiHandler = new UiMessageHandler(getMainLooper());
        bindViews();
        // onCreate runs on the main thread, so this looper is the main one and WorkHandler's
        // refresh, stream-open and send work also runs on the UI thread.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            mWorkHandler = new WorkHandler(looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper == null) {
                mWorkHandler = null;
                return;
            }
            mWorkHandler = new WorkHandler(looper);
        }
        Display display = getWindowManager().getDefaultDisplay();
        mScreenSize = new Point();
        display.getSize(mScreenSize);
        mSurfaceCallback = new SurfaceCallback();

        // The UDP reader thread starts here. disconnect stops it and nulls the thread, and connect
        // creates a new thread when one is needed again.
        mStreamReader = new UdpHelper(this, new UdpHelper.UdpListener() {
            @Override
            public void onMessage(Object context, byte[] data, int length, boolean valid) {
                if (valid) {
                    ((MonitorActivity) context).onStreamPacket(data, length);
                }
            }
        });
        mReaderThread = new Thread(mStreamReader);
        mReaderThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug("MonitorActivity", "onDestroy......");
        disconnect();
        cancelTimers();
        mWorkHandler.removeCallbacksAndMessages(null);
        mUiHandler.removeCallbacksAndMessages(null);
        mMessageHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mWifiReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isTrue = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewState == sStateInput) {
                mManualConnect = false;
                setViewState(sStateError);
            } else {
                handleBackPress();
            }
        } else {
            isTrue = super.onKeyDown(keyCode, event);
        }
        return isTrue;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mManualConnect = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mFirstResume || sSurfaceDestroyed) {
            mFirstResume = false;
            if (sSurfaceDestroyed) {
                mLoadingInfo.setText(R.string.hw_connect_device);
            } else {
                mLoadingInfo.setText(R.string.hw_search_device);
            }


            if (null == mSurfaceView) {
                mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight, Gravity.CENTER);
                mSurfaceView.setLayoutParams(params);
            }
            mSurfaceBg.setBackgroundResource(R.drawable.hw_surface_view_bg);
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
            mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            if (null == mSurfaceCallback) {
                mSurfaceCallback = new SurfaceCallback();
            }
            mSurfaceHolder.addCallback(mSurfaceCallback);

            mVideoDecoder = new VideoDecoder();
            mVideoDecoder.setSurfaceHolder(mSurfaceHolder);
            mVideoDecoder.setFrameListener(this);
            mVideoDecoder.start2();
            setViewState(sStateSearch);
            if (mWifiEnabled) {
                cancelTimers();
                startSearchTimer();
            }
        }

    }


    private static final int MSG_OPEN_STREAM = 1;
    private static final int MSG_DISCONNECT = 2;
    private static final int MSG_SEND_COMMAND = 3;

    @Override
    public int on_connected(String dev_id) {
        Log.d("MonitorActivity", "on_connected dev_id: " + dev_id);
        sConnected = true;
        if (sConnected) {
            mDeviceControl.queryResolution(sCurrentDevId);
            SharedPreferences sharedPreferences = sContext.getSharedPreferences("speech", Context.MODE_PRIVATE);
            String oldValue = sharedPreferences.getString("frame_rate", "0");
            StringBuffer newValue = new StringBuffer();
            String androidVer = String.valueOf(Build.VERSION.SDK_INT);
            newValue.append(oldValue).append("_");
            newValue.append("android").append("_").append(androidVer);
            mDeviceControl.sendKeyValue(sCurrentDevId, "frame_rate", newValue.toString());
        }
        if (mQuality.equals("0")) {
            mUiHandler.sendEmptyMessage(MSG_SHOW_UPDATE_TIPS);
        } else {
            mUiHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
            mUpdateTips.setVisibility(View.GONE);
        }
        return 0;
    }

    @Override
    public int on_error(String dev_id, int err) {

        Log.e("MonitorActivity", "on_error dev_id: " + dev_id + " err:" + err + "mIsConnected:" + sConnected);
        if (sConnected) {
            if (!mReconnecting) {
                mReconnecting = true;
                mUiHandler.sendEmptyMessage(MSG_CONNECTION_LOST);
            }
        } else {
            sConnected = false;
            Message msg = new Message();
            msg.what = MSG_STATUS_CHANGED;
            msg.arg1 = 0;
            mUiHandler.sendMessage(msg);

        }
        return 0;
    }

    @Override
    public int on_lost(String dev_id) {
        Log.d("MonitorActivity", "on_lost dev_id: " + dev_id);
        return 0;
    }

    @Override
    public int on_msg(KConn2JniApp.DevMsg msg) {

        try {
            String curId = DeviceConfig.getCurrentDeviceId(sContext);
            if (!msg.dev_id.equals(curId)) {
                return -1;
            }
            Logger.error("MonitorActivity", "mCurrDevID------2---msg.mCurrDevID----" + sCurrentDevId + "," + msg.dev_id + "," + msg.msg_id + "," + msg.msg_type);
            switch (msg.msg_type) {
                // play status notification
                case 2:

                    ProtocolMessages.PlayStatusResponse playStatusRspMsg = ProtocolMessages.PlayStatusResponse.parseFrom(msg.protobuf);

                    // Playing is assumed unless the response says paused, so any status other than
                    // paused leaves it true.
                    HwUtils.isPlaying = true;
                    if (playStatusRspMsg.getPlayerStatus() == ProtocolMessages.PlayerStatus.PLAYER_STATUS_PAUSED) {
                        HwUtils.isPlaying = false;
                    } else if (playStatusRspMsg.getPlayerStatus() == ProtocolMessages.PlayerStatus.PLAYER_STATUS_PLAYING) {
                        HwUtils.isPlaying = true;
                    }
                    mUiHandler.sendEmptyMessage(MSG_PLAY_STATUS_CHANGED);

                    break;

                // device name changed
                case 5:

                    ProtocolMessages.DeviceNameChangedResponse response = ProtocolMessages.DeviceNameChangedResponse.parseFrom(msg.protobuf);
                    String devName = response.getDeviceName();
                    Log.d("MonitorActivity", "RESP_DEV_NAME_CHANGED_VALUE:" + devName);
                    // The name is applied to the first device flagged connected, as set by
                    // connectDevice or refreshDevicesOnly, and that device becomes mCurrentDevice.
                    Iterator iterator = mDeviceList.iterator();
                    while (iterator.hasNext()) {
                        DeviceInfo devInfo = (DeviceInfo) iterator.next();
                        if (devInfo.getConnected()) {
                            devInfo.setId(devName);
                            mCurrentDevice = devInfo;
                            break;
                        }
                    }
                    mUiHandler.sendEmptyMessage(MSG_DEV_NAME_CHANGED);
                    break;

                //清晰度回调
                case 6:

                    //清晰度处理
                    ProtocolMessages.ServerResolutionResponse resolutionMsg = ProtocolMessages.ServerResolutionResponse.parseFrom(msg.protobuf);
                    // The response's width is used as the quality level and its height as the
                    // stream port, so a height of 12345 makes MSG_OPEN_STREAM call
                    // connect("<device ip>:12345").
                    HwUtils.qualityLevel = resolutionMsg.getWidth();
                    mLastPort = "" + resolutionMsg.getHeight();
                    Log.d("MonitorActivity", "RESP_SERVER_RESOLUTION_VALUE====" + resolutionMsg.getWidth() + "," + resolutionMsg.getHeight());
                    mUiHandler.sendEmptyMessage(MSG_QUALITY_CHANGED);

                    // 开始连音视频
                    mWorkHandler.sendEmptyMessage(MSG_OPEN_STREAM);
                    break;

                // server closed
                case 7:
                    Logger.debug("MonitorActivity", "服务关闭");
                    // Runs disconnect directly on the callback thread, without changing the view
                    // state.
                    disconnect();
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!showErrorToast(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("MonitorActivity", "error : ", e);
            }

            //kill
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Keeps mWifiEnabled current; that flag gates searching, manual connect and refreshDevices.
     * Re-enabling Wi-Fi only sets the flag and does not restart a search.
     */
    private class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifistate) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        mWifiEnabled = false;
                        mUiHandler.sendEmptyMessage(MSG_NETWORK_ERROR);
                        break;

                    case WifiManager.WIFI_STATE_ENABLED:
                        mWifiEnabled = true;
                        break;

                    default:
                        break;
                }

            }
        }
    }

    /**
     * Bound to the main looper in onCreate, so every view change driven by background events
     * happens here.
     */
    class UiMessageHandler extends Handler {
        public UiMessageHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STATUS_CHANGED:
                    switch (msg.arg1) {
                        // While mReconnecting, the reconnect timer owns recovery and this branch
                        // does nothing. Otherwise it tears everything down, then reconnects a
                        // pending device switch, returns to the input view with an error for a
                        // manual attempt, or shows the error view.
                        case STATUS_DISCONNECTED:
                            Logger.debug("MonitorActivity", "连接断开");
                            if (!mReconnecting) {
                                cancelTimers();
                                disconnect();
                                hideLoading();
                                dismissDeviceSelectDialog();
                                if (mPendingReconnect) {
                                    setViewState(sStateSearch);
                                    mUiHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                                    connectDevice(mCurrentDevice);
                                } else if (mManualConnect) {
                                    setInputState(false, true);    // 重置IP 输入界面
                                    setViewState(sStateInput);    // 显是 手动输入IP 界面
                                } else {
                                    setViewState(sStateError);
                                }
                                mPendingReconnect = false;
                                mConnectSuccess = false;
                            }
                            break;

                        // The device's IP is saved as mLastDevId for reconnecting after a surface
                        // loss. The monitor view is shown only if the stream client still exists.
                        case STATUS_CONNECTED:
                            Logger.debug("MonitorActivity", "连接成功");
                            mConnectSuccess = true;
                            mManualConnect = false;
                            mReconnecting = false;
                            mLastDevId = mCurrentDevice.getIp();
                            hideLoading();
                            cancelTimers();
                            if (mStreamClient != null)
                                setViewState(MonitorActivity.sStateConnected);
                            break;

                        case STATUS_TIMEOUT:
                            mConnectSuccess = false;
                            Toast.makeText(sContext, "连接超时，请稍后再试...", Toast.LENGTH_SHORT).show();
                            hideLoading();
                            disconnect();
                            if (mManualConnect) {
                                setInputState(false, true);
                                setViewState(sStateInput);
                            } else {
                                setViewState(sStateError);
                            }
                            break;

                        default:
                            break;
                    }
                    break;

                // Shows a blocking spinner, tears down and lets startReconnectTimer make up to
                // three connectDevice attempts.
                case MSG_CONNECTION_LOST:
                    hideLoading();
                    showLoading();
                    disconnect();
                    startReconnectTimer();
                    break;

                // Despite the name, this only returns to the search or input-loading view and
                // clears sSurfaceDestroyed; it is ignored during a reconnect.
                case MSG_CONNECT_SUCCESS:
                    if (!mReconnecting) {
                        mLoadingInfo.setText(R.string.hw_connect_device);
                        if (mManualConnect) {
                            setInputState(true, false);    // 显是 搜索设备 界面
                            setViewState(sStateInput);    // 显是 手动输入IP 界面
                        } else {
                            setViewState(sStateSearch);     // 显示 搜索设备 界面
                        }
                        sSurfaceDestroyed = false;
                    }
                    break;

                // Both the search timer's fourth tick and the 20 s timeout from setViewState end
                // here with the same cleanup; only the timeout raises a toast.
                case MSG_CONNECT_ERROR:
                case MSG_CONNECT_OUT_TIME:
                    Logger.debug("MonitorActivity", msg.what + ":msg.what");
                    if (msg.what == MSG_CONNECT_OUT_TIME) {
                        Toast.makeText(sContext, "连接超时，请稍后再试...", Toast.LENGTH_SHORT).show();
                    }
                    cancelTimers();
                    hideLoading();
                    disconnect();
                    if (mManualConnect) {
                        setInputState(false, true);
                        setViewState(sStateInput);
                    } else {
                        setViewState(sStateError);
                    }
                    break;

                case MSG_NETWORK_ERROR:
                    hideLoading();
                    Toast.makeText(sContext, getString(R.string.hw_network_error), Toast.LENGTH_SHORT).show();
                    break;

                case MSG_DEV_NAME_CHANGED:
                    if (mDeviceSelectDialog != null) {

                        TextView deviceSelect = (TextView) mDeviceSelectDialog.findViewById(R.id.device_select_text);
                        deviceSelect.setText(mCurrentDevice.getId());
                    }

                    break;
                case MSG_QUALITY_CHANGED:
                    if (mDeviceSelectDialog != null) {
                        TextView qualitySelect = (TextView) mDeviceSelectDialog.findViewById(R.id.quality_select);
                        String valueString;
                        // Levels 0 to 3 map to the four labels used in onOptionSelected; any other
                        // value shows the first label.
                        if (HwUtils.qualityLevel == 0) {
                            valueString = "流畅";
                        } else if (HwUtils.qualityLevel == 1) {
                            valueString = "普通";
                        } else if (HwUtils.qualityLevel == 2) {
                            valueString = "高清";
                        } else if (HwUtils.qualityLevel == 3) {
                            valueString = "超清";
                        } else {
                            valueString = "流畅";
                        }
                        qualitySelect.setText(valueString);
                    }
                    break;

                case MSG_DRAWEND:
                    // Color 0 is fully transparent, so the placeholder background is removed once
                    // the first frame is drawn.
                    mSurfaceBg.setBackgroundColor(0);
                    break;

                // The update-tips path shows the connected view with the tips but never posts
                // MSG_OPEN_STREAM itself.
                case MSG_SHOW_UPDATE_TIPS:
                    hideLoading();
                    cancelTimers();
                    setViewState(sStateConnected);
                    mUpdateTips.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Runs refreshDevices (what 0, only with Wi-Fi up), opens the stream to the current device's
     * IP and mLastPort, disconnects and stops the heartbeat, or sends a command string when a
     * client exists.
     */
    class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mWifiEnabled)
                        refreshDevices();
                    break;

                case MSG_OPEN_STREAM:
                    if (mCurrentDevice != null)
                        connect(mCurrentDevice.getIp() + ":" + mLastPort);
                    break;

                case MSG_DISCONNECT:
                    disconnect();
                    mHeartbeatHandler.removeCallbacks(mHeartbeatRunnable);
                    break;
                case MSG_SEND_COMMAND:
                    if (mStreamClient != null && msg.obj != null && msg.obj instanceof String)
                        mStreamClient.sendCommand((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    }
}
