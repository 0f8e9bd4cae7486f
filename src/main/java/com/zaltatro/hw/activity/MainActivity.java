/*
 * Starts in a loading state and, 800 ms later, connects to the first device the KConn2JniApp
 * native layer has cached, with this activity registered to receive that layer's callbacks. The
 * callbacks and the delayed connect drive the screen through one Handler whose message codes mean
 * connect (0), connected (1) and no device or error (2). Once connected it asks the device for
 * play status and volume, and on_msg parses only replies whose id matches the saved current device
 * id. It also installs itself as the process-wide uncaught-exception handler, which shows a toast
 * and then kills the process. Its static fields are shared by every instance.
 */
package com.zaltatro.hw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zaltatro.k5.kconn2.DeviceConfig;
import com.zaltatro.k5.kconn2.DeviceInfo;
import com.zaltatro.k5.kconn2.KConn2JniApp;
import com.zaltatro.k5.kconn2.KConn2JniApp.DevMsg;
import com.zaltatro.k5.kconn2.KConn2JniApp.Device;
import com.zaltatro.k5.kconn2.KConn2JniApp.KConn2JniAppHandlerIf;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.CommonGetRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.GetType;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayStatusResponse;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.VolumeResponse;
import com.zaltatro.widgetplayer.R;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements KConn2JniAppHandlerIf, UncaughtExceptionHandler {


    /**
     * Assigned at the end of onCreate; the delayed connect, both request senders and on_msg reach
     * the saved device id through it.
     */
    private static Context appContext;

    private static String defaultText = "";
    private static String currentDevId;
    /**
     * Set by a successful create_connection or by on_connected, and cleared only by the
     * connection-loss codes in on_error; both request senders send only while it is true.
     */
    private static boolean deviceConnected;
    private DeviceInfo currentDevice;

    private View loadingLayout;
    private LinearLayout inputLayout;
    private Button connectButton;
    private Button cancelButton;


    private UncaughtExceptionHandler defaultExceptionHandler;

    /**
     * Built with no Looper argument, so it runs on the thread that constructs the activity. Code 0
     * comes from the delayed post in onCreate, 1 from on_connected, and 2 from on_error or from
     * connectCachedDevice when there is no cached device.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    connectCachedDevice(appContext);
                    break;
                case 1:
                    hideLoading();
                    break;

                case 2:
                    hideLoading();
                    showInput();
                    break;
            }
        }

    };

    /**
     * Cleared before each connect attempt, so it holds at most the one device last tried.
     */
    List connectedDevices = new ArrayList();
    List unusedList = new ArrayList();


    /**
     * Returns false only for a null throwable; otherwise the toast runs on a new thread with its
     * own Looper, because Toast needs one, and Looper.loop() keeps that thread alive while the
     * toast shows.
     */
    private boolean showErrorToast(Throwable ex) {
        if (ex == null) {
            return false;
        }

        Thread thread = new Thread() {
            public void run() {
                Looper.prepare();
                Toast.makeText(appContext,
                        "error",
                        Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        };

        thread.start();

        return true;
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    private void showInput() {
        inputLayout.setVisibility(View.VISIBLE);
    }

    private void hideInput() {
        inputLayout.setVisibility(View.GONE);
    }


    /**
     * The message type comes from the request's own type number and the id from the saved current
     * device, not from currentDevId; while not connected the request is built and dropped.
     */
    void sendPlayStatusRequest() {
        CommonGetRequest.Builder commonGetRequestBuilder = CommonGetRequest.newBuilder();
        commonGetRequestBuilder.setGetType(GetType.GET_PLAY_STATUS);
        CommonGetRequest commonGetRequest = commonGetRequestBuilder.build();

        DevMsg msg = new DevMsg();
        msg.msg_type = commonGetRequest.getRequestType().getNumber();

        msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
        msg.protobuf = commonGetRequest.toByteArray();
        if (deviceConnected) {
            KConn2JniApp.send(msg);
        }

    }

    /**
     * Tries only the first cached device. Only a create_connection result of 0 marks it connected,
     * saves its id and sets deviceConnected; any other result leaves the flag as it was and keeps
     * the device recorded as not connected. With zero cached devices it posts 2 so the input panel
     * replaces the loading panel.
     */
    void connectCachedDevice(Context context) {

        List arrayList = new ArrayList();
        int count = KConn2JniApp.get_cached_devices(arrayList);

        Log.d("MainActivity", "get_cached_devices ---count:" + count);

        if (count > 0) {

            connectedDevices.clear();

            DeviceInfo deviceInfo = new DeviceInfo();

            deviceInfo.setId(((Device) arrayList.get(0)).id);
            deviceInfo.setName(((Device) arrayList.get(0)).name);
            deviceInfo.setConnected(false);

            Log.d("MainActivity", "get_cached_devices ---:" + deviceInfo.getName() + "," + deviceInfo.getId());

            int ret = KConn2JniApp.create_connection(deviceInfo.getId());
            Log.e("MainActivity", "connect" + deviceInfo.getName() + " ret: " + ret);
            if (ret == 0) {
                deviceInfo.setConnected(true);

                currentDevice = deviceInfo;
                currentDevId = currentDevice.getId();

                Log.e("MainActivity", "connected, mCurrDevID:" + currentDevId + " devName:" + deviceInfo.getName());
                // Persisting the id matters because the senders, on_msg and onDestroy all read it
                // from DeviceConfig.
                DeviceConfig.saveCurrentDeviceId(appContext, currentDevId);
                deviceConnected = true;
            }

            connectedDevices.add(deviceInfo);


        } else {
            handler.sendEmptyMessage(2);
        }

    }

    /**
     * Same pattern as sendPlayStatusRequest, with GET_VOLUMN as the request type.
     */
    void sendVolumeRequest() {
        CommonGetRequest.Builder commonGetRequestBuilder = CommonGetRequest.newBuilder();
        commonGetRequestBuilder.setGetType(GetType.GET_VOLUMN);
        CommonGetRequest commonGetRequest = commonGetRequestBuilder.build();
        DevMsg msg = new DevMsg();
        msg.msg_type = commonGetRequest.getRequestType().getNumber();
        msg.dev_id = DeviceConfig.getCurrentDeviceId(appContext);
        msg.protobuf = commonGetRequest.toByteArray();
        if (deviceConnected) {
            KConn2JniApp.send(msg);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Log.d("MainActivity", "onCreate");
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hw_main_activity_layout);
        // Registered before any connect is attempted, so on_connected, on_error and on_msg reach
        // this instance.
        KConn2JniApp.setHandler(this);

        // The previous default is kept so uncaughtException can hand a throwable back to it.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        loadingLayout = findViewById(R.id.loading_layout);
        inputLayout = (LinearLayout) findViewById(R.id.input_layout);

        // The input panel appears only through message 2.
        hideInput();
        showLoading();

        connectButton = (Button) findViewById(R.id.connect_btn);

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MonitorActivity.class));

            }
        });

        cancelButton = (Button) findViewById(R.id.btn_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ErrorActivity.class));

            }
        });


        appContext = this;

        // The 800 ms delay lets onCreate finish, and appContext be set, before connectCachedDevice
        // runs.
        handler.sendEmptyMessageDelayed(0, 800L);
    }


    @Override
    protected void onDestroy() {
        Log.d("MainActivity", "onDestroy");
        // Drops whichever id is saved in DeviceConfig, which can be one saved by an earlier run
        // when this run never connected.
        KConn2JniApp.drop_connection(DeviceConfig.getCurrentDeviceId(appContext));
        // A connect still pending from onCreate would otherwise open a link nothing drops.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        Log.d("MainActivity", "onResume");
        super.onResume();
    }


    /**
     * The flag is set before the two requests because both senders check it; message 1 then hides
     * the loading panel.
     */
    @Override
    public int on_connected(String id) {
        deviceConnected = true;

        sendPlayStatusRequest();

        sendVolumeRequest();

        handler.sendEmptyMessage(1);
        return 0;
    }

    /**
     * Every error shows the input panel, whatever the code; codes outside the listed set leave
     * deviceConnected as it was.
     */
    @Override
    public int on_error(String id, int error_code) {
        Log.e("TAG", "on_error dev_id: " + id + " err:" + error_code);

        // these error codes mean the connection is gone
        if (error_code == -110 || error_code == 110 || error_code == -111
                || error_code == -101 || error_code == -125 || error_code == -32) {
            deviceConnected = false;
        }

        handler.sendEmptyMessage(2);
        return 0;
    }

    @Override
    public int on_lost(String id) {
        return 0;
    }

    /**
     * A message for any other device id is rejected with -1. Type 1 is parsed and its volume
     * logged, type 2 is parsed, and type 0 and unknown types are only logged or ignored. A
     * malformed payload is logged and still returns 0.
     */
    @Override
    public int on_msg(DevMsg msg) {

        try {

            if (!msg.dev_id.equals(DeviceConfig.getCurrentDeviceId(appContext))) {
                return -1;
            }

            Log.e("MainActivity", "mCurrDevID------2---msg.mCurrDevID----" + currentDevId);

            switch (msg.msg_type) {

                case 0:
                    Log.d("MainActivity", "  RESP_KEEP_ALIVE_VALUE");
                    break;

                case 1:
                    VolumeResponse volumnResponse = VolumeResponse.parseFrom(msg.protobuf);


                    Log.d("MainActivity", "on_msg curVal:" + volumnResponse.getVolume());
                    break;

                case 2:
                    PlayStatusResponse playStatusResponse = PlayStatusResponse.parseFrom(msg.protobuf);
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
        // Because showErrorToast is false only for a null throwable, the saved handler is used
        // only then. A non-null throwable, or a null one with no saved handler, takes the toast,
        // sleep and kill path.
        if (!showErrorToast(ex) && defaultExceptionHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultExceptionHandler.uncaughtException(thread, ex);

        } else {

            try {
                // 如果要手动捕获异常的话，需要使线程睡眠几秒钟，否则来不及显示Toast信息就结束了
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("MainActivity", "error : ", e);
            }

            // 结束应用程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }


}
