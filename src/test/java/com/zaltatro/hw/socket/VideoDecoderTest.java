package com.zaltatro.hw.socket;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDecoderTest {

    /** The rate the monitor saves at disconnect counts the part of a second too. */
    @Test
    public void theFrameRateIsFramesOverTheWholeElapsedTime() throws Exception {
        VideoDecoder decoder = new VideoDecoder();
        long start = System.currentTimeMillis();
        decoder.writeFrame(ByteBuffer.allocate(4), 4, 0, 0);
        Thread.sleep(1500);
        decoder.writeFrame(ByteBuffer.allocate(4), 4, 1, 0);
        float seconds = (System.currentTimeMillis() - start) / 1000f;
        assertEquals(2 / seconds, decoder.getFrameRate(), 0.1f);
    }
}
