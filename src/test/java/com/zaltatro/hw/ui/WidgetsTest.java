/*
 * Robolectric tests of the custom widgets and UI helpers. Each test places a view in a real
 * activity and drives it with synthetic touches, press or enable state, attributes or a broadcast,
 * then checks what is shown. Only the drag and dialog tests step the main loop with Rig.pump.
 */
package com.zaltatro.hw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltatro.Rig;
import com.zaltatro.k5.kconn2.ToastHelper;
import com.zaltatro.k5.kconn2.a.CommonDialog;
import com.zaltatro.widgetplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static MotionEvent event(int action, float x) {
        return event(action, x, 10);
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and no meta keys are set.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void clearEditTextShowsItsIconWhileFocusedWithTextAndATapOnItClears() {
        ClearEditText edit = new ClearEditText(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(edit, new FrameLayout.LayoutParams(300, 60));
        activity.setContentView(root);
        edit.setText("192.168");
        // Index 2 is the right-hand drawable: text alone does not show the clear icon, and focus
        // is needed too.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        assertNotNull(edit.getCompoundDrawables()[2]);
        // x = 10 lies in the text area, so the text survives.
        edit.onTouchEvent(event(MotionEvent.ACTION_UP, 10));
        assertEquals("192.168", edit.getText().toString());
        // getWidth() - getTotalPaddingRight() is where the right padding, icon included, begins,
        // so two pixels past it lands on the icon; that clears the text, and the empty text then
        // hides the icon.
        edit.onTouchEvent(event(MotionEvent.ACTION_UP, edit.getWidth() - edit.getTotalPaddingRight() + 2));
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void dragButtonSnapsToTheNearerEdgeWhereATapFindsItAtRest() throws Exception {
        FrameLayout root = new FrameLayout(activity);
        DragFloatActionButton button = new DragFloatActionButton(activity);
        root.addView(button, new FrameLayout.LayoutParams(40, 40));
        activity.setContentView(root);
        Rig.pump(10);
        int width = root.getWidth();
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        // A 100 pixel move marks a drag, and mid-drag the button is not counted as at an edge.
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100));
        assertFalse(button.isAtEdge());
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 100));
        // Released left of the middle, the button snaps left and settles at x = 0 within the 600
        // ms pumped.
        Rig.pump(600);
        assertEquals(0f, button.getX(), 0f);
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        assertTrue(button.isAtEdge());

        // Twenty pixels right of the middle is the right half, so it must snap to width - button
        // width; the 0.5 tolerance absorbs float rounding.
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, width / 2 + 20));
        button.onTouchEvent(event(MotionEvent.ACTION_UP, width / 2 + 20));
        Rig.pump(600);
        assertEquals(width - button.getWidth(), button.getX(), 0.5f);

        // One move down past the bottom stops at the parent's edge.
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, width - 20));
        // No ACTION_UP follows, so the position is read mid-drag, before any snapping.
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, width - 20, root.getHeight() + 100));
        assertEquals(root.getHeight() - button.getHeight(), button.getY(), 0.5f);
    }

    @Test
    public void transButtonDimsWhenPressedOrDisabled() {
        KGTransButton button = new KGTransButton(activity);
        // Alpha is compared exactly: 1 at rest, 0.3 pressed, 1 on release, 0.3 when disabled.
        assertEquals(1f, button.getAlpha(), 0f);
        button.setPressed(true);
        assertEquals(0.3f, button.getAlpha(), 0f);
        button.setPressed(false);
        assertEquals(1f, button.getAlpha(), 0f);
        button.setEnabled(false);
        assertEquals(0.3f, button.getAlpha(), 0f);
    }

    @Test
    public void imageTextViewSizesItsDrawableFromItsAttributes() {
        ImageTextView text = new ImageTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.drawableTop, "@drawable/ic_open")
                .addAttribute(R.attr.top_width, "40px")
                .addAttribute(R.attr.top_height, "20px")
                .build());
        // Index 1 is the top drawable, and its bounds are the 40 by 20 pixels that top_width and
        // top_height give.
        assertEquals(new Rect(0, 0, 40, 20), text.getCompoundDrawables()[1].getBounds());
    }

    @Test
    public void aToastGivenAParentShowsItsOwnLayoutAndLeavesTheParentAlone() {
        FrameLayout parent = new FrameLayout(activity);
        // Although a parent view is passed, the toast's own view must be the inflated
        // toast_layout_root, with the text in toast_context.
        ToastHelper.getInstance().show(activity, parent, "当前设备未连接，无法操作");
        View shown = ShadowToast.getLatestToast().getView();
        assertEquals(R.id.toast_layout_root, shown.getId());
        assertEquals("当前设备未连接，无法操作", ((TextView) shown.findViewById(R.id.toast_context)).getText().toString());
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void receiverDialogsCloseOnTheDismissBroadcast() throws Exception {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.show();
        Rig.pump(10);
        // Only a broadcast carrying this action string tells the dialog to close, and isShowing is
        // read after one more pump.
        activity.sendBroadcast(new Intent("ACTION_DISMISS_DIALOG"));
        Rig.pump(10);
        assertFalse(dialog.isShowing());
    }
}
