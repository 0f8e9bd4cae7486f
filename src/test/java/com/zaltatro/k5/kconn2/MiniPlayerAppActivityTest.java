package com.zaltatro.k5.kconn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.Rig;
import com.zaltatro.widgetplayer.R;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiniPlayerAppActivityTest {

    private static final String NOT_CONNECTED = "当前设备未连接，无法操作";
    private ActivityController<MiniPlayerAppActivity> controller;
    /**
     * Empty by default, so tests that create no devices still give tearDown a valid array.
     */
    private DeviceStandIn[] devices = {};

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        Rig.stop(devices);
    }

    private MiniPlayerAppActivity start() {
        // setup() runs create, start and resume and makes the activity visible; tearDown needs
        // this controller to be set.
        controller = Robolectric.buildActivity(MiniPlayerAppActivity.class).setup();
        return controller.get();
    }

    private static String title(MiniPlayerAppActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void click(MiniPlayerAppActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        Rig.pump(10);
    }

    @Test
    public void connectsToTheFirstDeviceAndItsButtonsReachIt() throws Exception {
        devices = Rig.devices("客厅音箱");
        MiniPlayerAppActivity activity = start();
        Rig.waitFor(() -> title(activity).equals("客厅音箱"));
        // On connecting, the app logs in, then asks for play status and then volume, which are the
        // first three lines of the list below.
        Rig.printed(devices[0], "REQ_COMMON_GET GET_VOLUMN");
        click(activity, R.id.iv_play);
        click(activity, R.id.iv_next);
        click(activity, R.id.iv_pre);
        click(activity, R.id.iv_volinc);
        click(activity, R.id.iv_voldec);
        click(activity, R.id.iv_screen);
        click(activity, R.id.iv_auxin);
        click(activity, R.id.iv_bt);
        // The last button's request is checked for first, before the full list is compared; that
        // list holds one request per click, in click order, with the volume buttons as steps -200
        // and -100 and the last three buttons as channel commands.
        Rig.printed(devices[0], "REQ_CHANNEL_CMD 11 21");
        assertEquals(java.util.Arrays.asList("REQ_LOGIN", "REQ_COMMON_GET GET_PLAY_STATUS", "REQ_COMMON_GET GET_VOLUMN",
                "REQ_PLAYER_CMD PLAYER_PLAY", "REQ_PLAYER_CMD PLAYER_NEXT", "REQ_PLAYER_CMD PLAYER_PREV",
                "REQ_SET_VOLUMN -200", "REQ_SET_VOLUMN -100", "REQ_CHANNEL_CMD 9 2", "REQ_CHANNEL_CMD 12 2",
                "REQ_CHANNEL_CMD 11 21"), devices[0].printed);
        // With a single device the list button stays invisible; with two, as in the next test, it
        // is visible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_list).getVisibility());
    }

    @Test
    public void theDeviceListSwitchesToAnotherDevice() throws Exception {
        devices = Rig.devices("客厅音箱", "卧室音箱");
        MiniPlayerAppActivity activity = start();
        Rig.waitFor(() -> title(activity).equals("客厅音箱"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_list).getVisibility());
        activity.findViewById(R.id.iv_list).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        ListView rows = list.findViewById(R.id.expand_list);
        // A Robolectric ListView has no child rows until populateItems builds them, so
        // getChildAt(1) depends on this call.
        shadowOf(rows).populateItems();
        assertEquals("卧室音箱", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_servername)).getText().toString());
        // Row 1 is the second device: picking it must move the title and the status query to that
        // device and close the dialog.
        shadowOf(rows).performItemClick(1);
        Rig.waitFor(() -> title(activity).equals("卧室音箱"));
        Rig.printed(devices[1], "REQ_COMMON_GET GET_PLAY_STATUS");
        assertFalse(list.isShowing());

        // Row 1 is now 客厅音箱; once it cannot be reached, picking it leaves the player
        // disconnected, not on the device it left.
        activity.findViewById(R.id.iv_list).performClick();
        // stop() drops the device's links and closes its server, so switching back to it cannot
        // connect.
        devices[0].stop();
        shadowOf(rows).performItemClick(1);
        Rig.waitFor(() -> title(activity).equals(activity.getString(R.string.searching_string)));
    }

    @Test
    public void withoutADeviceItSearchesThenShowsTheTip() throws Exception {
        System.setProperty("kconn2.devices", "127.0.0.1:1");
        MiniPlayerAppActivity activity = start();
        assertEquals(activity.getString(R.string.searching_string), title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_point).getVisibility());
        click(activity, R.id.iv_play);
        assertEquals(NOT_CONNECTED, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_context)).getText());
        activity.findViewById(R.id.iv_tips).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.tip_string),
                ((TextView) tips.findViewById(R.id.common_dialog_content_text)).getText().toString());
        tips.findViewById(R.id.common_dialog_btn_ok).performClick();
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        Rig.waitFor(() -> activity.findViewById(R.id.layout_tip).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.tips_device_disconnect),
                ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(activity.getString(R.string.title_disconnect), title(activity));
        // the searching dots ran their animation from radius 2 down to 1
        java.lang.reflect.Field radius = com.zaltatro.k5.kconn2.point.FlashPointView.class.getDeclaredField("pointRadius");
        // pointRadius is private, so it is read by reflection from the v_iv3 view.
        radius.setAccessible(true);
        assertEquals(1, ((com.zaltatro.k5.kconn2.point.PointRadius) radius.get(activity.findViewById(R.id.v_iv3))).getRadius());
    }

    @Test
    public void wifiOffAndALostLinkShowDisconnected() throws Exception {
        devices = Rig.devices("客厅音箱");
        MiniPlayerAppActivity activity = start();
        Rig.waitFor(() -> title(activity).equals("客厅音箱"));
        // Closing the sockets from the device side acts as a lost link, and the app falls back to
        // searching; only the Wi-Fi-disabled broadcast then turns the title to disconnected, with
        // the tips_wifi_open text.
        devices[0].dropLinks();
        Rig.waitFor(() -> title(activity).equals(activity.getString(R.string.searching_string)));
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        Rig.waitFor(() -> title(activity).equals(activity.getString(R.string.title_disconnect)));
        assertEquals(activity.getString(R.string.tips_wifi_open), ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void repliesForAnotherDeviceAreIgnored() throws Exception {
        devices = Rig.devices("客厅音箱");
        start();
        // A message whose dev_id names no connected device makes on_msg return -1.
        KConn2JniApp.DevMsg msg = new KConn2JniApp.DevMsg();
        msg.dev_id = "another";
        msg.msg_type = 1;
        assertEquals(-1, KConn2JniApp.on_msg(msg));
    }

    @Test
    public void connectedServiceIsStartedAndBroadcastsWidgetUpdates() throws Exception {
        // onCreate runs the framework's part once: the application hears of one creation.
        AtomicInteger created = new AtomicInteger();
        // A dynamic Proxy implements every callback with one handler, which counts
        // onActivityCreated and returns null for the rest.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onActivityCreated")) {
                                created.incrementAndGet();
                            }
                            return null;
                        }));
        MiniPlayerAppActivity activity = start();
        assertEquals(1, created.get());
        // start() must have asked to start the ConnectedService action, scoped to the app's own
        // package.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals("android.appwidget.action.ConnectedService", started.getAction());
        assertEquals(activity.getPackageName(), started.getPackage());

        long before = android.os.SystemClock.uptimeMillis();
        ServiceController<ConnectedService> service = Robolectric.buildService(ConnectedService.class).create();
        // The service runs for 50 ms of real time, and another 200 ms pass after destroy before
        // the sent broadcasts are read.
        Thread.sleep(50);
        service.destroy();
        Thread.sleep(200);
        java.util.List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertTrue(sent.size() >= 2);
        for (Intent update : sent) {
            assertEquals("android.appwidget.action.APPWIDGET_UPDATE", update.getAction());
        }
        // the host's SystemClock.sleep moves the clock on without waiting
        assertTrue(android.os.SystemClock.uptimeMillis() - before >= 5000L * (sent.size() - 1));
    }
}
