/*
 * Exercises MonitorActivity under Robolectric against DeviceStandIn devices on loopback, driving
 * it with clicks, touches, key events and broadcasts, and waiting, with the main looper pumped in
 * real time, for a view, toast, log line or device line. The helpers build on each other: connect
 * starts devices and waits for the monitor view, openControls taps the drag button to raise the
 * ControlDialog, and openInput walks from search through the error view to the IP input with no
 * device listed. tearDown destroys the activity, stops the devices and then waits for UDP reader
 * threads to end.
 */
package com.zaltatro.hw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.Rig;
import com.zaltatro.hw.socket.UdpHelper;
import com.zaltatro.hw.ui.ControlDialog;
import com.zaltatro.hw.ui.LoadingDialog;
import com.zaltatro.hw.util.HwUtils;
import com.zaltatro.k5.kconn2.DeviceStandIn;
import com.zaltatro.widgetplayer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    private ActivityController<MonitorActivity> controller;
    private MonitorActivity activity;
    private DeviceStandIn[] devices = {};

    @After
    public void tearDown() throws InterruptedException {
        // Every test here goes through start(), so controller is set whenever tearDown runs.
        controller.pause().stop().destroy();
        Rig.stop(devices);
        // A UDP reader ended by Thread.stop() reaches the handlers once its receive returns, up to
        // a second later: let that happen while this test's handlers are in place.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A thread with a UdpHelper frame anywhere in its stack is taken as a UDP reader and
            // given up to 3 s to end; break makes sure each thread is joined only once.
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(UdpHelper.class.getName())) {
                    thread.join(3000);
                    break;
                }
            }
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(MonitorActivity.class).setup();
        activity = controller.get();
        // Must run after setup: hostThreadStopAsOnAndroid wraps whichever default handler is
        // installed at the moment it is called, so calling it here wraps any handler the activity
        // installed while being set up.
        Rig.hostThreadStopAsOnAndroid();
    }

    private boolean shows(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void connect(String... names) throws Exception {
        // Passing true builds devices with the stream the monitor view needs; the old-device test
        // passes false instead.
        devices = Rig.devices(true, names);
        start();
        Rig.waitFor(() -> shows(R.id.monitor_view));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private ControlDialog openControls() throws Exception {
        View button = activity.findViewById(R.id.drag_button);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        // Down and up land 5 px inside the button's top-left corner in screen coordinates, with no
        // move event between them; the 10 ms pump lets the dialog show before it is looked up.
        touch(MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5);
        Rig.pump(10);
        // The cast throws ClassCastException if the latest dialog is anything other than a
        // ControlDialog.
        ControlDialog controls = (ControlDialog) ShadowDialog.getLatestDialog();
        assertTrue(controls.isShowing());
        return controls;
    }

    private void type(String ip, String port) {
        ((EditText) activity.findViewById(R.id.ip_edit)).setText(ip);
        ((EditText) activity.findViewById(R.id.port_edit)).setText(port);
        // Fills both fields and clicks connect at once, so each call is one submit attempt whose
        // toast or view state the caller checks straight after.
        activity.findViewById(R.id.connect_btn).performClick();
    }

    /** Waits until the device has an acknowledgement of a UDP frame back on the stream. */
    private void acked() throws InterruptedException {
        // Tests that depend on UDP frames flowing wait on this line before acting.
        Rig.waitFor(() -> devices[0].printed.stream().anyMatch(line -> line.startsWith("stream SEQNUM-ACK=")));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void autoSearchConnectsAndStreamDataShowsTheMonitor() throws Exception {
        connect("客厅音箱");
        // Checked directly, without Rig.printed, because connect has already waited for the
        // monitor view, and the test expects both requests to have arrived by then.
        assertTrue(devices[0].printed.contains("REQ_COMMON_GET GET_RESOLUTION"));
        assertTrue(devices[0].printed.contains("REQ_CMD_PAIR frame_rate=0_android_35"));
        assertFalse(shows(R.id.search_view));
        assertFalse(shows(R.id.tx_update_tips));
    }

    @Test
    public void anOldDeviceWithoutStreamPortGetsTheUpdateTipsAndOldControls() throws Exception {
        // false builds a device without the stream; the monitor view still shows, but with the
        // update tips and a control set that lacks back_text.
        devices = Rig.devices(false, "老设备");
        start();
        Rig.waitFor(() -> shows(R.id.tx_update_tips));
        assertTrue(shows(R.id.monitor_view));
        ControlDialog controls = openControls();
        assertNull(controls.findViewById(R.id.back_text));
        controls.findViewById(R.id.pause_image).performClick();
        Rig.printed(devices[0], "REQ_PLAYER_CMD PLAYER_PLAY");
        controls.findViewById(R.id.menu_select_text).performClick();
        controls.findViewById(R.id.home_text).performClick();
        // Waits for one of the two channel commands sent by the menu and home clicks and then
        // asserts the other without waiting, so the test expects both to have arrived by the time
        // the first is seen.
        Rig.printed(devices[0], "REQ_CHANNEL_CMD 11 2");
        assertTrue(devices[0].printed.contains("REQ_CHANNEL_CMD 12 2"));
    }

    /** With no device found yet, leaves the search for the error view and opens the IP input. */
    private void openInput() {
        // No DeviceStandIn is listed, so search cannot succeed; btn_man_connect leads to the error
        // view at once, without waiting for a search timeout.
        System.setProperty("kconn2.devices", "127.0.0.1:1");
        start();
        activity.findViewById(R.id.btn_man_connect).performClick();
        assertTrue(shows(R.id.error_layout));
        activity.findViewById(R.id.btn_error_man_connect).performClick();
        assertTrue(shows(R.id.input_view));
    }

    @Test
    public void manualConnectChecksTheInputAndConnectsToTheDeviceWithThatIp() throws Exception {
        openInput();
        type("", "");
        assertEquals("IP地址或端口不能为空!", toast());
        type("256.1.1.1", "12345");
        assertEquals("不是合法的IP地址，请重新输入!", toast());

        // Devices start only now, after the activity is up, so the attempts that follow show that
        // only a typed IP matching a listed device reaches it.
        devices = Rig.devices(true, "客厅音箱");
        type("10.9.8.7", "12345");
        assertTrue(shows(R.id.input_loading_layout));
        Rig.waitFor(() -> shows(R.id.input_error_text));
        assertTrue(shows(R.id.input_view));
        assertTrue(devices[0].printed.isEmpty());

        type("127.0.0.1", "12345");
        Rig.waitFor(() -> shows(R.id.monitor_view));
        assertTrue(devices[0].printed.contains("REQ_LOGIN"));
    }

    @Test
    public void inputBackAndCloseButtons() throws Exception {
        openInput();
        activity.findViewById(R.id.btn_input_back).performClick();
        assertTrue(shows(R.id.error_layout));
        activity.findViewById(R.id.btn_error_man_connect).performClick();
        // Back from the input view returns to the error view, as btn_input_back does, without
        // finishing; only btn_error_close finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shows(R.id.error_layout));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_error_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void framesOverTcpAndUdpReachTheDecoderAndUdpFramesAreAcked() throws Exception {
        connect("客厅音箱");
        acked();
        Rig.printed(devices[0], "stream heartbeat");
        // The TCP log line is waited for, and the UDP line is then asserted without waiting,
        // because acked has already shown UDP frames arriving.
        Rig.waitFor(() -> ShadowLog.getLogsForTag("Client").stream().anyMatch(log -> log.msg.startsWith("TCP FILTER 6")));
        assertTrue(ShadowLog.getLogsForTag("Client").stream().anyMatch(log -> log.msg.startsWith("UDP FILTER 6-1")));
    }

    @Test
    public void touchesInsideTheVideoAreaReachTheDevice() throws Exception {
        connect("客厅音箱");
        acked();
        touch(MotionEvent.ACTION_DOWN, 5, 200);
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // The pattern is four #-separated fields whose two middle ones are fractions with four
        // decimals, e.g. 0#0.1234#0.5678#0.
        Rig.waitFor(() -> devices[0].printed.stream().anyMatch(line -> line.matches("stream 0#0\\.\\d{4}#0\\.\\d{4}#0")));
        // Two downs were sent, at x 5 and x 100, but exactly one # line may reach the device, so
        // one of the two points has to be dropped.
        assertEquals(1, devices[0].printed.stream().filter(line -> line.contains("#")).count());
    }

    @Test
    public void controlDialogButtonsSendTheirCommands() throws Exception {
        connect("客厅音箱");
        ControlDialog controls = openControls();
        for (int id : new int[] {R.id.play_image, R.id.next_image, R.id.pre_image, R.id.volume_add_image,
                R.id.volume_minus_image, R.id.back_text}) {
            controls.findViewById(id).performClick();
        }
        // open_text closes the dialog, so menu, home and quality each need a fresh openControls
        // after it.
        controls.findViewById(R.id.open_text).performClick();
        Rig.pump(10);
        assertFalse(controls.isShowing());
        openControls().findViewById(R.id.menu_select_text).performClick();
        Rig.pump(10);
        openControls().findViewById(R.id.home_text).performClick();
        Rig.pump(10);
        openControls().findViewById(R.id.quality_select).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        ListView options = quality.findViewById(R.id.list);
        // populateItems lays out the rows from the list's adapter so performItemClick has a row at
        // position 3 to click.
        shadowOf(options).populateItems();
        shadowOf(options).performItemClick(3);
        Rig.printed(devices[0], "REQ_CHANNEL_CMD 16 3");
        assertEquals(3, devices[0].qualityLevel);
        // The list ties each click to its command in click order: play, next, prev, volume add as
        // -200, volume minus as -100, back as channel 15, open 9, menu 14, home 17, and quality
        // row 3 as 16 3, which also sets the device's qualityLevel to 3.
        assertEquals(java.util.Arrays.asList("REQ_PLAYER_CMD PLAYER_PLAY", "REQ_PLAYER_CMD PLAYER_NEXT",
                "REQ_PLAYER_CMD PLAYER_PREV", "REQ_SET_VOLUMN -200", "REQ_SET_VOLUMN -100", "REQ_CHANNEL_CMD 15 2",
                "REQ_CHANNEL_CMD 9 2", "REQ_CHANNEL_CMD 14 2", "REQ_CHANNEL_CMD 17 2", "REQ_CHANNEL_CMD 16 3"),
                devices[0].printed.stream().filter(line -> line.startsWith("REQ_PLAYER") || line.startsWith("REQ_SET")
                        || line.startsWith("REQ_CHANNEL")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void theDeviceChoiceSwitchesToTheOtherDevice() throws Exception {
        connect("客厅音箱", "卧室音箱");
        openControls().findViewById(R.id.device_select).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ListView names = choice.findViewById(R.id.list);
        shadowOf(names).populateItems();
        assertEquals("卧室音箱", ((TextView) names.getChildAt(1)).getText().toString());
        // Row 1 is the second device; its stream opening is what shows that the switch happened.
        shadowOf(names).performItemClick(1);
        Rig.printed(devices[1], "stream opened");
        Rig.waitFor(() -> shows(R.id.monitor_view));

        // The new name goes to the device now connected, not to the first in the list.
        ControlDialog controls = openControls();
        // The second device is the one now connected, so its rename must reach the dialog's name
        // field; the next choice list then shows the new name in row 1, while row 0 keeps the
        // first device's name.
        devices[1].rename("书房音箱");
        TextView name = controls.findViewById(R.id.device_select_text);
        Rig.waitFor(() -> name.getText().toString().equals("书房音箱"));
        controls.findViewById(R.id.device_select).performClick();
        names = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        shadowOf(names).populateItems();
        assertEquals("客厅音箱", ((TextView) names.getChildAt(0)).getText().toString());
        assertEquals("书房音箱", ((TextView) names.getChildAt(1)).getText().toString());
    }

    @Test
    public void deviceRenameAndPlayStatusReachTheControls() throws Exception {
        connect("客厅音箱");
        // isPlaying is set to true by hand before the controls open; seeing it turn false shows
        // that the play status reported by the device reached this shared static flag.
        HwUtils.isPlaying = true;
        ControlDialog controls = openControls();
        Rig.waitFor(() -> !HwUtils.isPlaying);
        devices[0].rename("书房音箱");
        TextView name = controls.findViewById(R.id.device_select_text);
        Rig.waitFor(() -> name.getText().toString().equals("书房音箱"));
    }

    @Test
    public void aLostLinkReconnectsBehindTheLoadingDialog() throws Exception {
        connect("客厅音箱");
        // dropLinks ends the links but leaves the device running, so a reconnect can succeed: the
        // LoadingDialog shows, then hides with the monitor back, and the device logs two stream
        // openings, one per link.
        devices[0].dropLinks();
        Rig.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        Rig.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shows(R.id.monitor_view));
        assertEquals(2, devices[0].printed.stream().filter("stream opened"::equals).count());
    }

    @Test
    public void aLinkThatCannotComeBackEndsOnTheErrorViewAndCommandsOnlyToast() throws Exception {
        connect("客厅音箱");
        // Unlike dropLinks, stop leaves nothing to reconnect to, so the activity ends on the error
        // view with the dialog hidden; a control action then only toasts, and the 10 ms pump lets
        // that toast post.
        devices[0].stop();
        Rig.waitFor(() -> shows(R.id.error_layout) && !ShadowDialog.getLatestDialog().isShowing());
        activity.onControlAction(3, -1);
        Rig.pump(10);
        assertEquals("当前设备未连接，无法操作", toast());
    }

    @Test
    public void aServerShutDownEndsOnTheErrorView() throws Exception {
        connect("客厅音箱");
        // After a shutdown the activity also ends on the error view, and the device logs its
        // stream side closing.
        devices[0].shutDown();
        Rig.waitFor(() -> shows(R.id.error_layout));
        Rig.printed(devices[0], "stream closed");
    }

    @Test
    public void searchTimeoutWifiOffAndDoubleBack() throws Exception {
        // With no device listed, search ends on the error view; the Wi-Fi-disabled broadcast then
        // brings the network-error toast.
        System.setProperty("kconn2.devices", "127.0.0.1:1");
        start();
        Rig.waitFor(() -> shows(R.id.error_layout));
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        Rig.pump(10);
        assertEquals(activity.getString(R.string.hw_network_error), toast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(activity.isFinishing());
        // The first back only toasts and leaves the activity open; a second back finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
