import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zaltatro.k5.kconn2.DeviceStandIn;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: mvn -q test -Dtest=Launch -Dlaunch.activity=<activity class>. Starts two device
 * stand-ins on loopback, starts the activity under Robolectric and runs its main looper in real
 * time for launch.seconds (default 6); half-way it taps, one after the other, the views named by
 * launch.click (resource id names, comma-separated; a view of the dialog on top is clicked). It
 * prints the log and writes the screen, with the dialog on top if one shows, to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    static void pump(long millis) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** The dialog that shows on top of the activity, or null. */
    static Dialog dialogOnTop() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void tap(Activity activity, int id) {
        Dialog dialog = dialogOnTop();
        if (dialog != null && dialog.findViewById(id) != null) {
            dialog.findViewById(id).performClick();
            return;
        }
        int[] at = new int[2];
        View view = activity.findViewById(id);
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        DeviceStandIn living = new DeviceStandIn("dev-1", "客厅音箱", "127.0.0.1", 0, true);
        DeviceStandIn bedroom = new DeviceStandIn("dev-2", "卧室音箱", "127.0.0.1", 0, true);
        System.setProperty("kconn2.devices", living.endpoint() + "," + bedroom.endpoint());
        Class<? extends Activity> screen = Class.forName(System.getProperty("launch.activity",
                "com.zaltatro.hw.activity.MainActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        com.zaltatro.Rig.hostThreadStopAsOnAndroid();
        long seconds = Long.getLong("launch.seconds", 6);
        pump(seconds * 500);
        for (String click : System.getProperty("launch.click", "").split(",")) {
            if (!click.isEmpty()) {
                tap(activity, activity.getResources().getIdentifier(click, "id", activity.getPackageName()));
                System.out.println("[launch] tapped " + click);
                pump(500);
            }
        }
        pump(seconds * 500);
        View screenView = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screenView.draw(canvas);
        Dialog dialog = dialogOnTop();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (OutputStream png = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("[launch] wrote target/launch.png");
    }
}
