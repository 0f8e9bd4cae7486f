package com.zaltatro;

import static org.junit.Assert.assertTrue;

import com.zaltatro.k5.kconn2.DeviceStandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Test helper: device stand-ins on loopback and a main looper run in real time. */
public final class Rig {

    /** Starts stand-ins with the given names (ids dev-1, dev-2, ...) and points the link at them. */
    public static DeviceStandIn[] devices(String... names) throws Exception {
        return devices(false, names);
    }

    public static DeviceStandIn[] devices(boolean stream, String... names) throws Exception {
        DeviceStandIn[] devices = new DeviceStandIn[names.length];
        StringBuilder endpoints = new StringBuilder("127.0.0.1:1");
        for (int i = 0; i < names.length; i++) {
            devices[i] = new DeviceStandIn("dev-" + (i + 1), names[i], "127.0.0.1", 0, stream);
            endpoints.append(',').append(devices[i].endpoint());
        }
        System.setProperty("kconn2.devices", endpoints.toString());
        return devices;
    }

    /**
     * On Android Thread.stop() throws UnsupportedOperationException, which MonitorActivity's
     * disconnect() catches; the JVM 17 host instead ends the thread with ThreadDeath, which would
     * reach the activity's uncaught-exception handler and end the process. This keeps that one
     * host difference out and hands every other throwable on to the activity's handler.
     */
    public static void hostThreadStopAsOnAndroid() {
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (!(e instanceof ThreadDeath)) {
                app.uncaughtException(thread, e);
            }
        });
    }

    public static void stop(DeviceStandIn... devices) {
        for (DeviceStandIn device : devices) {
            device.stop();
        }
    }

    /** Runs the main looper in real time until condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            pump(50);
        }
    }

    public static void pump(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(millis));
    }

    /** Waits until device printed line. */
    public static void printed(DeviceStandIn device, String line) throws InterruptedException {
        waitFor(() -> device.printed.contains(line));
    }
}
