/*
 * Checks HwUtils.isValidIpAddress against accepted and rejected address strings.
 */
package com.zaltatro.hw.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HwUtilsTest {

    @Test
    public void onlyDottedQuadsWithinRangeAreValidIpAddresses() {
        assertTrue(HwUtils.isValidIpAddress("192.168.100.179"));
        assertTrue(HwUtils.isValidIpAddress("127.0.0.1"));
        assertFalse(HwUtils.isValidIpAddress("256.1.1.1"));
        assertFalse(HwUtils.isValidIpAddress("0.1.1.1"));
        assertFalse(HwUtils.isValidIpAddress("1.2.3"));
        assertFalse(HwUtils.isValidIpAddress("1.2.3.4.5"));
        assertFalse(HwUtils.isValidIpAddress("a1.2.3.4"));
        assertFalse(HwUtils.isValidIpAddress("1.2.3.4.567890123"));
    }
}
