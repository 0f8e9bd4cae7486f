/*
 * Decodes a stream of numbered video frames with an Android MediaCodec and renders them to the
 * surface of a SurfaceHolder. Producers call writeFrame, which copies each frame into a 1000-slot
 * ring indexed by pts modulo 1000; the pts values act as consecutive sequence numbers. start2
 * launches a video thread that waits for a surface and a format, creates the codec, and starts an
 * input thread. The input thread pulls frames in pts order through readFrame and queues them into
 * the codec, while the video thread drains and renders the output. stop moves the state to 5,
 * which ends both loops; the video thread then releases the codec once the input thread has
 * finished. Three locks guard the shared state: stateLock for the state and thread flags,
 * surfaceLock for the surface and format, and frameLock for the ring and currentPts.
 */
package com.zaltatro.hw.socket;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class VideoDecoder {

	/**
	 * One buffered input sample; pts is the sequence number readFrame matches against currentPts +
	 * 1 when choosing the next frame.
	 */
	public class Frame {
		public ByteBuffer buffer;
		public int size;
		public long pts;
		public int flags;
		public int index;

		Frame() {
			buffer = null;
			size = 0;
			pts = -1;
			flags = 0;
			index = -1;
		}

		/**
		 * Clears the buffer and sets pts back to -1, so a slot reset by stop can never match
		 * currentPts + 1, which is at least 0.
		 */
		public void reset() {
			buffer = null;
			pts = -1;
			flags = 0;
			index = -1;
		}
	}

	/**
	 * Opened lazily by writeFrameToFile on the first dump and closed and cleared by stop.
	 */
	private FileOutputStream dumpStream = null;
	private String outputPath = "/data/local/tmp/videorecord.h264";

	private boolean writeCsd = false; // enables dumping frames to outputPath

	public interface FrameListener {
		void onFirstFrameRendered();
	}

	/**
	 * Static, so the count is shared by every decoder instance; each rendered frame sets it back
	 * to 0.
	 */
	private static int errorCount = 0;
	/**
	 * Set at the failure point to a code that identifies which codec step failed, together with a
	 * severity; the thread wrappers only fill in a generic code when none was set.
	 */
	private int errorCode = 0;
	private int errorSeverity = 0;

	/**
	 * Guards state, decoderThreadRunning and inputThreadRunning; stateCondition is signalled when
	 * a thread flag clears so start2 and the video thread's cleanup can stop waiting.
	 */
	private Lock stateLock = new ReentrantLock(true);
	private Condition stateCondition = stateLock.newCondition();

	private boolean decoderThreadRunning = false;
	private boolean inputThreadRunning = false;

	private boolean outputEos = false;

	private boolean inputEos = false;

	/**
	 * Guards surfaceHolder and format; setSurfaceHolder and setVideoFormat signal surfaceCondition
	 * so that decodeLoop rechecks its wait.
	 */
	private Lock surfaceLock = new ReentrantLock(true);
	private Condition surfaceCondition = surfaceLock.newCondition();

	private SurfaceHolder surfaceHolder = null;
	private MediaCodec codec = null;
	private MediaFormat format = null;
	private static int sdkVersion = Build.VERSION.SDK_INT;

	private FrameListener frameListener;

	private int writtenFrames = 0;
	private int resetCount = 0;
	private int state = 0; // 2 starting, 3 and 4 running, 5 stopped

	private long currentPts = -1; // pts of the last frame handed to the decoder
	/**
	 * Ring of 1000 slots: pts p is stored in slot p % 1000. For example, pts 1003 goes to slot 3,
	 * and the pts check in readFrame tells it apart from an older frame 3 still held there.
	 */
	private Frame[] frames = new Frame[1000]; // frame buffer
	private Queue pendingFrames = new LinkedList();

	/**
	 * Guards frames and currentPts; writeFrame and stop signal frameCondition to wake readFrame.
	 */
	private Lock frameLock = new ReentrantLock(true);
	private Condition frameCondition = frameLock.newCondition();

	/**
	 * Creates a decoder for the format's MIME type that renders to the given surface, then
	 * configures and starts it. If configure fails, the codec is released before the exception is
	 * rethrown, so a failed attempt leaves no codec behind for the retry loop in decodeLoop.
	 */
	private MediaCodec createCodec(MediaFormat format, Surface surface) throws IOException {
		MediaCodec codec = MediaCodec.createDecoderByType(getMime(format));
		try {
			codec.configure(format, surface, null, 0);
		} catch (Exception e) {
			if (Logger.verboseEnabled) {
				Logger.severe("VideoDecoder",
						"createVideoDecoder Exception:" + e);
			}
			e.printStackTrace();
			codec.release();
			throw e;
		}

		// start must follow a successful configure; the caller later flushes the codec and begins
		// dequeueing buffers.
		codec.start();
		
		return codec;
	}

	/**
	 * Appends raw bytes to outputPath when dumping is enabled, opening the stream on first use.
	 * Any exception is printed and swallowed.
	 */
	private void writeFrameToFile(ByteBuffer buffer, int size) {
		Logger.debug("VideoDecoder", "writeFrameToFile size:" + size);
		try {
			if (dumpStream == null) {
				dumpStream = new FileOutputStream(new File(outputPath));
			}
			long beginTime = System.currentTimeMillis();
			// Writes the whole backing array of the buffer; the size argument is used only in the
			// log line above.
			dumpStream.write(buffer.array());
			Logger.debug(
					"VideoDecoder",
					"FileOutputStream执行耗时:"
							+ (System.currentTimeMillis() - beginTime)
							+ " 豪秒");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String getMime(MediaFormat format) {
		return format.getString(MediaFormat.KEY_MIME);
	}

	/**
	 * Returns the frame whose pts is currentPts + 1 and advances currentPts to it. While the state
	 * is 3 and input has not ended, it blocks on frameCondition until writeFrame stores that
	 * frame. It returns null when the wait ends without a matching slot, for example after stop or
	 * at end of input. It is called only from inputLoop, once per free codec input buffer.
	 */
	private Frame readFrame() {
		Frame frame = null;
		try {
			frameLock.lock();

			frame = frames[(int) ((currentPts + 1) % (long) frames.length)];

			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder", "1-1 readFrame "
						+ " mCurrentPts: " + currentPts + " " + frame
						+ " pts:" + (frame != null ? frame.pts : 0) + " mState:"
						+ state);
			}
			// Cleared here so that only the slot read after the wait decides the result.
			frame = null;

			while (frames[(int) ((currentPts + 1) % (long) frames.length)] == null
					|| frames[(int) ((currentPts + 1) % (long) frames.length)].pts != (currentPts + 1)) {
				// Only state 3 waits, and only until input has ended; otherwise the loop exits at
				// once so stop() or the end of stream can end the wait through the frameCondition
				// signal.
				if (state != 3 || inputEos) {
					break;
				}
				if (Logger.verboseEnabled) {
					Logger.severe("VideoDecoder",
							"readFrame1 wait frame mCurrentPts:" + currentPts);
				}
				// Logs the next 14 slots while waiting, to show which later frames have already
				// arrived.
				for (long ptsUs = currentPts + 1; ptsUs < (currentPts + 15); ptsUs = ptsUs + 1) {
					frame = frames[(int) (ptsUs % (long) frames.length)];
					if (frame != null) {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									" readFrame1 ptsUs: " + ptsUs + " flags:"
											+ frame.flags + " bufferSize:"
											+ frame.size);
						}
					} else {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									" readFrame1 ptsUs:" + ptsUs + " is null");
						}
					}
				}
				// await releases frameLock, so writeFrame and stop can take it and signal.
				frameCondition.await();
			}

			frame = frames[(int) ((currentPts + 1) % (long) frames.length)];

			if (frame != null) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							" readFrame ptsUs: " + frame.pts + "/"
									+ currentPts + " flags:" + frame.flags
									+ " bufferSize:" + frame.size);
				}
				// A matching pts means the frame is the next one in sequence. For example, with
				// currentPts 41 the slot must hold pts 42, and currentPts becomes 42.
				if (frame.pts == currentPts + 1) {
					currentPts = frame.pts;
					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								"2 readFrame ptsUs: " + frame.pts + "/"
										+ currentPts + " flags:" + frame.flags
										+ " bufferSize:" + frame.size);
					}
				} else {
					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								"warning readFrame ptsUs: " + frame.pts + "/"
										+ currentPts + " flags:" + frame.flags
										+ " bufferSize:" + frame.size);
					}
					// The slot holds a frame from another lap of the ring, so it is emptied and
					// currentPts stays where it was.
					frames[(int) ((currentPts + 1) % (long) frames.length)] = null;
				}
			} else {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							" readFrame CurrentPts: " + currentPts + " mState:"
									+ state);
				}
			}

			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder", "1-2 readFrame "
						+ " mCurrentPts: " + currentPts + " mState:" + state);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						" readFrame  Exception: " + e);
			}
		} finally {
			frameLock.unlock();
		}
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder", " readFrame  frame: "
					+ frame + " mState:" + state);
		}

		return frame;
	}

	private boolean isInputEos() {
		return inputEos;
	}

	/**
	 * Runs on the input thread while the state is 3 or 4. Each pass takes a free codec input
	 * buffer, fetches the next frame in sequence through readFrame, copies it in, and queues it
	 * with the frame's pts and flags. Any codec exception is recorded with an error code and
	 * rethrown, which ends the thread.
	 */
	private void inputLoop() throws Exception {
		ByteBuffer[] inputBuffers = null;

		try {
			inputBuffers = codec.getInputBuffers();
		} catch (Exception e) {
			errorCode = 100106;
			errorSeverity = 5;
			++errorCount;
			throw e;
		}

		// Without input buffer arrays, the loop never starts and the method returns with error
		// code 100107.
		if (null == inputBuffers) {
			errorCode = 100107;
			errorSeverity = 5;
		} else {
			if (Logger.verboseEnabled) {
				Logger.severe("VideoDecoder",
						"InputThread buffers length:" + inputBuffers.length);
			}

			if ((codec != null)
					&& ((inputBuffers != null) || (sdkVersion >= 21 /* Build.VERSION_CODES.LOLLIPOP */))) {
				while (state == 3 || state == 4) {

					int inputBufIndex = -1;

					try {
						// Waits at most 5000 µs (5 ms) for a free input buffer, so the loop
						// rechecks the state at least that often.
						inputBufIndex = codec.dequeueInputBuffer(5000 * 1);
					} catch (Exception e) {
						if (Logger.verboseEnabled) {
							Logger.notice("VideoDecoder",
									"InputThread===InputBuffer:dequeueInputBuffer Exception:"
											+ e);
						}
						errorCount = ++errorCount;
						errorCode = 100022;
						errorSeverity = 3;
						throw e;
					}

					// When no buffer is free, the method loops back to retry and rechecks the
					// state; no frame has been taken from the ring yet.
					if (inputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"InputThread InputBuffer:no video decoder input buffer");
						}
						continue;
					} else if ((inputBufIndex >= 0)
							&& ((inputBuffers == null) || inputBufIndex < inputBuffers.length)) {
						if (Logger.verboseEnabled) {
							Logger.debug(
									"VideoDecoder",
									"InputThread InputBuffer:video decoder input buffer index: "
											+ inputBufIndex);
						}

						// Only the buffer array obtained before the loop is used to reach the
						// input buffer.
						ByteBuffer decoderInputBuffer = null;
						if (inputBuffers != null) {
							decoderInputBuffer = inputBuffers[inputBufIndex];
						} else if (sdkVersion >= 21 /* Build.VERSION_CODES.LOLLIPOP */) {
						}

						if (decoderInputBuffer == null) {
							if (Logger.verboseEnabled) {
								Logger.severe(
										"VideoDecoder",
										"InputThread InputBuffer:video decoder: buffer is null input buffer: "
												+ inputBufIndex);
							}
							continue;
						}

						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"InputThread InputBuffer 2 ");
						}

						long beginTime = System.currentTimeMillis();

						// This call can block until the frame with pts currentPts + 1 arrives,
						// while the codec input buffer stays dequeued.
						Frame frame = readFrame();
						if (writeCsd && (frame != null)) {
							writeFrameToFile(frame.buffer, frame.size);
							// Rewinds the frame buffer so the copy into the codec input buffer
							// below starts at its first byte.
							frame.buffer.position(0);
						}

						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"InputThread InputBuffer 3 frame: " + frame);
						}

						int bufferSize = 0;
						long ptsUs = 0;
						int flags = 0;

						// A null frame either ends the stream or is a wakeup with nothing to send;
						// in both cases the dequeued input buffer index is not queued with data.
						if (frame == null) {
							if (isInputEos()) {
								if (Logger.verboseEnabled) {
									Logger.debug(
											"VideoDecoder",
											"InputThread InputBuffer:video extractor: EOS");
								}
								try {
									// A zero-length buffer carrying BUFFER_FLAG_END_OF_STREAM
									// tells the codec input has ended; decodeLoop sees the flag
									// come out on an output buffer and stops.
									codec.queueInputBuffer(inputBufIndex, 0, 0,
											0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
								} catch (Exception e) {
									if (Logger.verboseEnabled) {
										Logger.notice(
												"VideoDecoder",
												"InputThread===InputBuffer:queueInputBuffer Exception:"
														+ e);
									}
									errorCount = ++errorCount;
									errorCode = 100020;
									errorSeverity = 3;
									throw e;
								}
							}

							continue;
						}

						Log.d("VideoDecoder", "FILTER 7 input uptimeMillis: "
								+ SystemClock.uptimeMillis() + " pts:"
								+ frame.pts);
						// Bytes are copied into the codec buffer only in state 3; the queue call
						// below still uses frame.size.
						if (state == 3) {
							decoderInputBuffer.position(0);
							decoderInputBuffer.put(frame.buffer);
						}
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"InputThread InputBuffer 7 decoderInputBuffer: "
											+ frame.buffer);
						}

						bufferSize = frame.size;
						ptsUs = frame.pts;
						flags = frame.flags;

						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"InputThread InputBuffer 4 decoderInputBuffer: "
											+ decoderInputBuffer);
						}

						if (Logger.verboseEnabled) {
							Logger.debug(
									"VideoDecoder",
									"InputThread InputBuffer:video extractor: buffer size:"
											+ bufferSize + " time " + ptsUs
											+ " flags " + flags);
						}

						// The queued pts is the frame's sequence number, and decodeLoop logs it
						// back as info.presentationTimeUs.
						try {
							if (bufferSize >= 0 && codec != null) {
								codec.queueInputBuffer(inputBufIndex, 0,
										bufferSize, ptsUs, flags);
							}

							continue;
						} catch (Exception e) {
							if (Logger.verboseEnabled) {
								Logger.notice(
										"VideoDecoder",
										"InputThread===InputBuffer:queueInputBuffer 2 Exception:"
												+ e);
							}
							errorCount = ++errorCount;
							errorCode = 100021;
							errorSeverity = 3;

							throw e;
						}
					} else {
						if (Logger.verboseEnabled) {
							Logger.severe(
									"VideoDecoder",
									"InputThread InputBuffer:video decoder input buffer:decoderInputBufferIndex error: "
											+ inputBufIndex);
						}
					}
				}
			} else {
				if (Logger.verboseEnabled) {
					Logger.severe("VideoDecoder",
							"InputThread InputBuffer= video decoder("
									+ this.codec + ") or input buffers("
									+ inputBuffers + ") API(" + sdkVersion
									+ ").");
				}
			}
		}
	}

	/**
	 * Runs on the video thread. It waits for a valid surface and a format, creates the codec,
	 * starts the input thread, and then renders output until an end-of-stream buffer appears or
	 * the state leaves 3/4. It returns -1 when no codec could be created without an exception,
	 * returns 0 on a normal end, and rethrows codec errors after recording a code.
	 */
	private int decodeLoop() throws Exception {
		Logger.info("VideoDecoder", "VideoThread start this:"
				+ this + " hashCode" + this.hashCode());


		MediaFormat format = this.format;

		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder",
					"==aaa==VideoThread=  formats:" + format
							+ " currentTime clock:"
							+ System.currentTimeMillis() + "ms");
		}

		{
			surfaceLock.lock();

			try {
				if (Logger.verboseEnabled) {
					Logger.severe("VideoDecoder",
							"==VideoThread===createVideoDecoder surfaceHolder is null wait set");
				}
				// Polls every 100 ms in addition to the signals, so a stop (state 5) is noticed
				// even without a surface or format change.
				while ((surfaceHolder == null
						|| !surfaceHolder.getSurface().isValid() || this.format == null)
						&& (state == 3 || state == 4)) {
					surfaceCondition.awaitNanos(100000000);
				}
			} catch (InterruptedException e) {
				if (Logger.verboseEnabled) {
					Logger.severe(
							"VideoDecoder",
							"VideoThread===createVideoDecoder wait set suface Exception:"
									+ e);
				}
				e.printStackTrace();
				errorCode = 100104;
				errorSeverity = 4;
				throw e;
			} finally {
				surfaceLock.unlock();
			}

			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						"VideoThread=surfaceHolder is set currentTime clock:"
								+ System.currentTimeMillis() + "ms");
			}
		}



		if (Logger.verboseEnabled) {
			Logger.debug(
					"VideoDecoder",
					"VideoThread===createVideoDecoder surfaceHolder or surface is set");
		}

		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder",
					"VideoThread create video decoder  currentTime clock:"
							+ System.currentTimeMillis() + "ms");
		}

		// Creation is tried up to 6 times: failures at tryCount 0 to 4 wait up to 200 ms and
		// retry, and the failure at tryCount 5 records error 10001 and rethrows.
		int tryCount = 0;
		int DecoderCount = 5;

		// 不断创建解码器，直到创建成功
		while ((codec == null)
				&& (surfaceHolder != null)
				&& (this.format != null)
				&& (state == 3 || state == 4)) {
			try {
				if (surfaceHolder != null) {
					codec = createCodec(this.format, surfaceHolder.getSurface());
				}
			} catch (Exception e) {
				if (Logger.verboseEnabled) {
					Logger.severe("VideoDecoder",
							"VideoThread=====createVideoDecoder Exception:"
									+ e);
				}
				e.printStackTrace();
				if (tryCount >= DecoderCount) {
					errorCode = 10001;
					errorSeverity = 5;
					errorCount = ++errorCount;
					throw e;
				} else {
					
					surfaceLock.lock();

					try {
						// The wait is cut short when setSurfaceHolder or setVideoFormat signals,
						// so a new surface or format is tried at once.
						surfaceCondition.awaitNanos(200000000);
					} catch (Exception wait) {
						wait.printStackTrace();
						if (Logger.verboseEnabled) {
							Logger.severe(
									"VideoDecoder",
									"VideoThread=====mSurfaceCondition wait Exception:"
											+ wait);
						}
					} finally {
						surfaceLock.unlock();
					}
					tryCount++;
				}
			}
		}

		// With dumping enabled, the csd-0 and csd-1 buffers of the format go to the dump file
		// ahead of any frame data.
		if (writeCsd) {
			ByteBuffer csd0 = this.format.getByteBuffer("csd-0");
			ByteBuffer csd1 = this.format.getByteBuffer("csd-1");
			writeFrameToFile(csd0, csd0.limit());
			writeFrameToFile(csd1, csd1.limit());
		}
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder",
					"=VideoThread create video decoder end  currentTime clock:"
							+ System.currentTimeMillis() + "ms");
		}

		// Reached when the loop ended because of a state change or a missing surface or format
		// rather than through an exception.
		if (codec == null) {
			if (Logger.verboseEnabled) {
				Logger.severe("VideoDecoder",
						"VideoThread: VideoDecoder is null object");
			}
			errorCode = 100103;
			errorSeverity = 1;
			return -1;
		}

		{
			// The input thread is started only after the codec exists, because inputLoop reads
			// this.codec at once.
			codec.flush();
			if (!inputThreadRunning) {
				startInputThread();
			}
		}

		outputEos = false;

		MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

		int decodeFailCount = 0;
		int videoDecodedFrameCount = 0;

		// 不断进行解码，直到播放EOS
		while (!outputEos
				&& (state == 3 || state == 4)) {

			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						"VideoThread loop decode frame:"
								+ videoDecodedFrameCount + "currentTime clock:"
								+ System.currentTimeMillis() + "ms");
			}

			if (Logger.verboseEnabled) {

				Logger.debug("VideoDecoder",
						" VideoThread dequeueOutputBuffer");
			}
			// A dequeue exception is counted: the third consecutive failure records error 10002
			// and rethrows. Every later status handled below resets the count to 0.
			int decoderStatus = -1;

			{
				try {
					// Waits up to 500 ms (500000 µs) for decoded output.
					decoderStatus = codec.dequeueOutputBuffer(info,
							500000);
				} catch (Exception e) {
					if (Logger.verboseEnabled) {
						Logger.severe(
								"VideoDecoder",
								"=VideoThread=aaa===video dequeueOutputBuffer Exception:"
										+ e);
					}
					++decodeFailCount;
					if (decodeFailCount >= 3) {
						errorCode = 10002;
						errorSeverity = 3;
						errorCount = ++errorCount;
						throw e;
					}

					continue;
				}
			}

			// The timeout is not counted as a failure, and the loop rechecks outputEos and the
			// state.
			if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"no video decoder output buffer");
				}
				if (videoDecodedFrameCount == 0) {
					if (Logger.verboseEnabled) {
						Logger.debug(
								"VideoDecoder",
								"=VideoThread=aaa===video dequeueOutputBuffer failed try again later");
					}
				}
				decodeFailCount = 0;
				continue;
			} else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"VideoThread video decoder: output buffers changed");
				}
				// The new output buffers are only logged, because rendering goes through
				// releaseOutputBuffer with an index and never reads buffer contents.
				ByteBuffer[] videoOutputBuffers = null;
				try {
					videoOutputBuffers = codec.getOutputBuffers();
				} catch (Exception e) {

					errorCode = 10003;
					errorSeverity = 3;
					errorCount = ++errorCount;
					if (Logger.verboseEnabled) {
						Logger.severe(
								"VideoDecoder",
								"=VideoThread=aaa===video getOutputBuffers Exception:"
										+ e);
					}
					throw e;
				}
				if (videoOutputBuffers != null) {
					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								"VideoThread video decoder: output buffers size:"
										+ videoOutputBuffers.length);
					}
					for (int i = 0; i < videoOutputBuffers.length; ++i) {
						if (Logger.verboseEnabled) {
							Logger.debug(
									"VideoDecoder",
									"==aaa===videoOutputBuffers["
											+ i
											+ "] = "
											+ (videoOutputBuffers[i] == null ? "null"
													: videoOutputBuffers[i]));
						}
					}
				}
				decodeFailCount = 0;
				continue;
			} else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
				// The new output format is only logged; nothing downstream depends on it.
				MediaFormat oformat = null;
				try {
					oformat = codec.getOutputFormat();
				} catch (Exception e) {

					errorCode = 10004;
					errorSeverity = 3;
					errorCount = ++errorCount;
					if (Logger.verboseEnabled) {
						Logger.severe(
								"VideoDecoder",
								"=VideoThread=aaa===video getOutputFormat Exception:"
										+ e);
					}
					throw e;
				}
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"VideoThread video decoder: output format changed: "
									+ oformat);
				}
				decodeFailCount = 0;
				continue;
			}

			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						" VideoThread video decoder: output buffer Index: "
								+ decoderStatus + "  size: " + info.size
								+ " offset: " + info.offset + " flags:"
								+ info.flags);
			}

			// Codec-config output holds no picture, so it is released without rendering and is not
			// counted as a decoded frame.
			if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"VideoThread video decoder: codec config buffer");
				}

				try {
					codec.releaseOutputBuffer(decoderStatus, false);
				} catch (Exception e) {
					errorCode = 10005;
					errorSeverity = 3;
					errorCount = ++errorCount;
					if (Logger.verboseEnabled) {
						Logger.severe(
								"VideoDecoder",
								"=VideoThread=aaa===video releaseOutputBuffer no:"
										+ errorCode + "Exception:" + e);
					}
					throw e;
				}

				decodeFailCount = 0;
				continue;
			}

			if (videoDecodedFrameCount % 10 == 0 && Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						"=VideoThread=cccc===video dequeueOutputBuffer count:"
								+ videoDecodedFrameCount + "  frame clock:"
								+ System.currentTimeMillis() + "ms");
			}

			// Stays false and appears only in the log line below; whether a frame is drawn is
			// decided from info.size.
			boolean needRender = false;

			{
				if ((videoDecodedFrameCount < 5 || (videoDecodedFrameCount > 5 && ((videoDecodedFrameCount % 10) == 0)))
						&& Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"=VideoThread seekTTTT==wait end readts=video conut:"
									+ videoDecodedFrameCount
									+ " draw image 1 clock:"
									+ System.currentTimeMillis() + "ms");
				}

				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"VideoThread output surface: draw image render:"
									+ needRender);
				}

				try {
					if (videoDecodedFrameCount < 5) {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									" VideoThread video decoder: output buffer: "
											+ decoderStatus + "  size: "
											+ info.size + " offset: "
											+ info.offset + " flags:"
											+ info.flags);
						}
						if (Logger.verboseEnabled) {
							Logger.debug(
									"VideoDecoder",
									"VideoThread seekTTTT render videoDecodedFrameCount:"
											+ videoDecodedFrameCount
											+ " currentTime:"
											+ System.currentTimeMillis());
						}
					}

					// Only non-empty buffers are drawn to the surface; an empty one, such as the
					// end-of-stream buffer, is just handed back.
					boolean render = (info.size != 0);
					codec.releaseOutputBuffer(decoderStatus, render);

					Logger.debug("VideoDecoder",
							"FILTER 8 render uptimeMillis: "
									+ SystemClock.uptimeMillis() + " pts:"
									+ info.presentationTimeUs);

					// The end-of-stream buffer is released like any other buffer before the loop
					// ends on outputEos.
					if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"VideoThreadaaaccc===video decoder: EOS framecount:"
											+ videoDecodedFrameCount
											+ " clock:"
											+ System.currentTimeMillis() + "ms");
						}
						outputEos = true;
					}
				} catch (Exception e) {
					errorCode = 10006;
					errorSeverity = 3;
					errorCount = ++errorCount;
					if (Logger.verboseEnabled) {
						Logger.severe(
								"VideoDecoder",
								"=VideoThread=aaa===video releaseOutputBuffer 2 no:"
										+ errorCode + "Exception:" + e);
					}
					throw e;
				}

				if (videoDecodedFrameCount < 5 && Logger.verboseEnabled) {
					Logger.debug(
							"VideoDecoder",
							"=VideoThread=cccc===video conut:"
									+ videoDecodedFrameCount
									+ "  draw image 2 clock:"
									+ System.currentTimeMillis() + "ms");
				}

				// Called without a null check, so setFrameListener must be called before the first
				// frame is decoded.
				if (videoDecodedFrameCount == 0) {
					frameListener.onFirstFrameRendered();
				}

				videoDecodedFrameCount = ++videoDecodedFrameCount;
				// A rendered frame shows the codec is healthy again, so the shared failure
				// counters start over.
				errorCount = 0;
				decodeFailCount = 0;
			}
		}
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder", "VideoThread end");
		}
		return 0;
	}

	/**
	 * Starts the thread that runs decodeLoop and always tears down afterwards. The teardown waits
	 * for the input thread, stops and releases the codec, and clears decoderThreadRunning. The
	 * caller, start2, has already set state 2 and decoderThreadRunning under stateLock.
	 */
	private void startVideoThread() {
		Logger.info("VideoDecoder",
				"====StartVideoDecoderAndDraw entry");

		new Thread(new Runnable() {
			@Override
			public void run() {
				Logger.info("VideoDecoder", "====VideoThread run");

				try {
					// The thread itself moves the state from 2 (set by start2) to 3, unless stop()
					// came first.
					stateLock.lock();
					if (state == 2) {
						state = 3;
					}
					stateLock.unlock();

					Logger.info("VideoDecoder",
							"====call VideoThread");

					int ret = decodeLoop();

					if (ret < 0) {
						Logger.info("VideoDecoder",
								"====VideoThread error:" + ret);

						// A specific code recorded inside decodeLoop takes precedence; 100100 is
						// used only when none was set.
						if (errorCode == 0) {
							errorCode = 100100;
						}
					} else {
						Logger.info("VideoDecoder",
								"====VideoThread normal end");
					}


					Logger.info("VideoDecoder",
							"====VideoThread  end");
				} catch (Exception e) {
					if (Logger.verboseEnabled) {
						Logger.severe("VideoDecoder",
								"VideoThread Exception:" + e);
					}
					e.printStackTrace();
					if (errorCode == 0) {
						errorCode = 30004;
					}
				} finally {

					Logger.info("VideoDecoder",
							"VideoThread finally");
					try {
						if (codec != null) {
							if (Logger.verboseEnabled) {
								Logger.debug(
										"VideoDecoder",
										"VideoThread releasing mVideoInputThreadIsRun:"
												+ inputThreadRunning);
							}
							// The codec is released only after the input thread has left
							// inputLoop. That happens once the state leaves 3/4 or inputLoop
							// throws, so after a normal end of stream this wait lasts until stop
							// is called.
							while (inputThreadRunning) {
								stateLock.lock();
								stateCondition.awaitNanos(100000000);
								stateLock.unlock();
							}
							if (Logger.verboseEnabled) {
								Logger.debug("VideoDecoder",
										"VideoThread releasing VideoDecoder");
							}
							codec.stop();
							codec.release();
							codec = null;

							if (Logger.verboseEnabled) {

								Logger.debug("VideoDecoder",
										"VideoThread  VideoDecoder release end");
							}
						}
					} catch (Exception e) {
						if (Logger.verboseEnabled) {
							Logger.severe(
									"VideoDecoder",
									"VideoThread error while stop or releas videoDecoder");
						}
						if (Logger.verboseEnabled) {
							Logger.severe("VideoDecoder",
									"VideoThread run Exception:" + e);
						}
						e.printStackTrace();
					} finally {

						// Cleared in every case, so a later start2 creates a fresh codec in
						// decodeLoop.
						codec = null;
					}

					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								"VideoThread  finally 2");
					}
					stateLock.lock();
					try {
						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									"VideoThread  set mVideoDecodThreadIsRun");
						}
						// Lets a start2 that is blocked waiting for this thread go on and launch a
						// new one.
						decoderThreadRunning = false;
						stateCondition.signalAll();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						stateLock.unlock();
					}

					Logger.info("VideoDecoder",
							"====VideoThread quit");
				}
			}
		}).start();

		Logger.info("VideoDecoder",
				"====StartVideoDecoderAndDraw end");
	}

	/**
	 * Starts the thread that runs inputLoop; called from decodeLoop once the codec exists. When
	 * the thread ends, it clears inputThreadRunning and signals stateCondition under stateLock,
	 * which lets the video thread's cleanup stop waiting.
	 */
	private void startInputThread() {
		Logger.info("VideoDecoder",
				"====StartInputThread entry");
		// Set before the thread starts, so the video thread waits for it even if it has not run yet.
		inputThreadRunning = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				Logger.info("VideoDecoder", "====InputThread run");
				try {
					Logger.info("VideoDecoder",
							"====call InputThread");

					if (Logger.verboseEnabled) {
						Logger.debug(
								"VideoDecoder",
								"==VideoThread===call VideoDecoderInput");
					}
					try {
						inputLoop();
					} catch (Exception e) {
						if (Logger.verboseEnabled) {
							Logger.notice(
									"VideoDecoder",
									"InputThread===VideoDecoderInput Exception:"
											+ e);
						}
						// Keeps an error code already recorded by inputLoop; the rethrow then
						// reaches the outer catch, where the same check leaves that code in place.
						if (errorCode == 0) {
							errorCode = 100023;
							errorSeverity = 3;
						}
						throw e;
					}
					if (Logger.verboseEnabled) {
						Logger.debug(
								"VideoDecoder",
								"==InputThread===call VideoDecoderInput end");
					}

					Logger.info("VideoDecoder",
							"====VideoThread  end");
				} catch (Exception e) {
					if (Logger.verboseEnabled) {
						Logger.severe("VideoDecoder",
								"InputThread Exception:" + e);
					}
					e.printStackTrace();
					if (errorCode == 0) {
						errorCode = 30004;
					}
				} finally {
					Logger.info("VideoDecoder",
							"InputThread finally");
					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								"InputThread  finally 2");
					}
					stateLock.lock();
					try {
						if (Logger.verboseEnabled) {
							Logger.debug(
									"VideoDecoder",
									"InputThread  set mVideoInputThreadIsRun");
						}
						inputThreadRunning = false;
						stateCondition.signalAll();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						stateLock.unlock();
					}

					Logger.info("VideoDecoder",
							"====InputThread quit");
				}
			}
		}).start();

		Logger.info("VideoDecoder",
				"====StartVideoDecoderAndDraw end");
	}

	/**
	 * Frame-rate counters: writeFrame increments frameRateCounter and moves endTime forward;
	 * getFrameRate reads all three and resets them.
	 */
	float frameRateCounter = 0;
	long startTime = 0;
	long endTime = 0;

	/**
	 * Returns the frames written per second since the last call.
	 */
	public float getFrameRate() {
		float frameRate = 0;
		// Under one whole second of elapsed time the result is 0 and the counters are still reset.
		if (((endTime - startTime) / 1000) == 0) {
			// Resetting here too means a short interval is dropped and counting starts again from
			// the next writeFrame.
			endTime = 0;
			startTime = 0;
			frameRateCounter = 0;
		} else {
			Log.d("testuser", "frameRateCount:" + frameRateCounter + "endTime:"
					+ endTime + "startTime:" + startTime);

			// Example: 90 frames over 3500 ms gives 90 / 3.5 = 25.7 fps.
			frameRate = frameRateCounter / ((endTime - startTime) / 1000f);
			endTime = 0;
			startTime = 0;
			frameRateCounter = 0;
		}
		return frameRate;
	}

	/**
	 * Producer entry point, safe to call from another thread. It copies the sample into a new heap
	 * buffer of the given size and stores it in the ring slot for its pts, then wakes readFrame.
	 * It always returns 0 unless the copy buffer is missing.
	 */
	public int writeFrame(ByteBuffer buffer, int size, long ptsUs,
			int sampleFlags) {
		int ret = 0;

		// startTime is 0 only after construction or a getFrameRate reset, so it marks the first
		// write of each measuring interval.
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}

		if (endTime < System.currentTimeMillis()) {
			endTime = System.currentTimeMillis();
		}

		++writtenFrames;
		++frameRateCounter;

		Logger.debug("VideoDecode", "writeFrame conut:" + writtenFrames
				+ " pts:" + ptsUs + "  sampleFlags:" + sampleFlags + " size:"
				+ size);

		// A null buffer or the end-of-stream flag only marks input EOS and wakes readFrame; the input
		// loop queues the EOS buffer once readFrame returns nothing.
		if (buffer == null || (sampleFlags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) > 0) {
			if (Logger.verboseEnabled) {
				Logger.debug("VideoDecoder",
						" writeFrame 3 buffer is null ");
			}

			// inputEos is set here but is not cleared by stop.
			inputEos = true;
			frameLock.lock();
			frameCondition.signalAll();
			frameLock.unlock();
		} else {
			// A frame at or before currentPts has already been passed to the decoder or skipped,
			// and a negative pts has no slot, so both kinds are dropped as overdue.
			if (currentPts < ptsUs && ptsUs >= 0) {
				Frame frame = new Frame();

				frame.buffer = ByteBuffer.allocate(size);
				frame.size = size;
				frame.pts = ptsUs;
				frame.flags = sampleFlags;
				frame.index = 0;

				if (frame.buffer == null) {
					if (Logger.verboseEnabled) {
						Logger.severe("VideoDecoder",
								"readFrameFromExtractor video allocate failed,bufferSize:"
										+ frame.size);
					}
					ret = -1;
				} else {
					// Sets position and limit on the caller's buffer so that exactly size bytes
					// are copied; this changes the caller's buffer state.
					buffer.position(0);
					buffer.limit(frame.size);
					frame.buffer.clear();
					frame.buffer.put(buffer);
					// Rewinds the copy so that inputLoop reads it from byte 0, with the limit at
					// size.
					frame.buffer.position(0);
					frame.buffer.limit(frame.size);

					if (Logger.verboseEnabled) {
						Logger.debug("VideoDecoder",
								" writeFrame 3 sampleFlags: " + sampleFlags
										+ " ptsUs:" + ptsUs);
					}
					try {
						frameLock.lock();
						// Resync on a large key frame: drop everything between the current pts and this frame
						if (PacketCodec.isReady() || ptsUs - currentPts > 45) {
							// Only a key frame larger than 500 bytes can restart decoding, so a
							// smaller key frame or any non-key frame waits in its slot as usual.
							if ((frame.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
									&& frame.size > 500) {
								if (Logger.verboseEnabled) {
									Logger.debug("VideoDecoder",
											" writeFrame 4 clear bufferSize : "
													+ frame.size
													+ " sampleFlags:"
													+ sampleFlags + " ptsUs:"
													+ ptsUs + " CurrentPts:"
													+ currentPts
													+ " mSaveFrameInfo.length"
													+ frames.length);
								}
								// For example, with currentPts 100 and a key frame at pts 200,
								// slots 101 to 198 are emptied and currentPts becomes 199.
								// readFrame then wants pts 200 next.
								for (long i = currentPts + 1; i < (ptsUs - 1); i++) {
									frames[(int) (i % (long) frames.length)] = null;
								}
								currentPts = ptsUs - 1;
							}
						}

						// This overwrites whatever the slot held, including a frame 1000 pts older
						// that has not been read yet.
						frames[(int) (ptsUs % (long) frames.length)] = frame;

						if (Logger.verboseEnabled) {
							Logger.debug("VideoDecoder",
									" writeFrame 5 ptsUs: " + frame.pts
											+ " CurrentPts:" + currentPts);
						}

						frameCondition.signalAll();
					} finally {
						frameLock.unlock();
					}

				}
			} else {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"Is overdue pts:" + ptsUs + " CurrentPts:"
									+ currentPts);
				}
			}
		}

		return ret;
	}

	/**
	 * Publishes the format under surfaceLock and wakes decodeLoop, which needs it both to leave
	 * its surface wait and to create the codec.
	 */
	public void setVideoFormat(MediaFormat videoFormat) {
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder",
					"setVideoFormat videoFormat:" + videoFormat);
		}

		surfaceLock.lock();
		this.format = videoFormat;
		surfaceCondition.signalAll();
		surfaceLock.unlock();

	}

	/**
	 * Publishes the holder and wakes decodeLoop. The wait also requires the holder's surface to be
	 * valid, so a holder with an invalid surface keeps the thread waiting.
	 */
	public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder",
					"setSurface surfaceHolder:" + surfaceHolder);
		}

		surfaceLock.lock();
		this.surfaceHolder = surfaceHolder;
		surfaceCondition.signalAll();
		surfaceLock.unlock();
	}

	public void setFrameListener(FrameListener listener) {
		frameListener = listener;
	}

	/**
	 * Starts decoding: sets state 2 and launches the video thread, which moves the state to 3.
	 */
	public void start2() {
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder", "operation: start ");
		}

		stateLock.lock();
		try {
			// A second call while starting or running is ignored. After stop() (state 5), or from
			// the initial state 0, a new video thread is started once the previous one has ended.
			if (state == 3
					|| state == 2) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"operation: alread started,ignore.");
				}
				return;
			}
			// await releases stateLock while the previous video thread finishes its codec release,
			// so start2 can block here until then.
			while (decoderThreadRunning) {
				stateCondition.await();
			}

			// Both values are set before the thread starts, so a second start2 sees state 2 and
			// returns, and stop can move the state to 5 before the thread runs.
			state = 2;
			decoderThreadRunning = true;

			startVideoThread();

			stateCondition.signalAll();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * Sets state 5 so the input loop, decodeLoop and readFrame all end. It does not wait for the
	 * threads; the video thread releases the codec on its own afterwards.
	 */
	public void stop() {
		if (Logger.verboseEnabled) {
			Logger.debug("VideoDecoder", "operation: stop ");
		}

		stateLock.lock();
		try {
			if (state == 5) {
				if (Logger.verboseEnabled) {
					Logger.debug("VideoDecoder",
							"operation: alread stoped,ignore.");
				}
				return;
			}

			// We change to stopped state.
			state = 5;

			// Notify waiting threads so their loops can end.
			stateCondition.signalAll();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			stateLock.unlock();
		}

		// Wakes an input thread blocked in readFrame, which then sees state 5 and returns.
		frameLock.lock();
		try {
			frameCondition.signalAll();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			frameLock.unlock();
		}
		if (dumpStream != null) {
			try {
				dumpStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			dumpStream = null;
		}
		// Clears the ring and sequence position so a later start2 begins again at pts 0. Frames
		// are reset in place, with pts -1, rather than removed.
		writtenFrames = 0;
		resetCount = 0;
		currentPts = -1;

		for (int i = 0; frames != null && i < frames.length; ++i) {
			if (frames[i] != null) {
				frames[i].reset();
			}
		}
	}
}
