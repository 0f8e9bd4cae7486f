/*
 * Decodes a length-checked binary packet stream. Four ASCII bytes tag format, frame and heartbeat
 * headers, and the fields after a tag are big-endian. readInt and readLong decode those fields,
 * and intToBytes is readInt's inverse. parseMediaFormat and parseFrame copy fields and payloads
 * into MediaFormatInfo and FrameInfo, whose ByteBuffers are rewound ready to read, and return null
 * when the declared sizes do not fit the array.
 */
package com.zaltatro.hw.socket;

import java.nio.ByteBuffer;

public class PacketCodec {

	/**
	 * Filled by parseMediaFormat; each codec-specific buffer stays null when its declared size is
	 * 0.
	 */
	public static class MediaFormatInfo {
		public ByteBuffer codecSpecificData0 = null;
		public ByteBuffer codecSpecificData1 = null;
		public int flags = 0;
		public int sampleRate = 0;
		public int channels = 0;
		public String mimeType = null;
	}

	/**
	 * Filled by parseFrame; data stays null unless bufferSize is positive.
	 */
	public static class FrameInfo {
		public ByteBuffer data = null;
		public int bufferSize = 0;
		public long ptsUs = 0;
		public int sampleFlags = 0;
	}

	/**
	 * Example: (byte) 0xF0 is -16, and 256 + -16 gives 240.
	 */
	public static int toUnsignedByte(byte b) {
	    if (b < 0) {
	    	return 256 + (int)b;
	    }
	    
	    return (int)b;
	}

	public static byte intToByte(int i) {
		return (byte) (i & 0xff);
	}

	/**
	 * Reads only the first four bytes, most significant first; the 0xff mask stops sign extension.
	 * Example: {0, 0, 1, 2} gives 1 << 8 | 2 = 258.
	 */
	public static int readInt(byte[] aa) {
		int result = 0;
		int shift = 32;
		for (int i = 0; i < 4; i++) {
			result |= (aa[i] & 0xff) << (shift - ((i + 1) * 8));
		}
		return result;
	}
	
	/**
	 * Each byte is widened to long before the shift, since an int shift by 32 or more would wrap
	 * its distance. Example: seven zeros followed by 1 give 1, and {0,0,0,0,0,0,1,0} gives 256.
	 */
	public static long readLong(byte[] aa) {
		long result = 0;
		long shift = 64;
		for (int i = 0; i < 8; i++) {
			result |= (long) (aa[i] & 0xff) << (shift - ((i + 1) * 8));
		}
		return result;
	}
	
	/**
	 * Shift binds tighter than &, so each step is (i >> (24, 16, 8, 0)) & 0xff. Example: 258 gives
	 * {0, 0, 1, 2}, which readInt turns back into 258.
	 */
	public static byte[] intToBytes(int i) {
		byte[] b = new byte[4];

		int shift = 32;
		int mask = 0xff;
		for (int i2 = 0; i2 < b.length; i2++) {
			b[i2] = (byte) (i >> shift - (i2 + 1) * 8 & mask);
		}
		return b;
	}
	
	public static boolean isReady() {
		return ready;
	}

	/**
	 * True only when the four bytes at offset spell "FMAT"; a null array gives false, and the &&
	 * chain stops at the first mismatch.
	 */
	public static boolean isFormatHeader(byte[] data, int offset) {
		boolean result = false;
		
		if (data != null) {
			if (data[offset++] == (byte)(int)'F'
					&& data[offset++] == (byte)(int)'M'
					&& data[offset++] == (byte)(int)'A'
					&& data[offset++] == (byte)(int)'T') {
				result = true;
			}
		}

		return result;
	}
	
