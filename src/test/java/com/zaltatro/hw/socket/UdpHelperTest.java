/*
 * Feeds hand-built fragments to a UdpHelper reader on UDP port 12305 and collects the messages its
 * callback hands over. receive() runs the reader on its own thread, sends the datagrams from a
 * fresh socket, waits up to 3 s for the first message and a further 300 ms for late ones, then
 * stops the reader and joins its thread.
 */
package com.zaltatro.hw.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fragments sent to the monitor's UDP port are put back together in any order, and only whole. */
@RunWith(RobolectricTestRunner.class)
public class UdpHelperTest {

    /** Sends the packets to the monitor's UDP port and returns the messages the reader put together. */
    private static List<byte[]> receive(byte[]... packets) throws Exception {
        List<byte[]> messages = new CopyOnWriteArrayList<>();
        // The callback clones data, so each stored message stays fixed whatever the reader later
        // does with its buffer.
        UdpHelper helper = new UdpHelper(new Object(), (owner, data, length, complete) -> messages.add(data.clone()));
        Thread reader = new Thread(helper);
        reader.start();
        try (DatagramSocket out = new DatagramSocket()) {
            // Gives the reader time to bind the port before the first datagram, which would
            // otherwise have nowhere to land.
            Thread.sleep(300);
            for (byte[] packet : packets) {
                out.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), 12305));
            }
            long end = System.currentTimeMillis() + 3000;
            while (messages.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            Thread.sleep(300);
        } finally {
            helper.stop();
            reader.join(3000);
        }
        return messages;
    }

    @Test
    public void fragmentsOutOfOrderAreJoinedAndAMissingOneHoldsTheMessageBack() throws Exception {
        byte[] whole = new byte[1200];
        for (int i = 0; i < whole.length; i++) {
            whole[i] = (byte) i;
        }
        List<byte[]> packets = new java.util.ArrayList<>();
        // Each row is index, offset and size: 512 + 512 + 176 covers all 1200 bytes, and the rows
        // go out in index order 2, 0, 1; message 9002 skips index 1, so only 9001 can come back
        // whole.
        int[][] fragments = {{2, 1024, 176}, {0, 0, 512}, {1, 512, 512}};
        for (int seq : new int[] {9001, 9002}) {
            for (int[] f : fragments) {
                if (seq == 9002 && f[0] == 1) {
                    continue;
                }
                packets.add(UdpHelper.buildFragment(whole, seq, 3, f[0], f[2], f[1], f[0] == 2));
            }
        }
        List<byte[]> messages = receive(packets.toArray(new byte[0][]));
        assertTrue(messages.stream().anyMatch(m -> java.util.Arrays.equals(whole, m)));
        assertEquals(1, messages.stream().filter(m -> m.length == whole.length).count());
        assertArrayEquals(whole, messages.stream().filter(m -> m.length == whole.length).findFirst().get());
    }

    @Test
    public void aFragmentWithANegativePayloadSizeIsDroppedAndAShortMessageStillArrives() throws Exception {
        byte[] word = {1, 2, 3, 4};
        byte[] bad = UdpHelper.buildFragment(word, 7001, 1, 0, 4, 0, true);
        // Overwrites the int at byte 20, the fragment's payload size, with -1; the reader must
        // drop that fragment and still deliver the one-fragment, four-byte message 7002 sent after
        // it.
        ByteBuffer.wrap(bad).putInt(20, -1);
        List<byte[]> messages = receive(bad, UdpHelper.buildFragment(word, 7002, 1, 0, 4, 0, true));
        assertEquals(1, messages.size());
        assertArrayEquals(word, messages.get(0));
    }
}
