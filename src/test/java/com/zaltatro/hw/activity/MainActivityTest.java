/*
 * Drives MainActivity and ErrorActivity under Robolectric against DeviceStandIn devices on
 * loopback: each test points the link at its devices through Rig, starts the activity, then pumps
 * the main looper in real time until the expected view state or device line shows. tearDown
 * destroys the activity before stopping the devices. A test that destroys the activity itself
 * nulls controller so tearDown skips it.
 */
package com.zaltatro.hw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.Rig;
import com.zaltatro.k5.kconn2.DeviceStandIn;
import com.zaltatro.widgetplayer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private DeviceStandIn[] devices = {};

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Rig.stop(devices);
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void connectsToTheFirstDeviceAndHidesLoading() throws Exception {
        devices = Rig.devices("客厅音箱", "卧室音箱");
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_layout).getVisibility());
        // Both requests reaching the first device show its link is up before the loading view is
        // checked.
        Rig.printed(devices[0], "REQ_COMMON_GET GET_PLAY_STATUS");
        Rig.printed(devices[0], "REQ_COMMON_GET GET_VOLUMN");
        Rig.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.input_layout).getVisibility());
        assertTrue(devices[1].printed.isEmpty());
        // Destroying the activity inside the test lets it wait for the device to log the link
        // closing; nulling controller keeps tearDown from destroying it a second time.
        controller.pause().stop().destroy();
        controller = null;
        Rig.printed(devices[0], "link closed");
    }

    @Test
    public void withNoDeviceTheInputPanelOpensTheOtherScreens() throws Exception {
        // Lists only the endpoint Rig.devices always puts ahead of its devices, with no
        // DeviceStandIn started for it, so nothing is found and the input panel opens.
        System.setProperty("kconn2.devices", "127.0.0.1:1");
        MainActivity activity = start();
        Rig.waitFor(() -> activity.findViewById(R.id.input_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        activity.findViewById(R.id.connect_btn).performClick();
        // getNextStartedActivity consumes the intent it returns, so the next call sees only the
        // activity started by btn_cancel.
        assertEquals(MonitorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_cancel).performClick();
        assertEquals(ErrorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkErrorBringsBackTheInputPanel() throws Exception {
        devices = Rig.devices("客厅音箱");
        MainActivity activity = start();
        Rig.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        // Links are dropped after loading has hidden, so this covers a later link error and not
        // only a failed first connect.
        devices[0].dropLinks();
        Rig.waitFor(() -> activity.findViewById(R.id.input_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void errorActivityReportsWhichWayItClosed() {
        ErrorActivity manual = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        manual.findViewById(R.id.btn_man_connect).performClick();
        assertTrue(manual.isFinishing());
        // Both ways of closing give result code 1001; only the actionCode extra tells them apart,
        // 1 for the manual-connect button and 0 for back, while -1 would mean the extra is
        // missing.
        assertEquals(1001, shadowOf(manual).getResultCode());
        assertEquals(1, shadowOf(manual).getResultIntent().getIntExtra("actionCode", -1));

        ErrorActivity back = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1001, shadowOf(back).getResultCode());
        Intent result = shadowOf(back).getResultIntent();
        assertEquals(0, result.getIntExtra("actionCode", -1));
    }
}
