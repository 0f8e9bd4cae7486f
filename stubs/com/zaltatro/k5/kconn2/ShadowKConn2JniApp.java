/*
 * Replacement for KConn2JniApp's native library (libkconn2-app), which can't be had here: a
 * Robolectric shadow of the natives the screens call, doing the work over TCP.
 *
 * Devices are the endpoints named by the system property kconn2.devices ("host:port,host:port",
 * default 127.0.0.1:9500). Every frame, both ways, is
 *     int32 msg_type, int32 msg_id, int32 body length, body      (big-endian)
 * - discovery: a frame of type -1 with no body; the device answers type -1 with the UTF-8 body
 *   "id\nname\nport" (port may be empty) and closes;
 * - link: a REQ_LOGIN frame (type 1); the device accepts with RESP_LOGIN (type 8), then requests
 *   go out with their RequestType number and replies and events come back with their
 *   ResponseType number, each body a ProtocolMessages protobuf.
 */
package com.zaltatro.k5.kconn2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(KConn2JniApp.class)
public class ShadowKConn2JniApp {

    static final int WHO = -1;
    static final int REQ_LOGIN = 1;
    static final int RESP_LOGIN = 8;
    private static final int TIMEOUT_MS = 1000;
    /** Time the caller gets, after create_connection returns, before on_connected reaches it. */
    private static final int SETTLE_MS = 300;

    private static final Map<String, InetSocketAddress> cached = new ConcurrentHashMap<>();
    private static final Map<String, Link> links = new ConcurrentHashMap<>();

    static void writeFrame(DataOutputStream out, int type, int id, byte[] body) throws IOException {
        synchronized (out) {
            out.writeInt(type);
            out.writeInt(id);
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        }
    }

    /** Reads one frame into msg; false at the end of the stream. */
    static boolean readFrame(DataInputStream in, KConn2JniApp.DevMsg msg) throws IOException {
        int type;
        try {
            type = in.readInt();
        } catch (java.io.EOFException end) {
            return false;
        }
        msg.msg_type = type;
        msg.msg_id = in.readInt();
        msg.protobuf = new byte[in.readInt()];
        in.readFully(msg.protobuf);
        return true;
    }

    @Implementation
    protected static int get_cached_devices(List devs) {
        KConn2JniApp owner = new KConn2JniApp();
        for (String endpoint : System.getProperty("kconn2.devices", "127.0.0.1:9500").split(",")) {
            String[] hostPort = endpoint.trim().split(":");
            InetSocketAddress address = new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]));
            try (Socket socket = new Socket()) {
                socket.connect(address, TIMEOUT_MS);
                socket.setSoTimeout(TIMEOUT_MS);
                writeFrame(new DataOutputStream(socket.getOutputStream()), WHO, 0, new byte[0]);
                KConn2JniApp.DevMsg answer = new KConn2JniApp.DevMsg();
                if (!readFrame(new DataInputStream(socket.getInputStream()), answer) || answer.msg_type != WHO) {
                    continue;
                }
                String[] who = new String(answer.protobuf, StandardCharsets.UTF_8).split("\n", -1);
                KConn2JniApp.Device device = owner.new Device();
                device.id = who[0];
                device.name = who[1];
                device.ip = hostPort[0];
                device.port = who[2];
                devs.add(device);
                cached.put(device.id, address);
            } catch (IOException | RuntimeException silent) {
                // a device that does not answer is not listed
            }
        }
        return devs.size();
    }

    @Implementation
    protected static int create_connection(String id) {
        InetSocketAddress address = cached.get(id);
        if (address == null) {
            return -101;
        }
        Socket socket = new Socket();
        try {
            socket.connect(address, TIMEOUT_MS);
            Link link = new Link(id, socket);
            writeFrame(link.out, REQ_LOGIN, KConn2JniApp.genMsgID(), new byte[0]);
            Link old = links.put(id, link);
            if (old != null) {
                old.close();
            }
            link.start();
            link.returned.countDown();
            return 0;
        } catch (SocketTimeoutException e) {
            return -110;
        } catch (ConnectException e) {
            return -111;
        } catch (IOException e) {
            return -32;
        }
    }

    @Implementation
    protected static int send(KConn2JniApp.DevMsg msg) {
        Link link = msg.dev_id == null ? null : links.get(msg.dev_id);
        if (link == null) {
            return -1;
        }
        try {
            writeFrame(link.out, msg.msg_type, msg.msg_id, msg.protobuf == null ? new byte[0] : msg.protobuf);
            return 0;
        } catch (IOException e) {
            return -32;
        }
    }

    @Implementation
    protected static void drop_connection(String id) {
        Link link = id == null ? null : links.remove(id);
        if (link != null) {
            link.close();
        }
    }

    /** One device link: its reader thread hands every frame the device sends to the app. */
    private static final class Link extends Thread {
        final String id;
        final Socket socket;
        final DataOutputStream out;
        final CountDownLatch returned = new CountDownLatch(1);
        volatile boolean dropped;

        Link(String id, Socket socket) throws IOException {
            super("kconn2-link-" + id);
            setDaemon(true);
            this.id = id;
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void close() {
            dropped = true;
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        @Override
        public void run() {
            boolean broken;
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    KConn2JniApp.DevMsg msg = new KConn2JniApp.DevMsg();
                    if (!readFrame(in, msg)) {
                        break;
                    }
                    msg.dev_id = id;
                    if (msg.msg_type == RESP_LOGIN) {
                        returned.await();
                        Thread.sleep(SETTLE_MS);
                        if (!dropped) {
                            KConn2JniApp.on_connected(id);
                        }
                    } else if (!dropped) {
                        KConn2JniApp.on_msg(msg);
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the link broke
            }
            links.remove(id, this);
            if (!dropped) {
                KConn2JniApp.on_error(id, -32);
            }
        }
    }
}