	/**
	 * Same check as isFormatHeader, for the tag "FRAM".
	 */
	@SuppressWarnings("unused")
	public static boolean isFrameHeader(byte[] data, int offset) {
		boolean result = false;
		
		if (data != null) {
			if (data[offset++] == (byte)(int)'F'
					&& data[offset++] == (byte)(int)'R'
					&& data[offset++] == (byte)(int)'A'
					&& data[offset++] == (byte)(int)'M') {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Needs the frame tag plus HEADER_SIZE (20) bytes from offset. The int right after the tag is
	 * the sample flags, at the same place parseFrame reads them, so flags 0x00000001 pass and
	 * 0x00000002 fail.
	 */
	public static boolean isValidHeader(byte[] data, int offset) {
		boolean result = false;
		
		if (isFrameHeader(data, offset) && data.length >= offset + HEADER_SIZE) {
			byte[] sizeBytes = new byte[4];
			byte[] ptsUsBytes = new byte[8];
			int offsetTmp = offset + 4;
			System.arraycopy(data, offsetTmp, sizeBytes, 0, 4);
			offsetTmp += 4;
			System.arraycopy(data, offsetTmp, ptsUsBytes, 0, 8);
			int sampleFlags = readInt(sizeBytes);
			long ptsUs = readLong(ptsUsBytes);

			// lowest flag bit set
			if ((sampleFlags & 1) > 0) {
				result = true;
			}
		}
		
		return result;
	}	
	
	/**
	 * Demands HEADER_SIZE + PACKET_SIZE = 520 bytes from offset, whatever the frame's own
	 * bufferSize says; for example, offset 0 needs a 520-byte array. The length test runs first,
	 * so a short array never reaches isValidHeader.
	 */
	public static boolean isCompletePacket(byte[] data, int offset) {
		return data.length >= offset + HEADER_SIZE + PACKET_SIZE && isValidHeader(data, offset);
	}
	
	/**
	 * Same check for the tag "HTBT".
	 */
	public static boolean isHeartbeatHeader(byte[] data, int offset) {
		boolean result = false;
		
		if (data != null) {
			if (data[offset++] == (byte)(int)'H'
					&& data[offset++] == (byte)(int)'T'
					&& data[offset++] == (byte)(int)'B'
					&& data[offset++] == (byte)(int)'T') {
				result = true;
			}
		} 
		
		return result;
	}

	/**
	 * Layout: a 4-byte tag, six big-endian ints (flags, sampleRate, channels, mime length, csd0
	 * length, csd1 length), then the mime bytes, csd0 and csd1. The first test needs those 28
	 * fixed bytes, computed in long so a start near Integer.MAX_VALUE cannot wrap.
	 */
	public static MediaFormatInfo parseMediaFormat(byte[] data, int startOffset) {
		if (data == null || startOffset < 0 || (long) data.length < (long) startOffset + 4 + 24) {
			return null;
		}

		MediaFormatInfo result = null;
		// skip the 4-byte header tag
		int offset = startOffset + 4;
		int dataSize = data.length;

		byte[] flags = new byte[4];
		byte[] sampleRate = new byte[4];
		byte[] channels = new byte[4];
		byte[] mimeSize = new byte[4];
		byte[] csd0Size = new byte[4];
		byte[] csd1Size = new byte[4];
		byte[] mimeType;

		System.arraycopy(data, offset, flags, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, sampleRate, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, channels, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, mimeSize, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, csd0Size, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, csd1Size, 0, 4);
		offset += 4;

		int mimeSizeValue = readInt(mimeSize);
		int csd0SizeValue = readInt(csd0Size);
		int csd1SizeValue = readInt(csd1Size);

		// The sum is taken in long so three large sizes cannot overflow. Example: with 10 bytes
		// left, sizes 6, 4 and 1 total 11 and give null.
		if (mimeSizeValue < 0 || csd0SizeValue < 0 || csd1SizeValue < 0
				|| (long) mimeSizeValue + csd0SizeValue + csd1SizeValue > (long) (dataSize - offset)) {
			return null;
		}

		byte[] csd0Data = new byte[csd0SizeValue];
		byte[] csd1Data = new byte[csd1SizeValue];

		mimeType = new byte[mimeSizeValue];

		System.arraycopy(data, offset, mimeType, 0, mimeSizeValue);
		offset += mimeSizeValue;

		System.arraycopy(data, offset, csd0Data, 0, csd0SizeValue);
		offset += csd0SizeValue;

		System.arraycopy(data, offset, csd1Data, 0, csd1SizeValue);
		offset += csd1SizeValue;

		result = new MediaFormatInfo();
		
		result.flags = readInt(flags);
		result.sampleRate = readInt(sampleRate);
		result.channels = readInt(channels);
		// Decoded with the platform's default charset.
		result.mimeType = new String(mimeType);

		Logger.debug("analyzeMediaFormatSerialize",
				" datasize:" + dataSize + " mimeSize:"
						+ mimeSizeValue + " csd0Size:"
						+ csd0SizeValue + " csd1Size:"
						+ csd1SizeValue + " mime:" + result.mimeType);

		// After put the position sits at the end, so it is rewound to 0 with the limit at the
		// size, leaving the buffer ready to read.
		if (csd0SizeValue > 0) {
			result.codecSpecificData0 = ByteBuffer.allocate(csd0SizeValue);
			result.codecSpecificData0.put(csd0Data, 0, csd0SizeValue);
			result.codecSpecificData0.position(0);
			result.codecSpecificData0.limit(csd0SizeValue);
		}

		if (csd1SizeValue > 0) {
			result.codecSpecificData1 = ByteBuffer.allocate(csd1SizeValue);
			result.codecSpecificData1.put(csd1Data, 0, csd1SizeValue);
			result.codecSpecificData1.position(0);
			result.codecSpecificData1.limit(csd1SizeValue);
		}

		return result;
	}

	/**
	 * Layout: a 4-byte tag, sampleFlags (4), ptsUs (8) and bufferSize (4), which are the 20 bytes
	 * of HEADER_SIZE, followed by bufferSize payload bytes.
	 */
	public static FrameInfo parseFrame(byte[] data, int startOffset) {
		if (data == null || startOffset < 0 || (long) data.length < (long) startOffset + HEADER_SIZE) {
			return null;
		}

		FrameInfo result = null;
		// skip the 4-byte header tag
		int offset = startOffset + 4;
		int dataSize = data.length;

		byte[] sampleFlags = new byte[4];
		byte[] ptsUs = new byte[8];
		byte[] bufferSize = new byte[4];

		System.arraycopy(data, offset, sampleFlags, 0, 4);
		offset += 4;

		System.arraycopy(data, offset, ptsUs, 0, 8);
		offset += 8;

		System.arraycopy(data, offset, bufferSize, 0, 4);
		offset += 4;

		result = new FrameInfo();
		
		result.sampleFlags = readInt(sampleFlags);
		result.ptsUs = readLong(ptsUs);
		result.bufferSize = readInt(bufferSize);

		// Example: a 30-byte array starting at 0 leaves 10 bytes, so a bufferSize of 10 is
		// accepted and 11 gives null. A negative size passes this test but leaves data null.
		if (result.bufferSize > dataSize - offset) {
			return null;
		}

		Logger.debug("analyzeFrameSerialize", " datasize:" + dataSize
				+ " bufferSize:" + result.bufferSize + " ptsUs:" + result.ptsUs
				+ " sampleFlags:" + result.sampleFlags);

		if (result.bufferSize > 0) {
			result.data = ByteBuffer.allocate(result.bufferSize);
			result.data.put(data, offset, result.bufferSize);
			result.data.position(0);
			result.data.limit(result.bufferSize);
		}

		return result;
	}
	
	/**
	 * HEADER_SIZE equals the 4+4+8+4 frame header that parseFrame reads; PACKET_SIZE enters only
	 * into isCompletePacket's length test.
	 */
	public static final int HEADER_SIZE = 20;
	public static final int PACKET_SIZE = 500;
	
	private static boolean ready = false;
}
