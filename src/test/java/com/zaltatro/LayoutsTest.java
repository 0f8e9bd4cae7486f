/*
 * Inflates four layouts outside any activity and checks that each holds every view id its screen
 * looks up, so a renamed or removed id fails here, named in the message, rather than as a null
 * view inside an activity test.
 */
package com.zaltatro;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import com.zaltatro.widgetplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen's layout inflates with every view its activity looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Inflating with a null parent returns the layout's own root, and getResourceName turns the
     * failing id into its full resource name, which tells which view went missing.
     */
    private static void assertInflates(int layout, int... ids) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
        for (int id : ids) {
            assertNotNull(root.getResources().getResourceName(id), root.findViewById(id));
        }
    }

    @Test
    public void activityLayoutsHoldTheirViews() {
        // Each call lists only the ids that must be found under that one root; connect_btn appears
        // again in the monitor layout because that layout carries its own.
        assertInflates(R.layout.hw_main_activity_layout, R.id.loading_layout, R.id.input_layout, R.id.connect_btn, R.id.btn_cancel);
        assertInflates(R.layout.hw_error_layout, R.id.btn_man_connect);
        assertInflates(R.layout.hw_monitor_activity_layout, R.id.surface_view_bg, R.id.loading_info, R.id.reconnect_image,
                R.id.search_view, R.id.input_view, R.id.btn_input_back, R.id.monitor_view, R.id.surfaceView, R.id.drag_button,
                R.id.input_loading_layout, R.id.ip_input_view, R.id.port_input_view, R.id.input_error_text, R.id.ip_edit,
                R.id.port_edit, R.id.connect_btn, R.id.error_layout, R.id.btn_man_connect, R.id.btn_error_man_connect,
                R.id.btn_close, R.id.btn_error_close, R.id.tx_update_tips, R.id.tx_controller_title, R.id.input_panel);
        assertInflates(R.layout.bar_controller_linear_layout, R.id.iv_play, R.id.iv_pre, R.id.iv_next, R.id.iv_voldec,
                R.id.iv_volinc, R.id.iv_list, R.id.iv_screen, R.id.iv_auxin, R.id.iv_bt, R.id.tv_title, R.id.layout_tip,
                R.id.layout_point, R.id.iv_tips, R.id.tv_tips, R.id.v_iv1, R.id.v_iv2, R.id.v_iv3);
    }
}
