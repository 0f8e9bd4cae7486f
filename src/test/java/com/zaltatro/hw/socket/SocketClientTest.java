/*
 * Checks SocketClient's status sequence and data delivery against a real loopback ServerSocket.
 * The listener made by client() records each status and payload in copy-on-write lists, because
 * the client's threads append to them while the test thread reads. Each test waits, pumping the
 * main looper, until DISCONNECTED appears, then compares the whole recorded sequence.
 */
package com.zaltatro.hw.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zaltatro.Rig;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The monitor's TCP stream: every connection, failed or ended, reports DISCONNECTED at its end. */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {

    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private final List<byte[]> received = new CopyOnWriteArrayList<>();

    private SocketClient client() {
        SocketClient client = new SocketClient();
        client.setListener(new SocketClient.Listener() {
            @Override
            public void onStatusChanged(int status) {
                statuses.add(status);
            }

            @Override
            public void onFlagChanged(int flag, boolean isReady) {
            }

            @Override
            public void onDataReceived(byte[] data) {
                received.add(data);
            }
        });
        return client;
    }

    @Test
    public void aRefusedConnectionEndsDisconnected() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once gives a port that was just free and now
        // has nothing listening, so the connect is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        client().connect("127.0.0.1", port);
        Rig.waitFor(() -> statuses.contains(SocketClient.STATUS_DISCONNECTED));
        assertEquals(Arrays.asList(SocketClient.STATUS_CONNECTING, SocketClient.STATUS_ABNORMAL,
                SocketClient.STATUS_DISCONNECTED), statuses);
    }

    @Test
    public void aPacketArrivesAndTheStreamsEndDisconnects() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            client().connect("127.0.0.1", server.getLocalPort());
            try (Socket peer = server.accept()) {
                OutputStream out = peer.getOutputStream();
                // An IMAG tag, a 4-byte length of 3 and three bytes make one packet; closing the
                // peer then ends the stream, which must give exactly one payload, abc, and a
                // status sequence with RECEIVING where the refused case had ABNORMAL.
                out.write("IMAG".getBytes(StandardCharsets.US_ASCII));
                out.write(PacketCodec.intToBytes(3));
                out.write("abc".getBytes(StandardCharsets.US_ASCII));
            }
            Rig.waitFor(() -> statuses.contains(SocketClient.STATUS_DISCONNECTED));
        }
        assertEquals(1, received.size());
        assertArrayEquals("abc".getBytes(StandardCharsets.US_ASCII), received.get(0));
        assertEquals(Arrays.asList(SocketClient.STATUS_CONNECTING, SocketClient.STATUS_RECEIVING,
                SocketClient.STATUS_DISCONNECTED), statuses);
    }
}
