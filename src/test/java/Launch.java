import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zaltatro.k5.kconn2.DeviceStandIn;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: mvn -q test -Dtest=Launch -Dlaunch.activity=<activity class>. Starts two device
 * stand-ins on loopback, starts the activity under Robolectric and runs its main looper in real
 * time for launch.seconds (default 6), clicking the view named by launch.click (a resource id
 * name) half-way if given; prints the log and writes the screen to target/launch.png.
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

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        DeviceStandIn living = new DeviceStandIn("dev-1", "客厅音箱", "127.0.0.1", 0, 0);
        DeviceStandIn bedroom = new DeviceStandIn("dev-2", "卧室音箱", "127.0.0.1", 0, 0);
        System.setProperty("kconn2.devices", living.endpoint() + "," + bedroom.endpoint());
        Class<? extends Activity> screen = Class.forName(System.getProperty("launch.activity",
                "com.zaltatro.hw.activity.MainActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        long seconds = Long.getLong("launch.seconds", 6);
        pump(seconds * 500);
        String click = System.getProperty("launch.click");
        if (click != null) {
            System.out.println("[launch] clicks " + click);
            activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
        }
        pump(seconds * 500);
        View screenView = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888);
        screenView.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("[launch] wrote target/launch.png");
    }
}
