/*
 * Checks that a byte range is well-formed UTF-8, and can resume a check across several ranges.
 * findInvalidIndex skips leading ASCII and hands the rest to scanMultiByte. When a range ends
 * inside a sequence, checkIncompleteTail packs the bytes seen so far into an int. advanceState
 * takes that int with the next range, finishes the pending sequence, then rescans the rest.
 * Results are 0 for valid, -1 for malformed, or a nonzero packed state; no packed state can equal
 * -1.
 */
package com.talrivo;

public final class Utf8Validator {

    /**
     * The state is the sign-extended lead byte itself, so 0xE2 gives -30; a byte above 0xF4
     * (signed -12) gives -1.
     */
    private static int checkSingleByte(int current_byte) {

        return current_byte > -12 ? -1 : current_byte;

    }

    /**
     * XOR with the sign-extended lead clears the high bits, so 0xF0, 0x90 packs to 0x6FF0, and
     * advanceState recovers 0x90 as ~(state >> 8). Only the 0xF4 lead ceiling and the 0xBF
     * continuation ceiling are checked here.
     */
    private static int checkTwoBytes(int byte1, int byte2) {


        return byte1 > -12 || byte2 > -65 ? -1 : byte1 ^ byte2 << 8;


    }

    /**
     * The third byte lands unchanged in bits 16-23, where advanceState reads it back with (byte)
     * (state >> 16); a zero there means no third byte was stored.
     */
    private static int checkThreeBytes(int byte1, int byte2, int byte3) {
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1;
    }

    // Continues a check from a packed state left by an incomplete sequence; returns 0 when valid,
    // -1 when malformed, or the new packed state when the input again ends inside a sequence.
    public static int advanceState(int state, byte[] bytes, int offset, int end) {

        if (state != 0) {
            if (offset >= end) {
                return state;
            }
            byte byte1 = (byte) state;
            if (byte1 < -32) {
                // two-byte sequence missing its continuation byte
                if (byte1 < -62) {
                    // Leads below 0xC2 never start a valid sequence, and neither does a stray
                    // continuation byte that scanMultiByte returned as a state.
                    return -1;
                }
                if (bytes[offset++] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                // three-byte sequence
                byte byte2 = (byte) ~(state >> 8);
                // Zero means only the lead was packed, because ~(state >> 8) of a sign-extended
                // single byte is 0.
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= end) {
                        return checkTwoBytes(byte1, byte2);
                    }
                }

                // After 0xE0 the second byte must be at least 0xA0, and after 0xED it must be
                // below 0xA0; the packing helpers leave these checks until here.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }

                if (bytes[offset++] > -65) {
                    return -1;
                }
            } else {
                // four-byte sequence
                byte byte2 = (byte) ~(state >> 8);
                byte byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= end) {
                        return checkTwoBytes(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }

                if (byte3 == 0) {
                    byte3 = bytes[offset++];
                    if (offset >= end) {
                        return checkThreeBytes(byte1, byte2, byte3);
                    }
                }

                // This bound must come before the test below, which on its own would accept an
                // ASCII byte such as 0x10 after 0xF0.
                if (byte2 > -65) {
                    return -1;
                }

                if ((byte1 << 28) + (byte2 + 112) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }

                if (bytes[offset++] > -65) {
                    return -1;
                }
            }
        }

        // Once the pending sequence is finished, or when state is 0, the rest of the range is
        // checked from scratch.
        return findInvalidIndex(bytes, offset, end);
    }

    public static boolean isValidUtf8(byte[] bytes, int off, int last) {
        return findInvalidIndex(bytes, off, last) == 0;
    }

    public static int findInvalidIndex(byte[] bytes, int off, int last) {
        int index;
        for (index = off; index < last && bytes[index] >= 0; ++index) {
        }

        return index >= last ? 0 : scanMultiByte(bytes, index, last);
    }

    private static int scanMultiByte(byte[] bytes, int index, int last) {
        while (index < last) {
            int byte_value = index + 1;
            int int_val = bytes[index];
            if (int_val < 0) {
                // Bytes 0x80-0xDF come here. A byte at the very end of the range is returned as
                // its own state. A stray continuation byte or 0xC0/0xC1 followed by another byte
                // gives -1.
                if (int_val < -32) {
                    // two-byte sequence
                    if (byte_value < last) {
                        if (int_val >= -62) {
                            index = byte_value + 1;
                            if (bytes[byte_value] <= -65) {
                                continue;
                            }
                        }
                        int_val = -1;
                    }
                    return int_val;
                }

                if (int_val < -16) {
                    // three-byte sequence
                    if (byte_value >= last - 1) {
                        // Too few bytes follow the lead, so the sequence is packed for
                        // advanceState instead of being judged now.
                        return checkIncompleteTail(bytes, byte_value, last);
                    }

                    int third = byte_value + 1;
                    byte byte2 = bytes[byte_value];
                    if (byte2 <= -65 && (int_val != -32 || byte2 >= -96) && (int_val != -19 || byte2 < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }

                    return -1;
                }

                // four-byte sequence
                if (byte_value >= last - 2) {
                    return checkIncompleteTail(bytes, byte_value, last);
                }

                int third = byte_value + 1;
                int byte2 = bytes[byte_value];
                if (byte2 <= -65) {
                    // Shifting the lead left 28 leaves only its low nibble on top; with 112 added,
                    // shifting the sum right 30 gives 0 only for leads 0xF0-0xF4 with a legal
                    // second byte. For example, 0xF0 with 0x90 gives 0 and is accepted; 0xF0 with
                    // 0x8F gives -1; 0xF4 with 0x90 gives 0x40000000, which shifts to 1 and is
                    // rejected.
                    byte2 += 112;
                    if ((int_val << 28) + byte2 >> 30 == 0) {
                        int fourth = third + 1;
                        if (bytes[third] <= -65) {
                            index = fourth + 1;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                }

                return -1;
            }
            index = byte_value;
        }

        return 0;
    }

    private static int checkIncompleteTail(byte[] bytes, int index, int last) {
        byte byte1 = bytes[index - 1];
        // Counts the bytes after the lead, from 0 to 2, because both callers come here only when
        // fewer bytes remain than the sequence needs.
        switch (last - index) {
            case 0:
                return checkSingleByte(byte1);
            case 1:
                return checkTwoBytes(byte1, bytes[index]);
            case 2:
                return checkThreeBytes(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
