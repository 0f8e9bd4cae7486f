/*
 * Receives UDP datagrams on a fixed port, reassembles messages that arrive split into "SPLT"
 * fragments, and passes each completed message to a UdpListener; sendData splits outgoing data
 * into fragments of at most 512 payload bytes. run calls startListen, which polls receive with a
 * one-second timeout until stopped is set, records each sender's address as the peer for replies,
 * and hands every datagram to parseFragment. parseFragment validates a 29-byte header, keeps
 * partial messages in a 1000-slot ring of UdpPacketInfo keyed by sequence number, copies each
 * payload to its offset and delivers once every fragment has arrived. sendData cannot send until a
 * datagram has set the peer address.
 */
package com.zaltatro.hw.socket;

import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class UdpHelper implements Runnable
{
	public static interface UdpListener
	{
		/**
		 * From parseFragment, data is the reassembled buffer sized to the declared total, dataLen
		 * is passed as 0 and the last flag as true.
		 */
		void onMessage(Object owner, byte[] data, int dataLen, boolean isLastFragmentSucMsg);
	}

	/**
	 * The listen loop reads this at least once a second, so setting it ends listening within about
	 * one timeout.
	 */
	public volatile Boolean stopped = false;

	private String tag = "UdpHelper"; 
	private Object owner;
	private UdpListener listener;

	private String peerIp = null;
	private int controlPort = UDP_SOCKET_PORT_CONTROL;

	/**
	 * Static, so every instance shares one socket bound to port 12305, created by the first
	 * startListen.
	 */
	private static DatagramSocket dataSocket = null;

	/**
	 * A message with sequence s uses slot s % 1000; both rings are filled only when a listener is
	 * given, otherwise every slot stays null.
	 */
	private UdpPacketInfo[] recvInfos = new UdpPacketInfo[1000];
	private UdpPacketInfo[] sendInfos = new UdpPacketInfo[1000];
	Lock sendLock;
	Lock lock;
	UdpWriteThread writeThread;

	private static final int UDP_SOCKET_PORT_CONTROL = 12305;

	/**
	 * receive truncates any datagram longer than this buffer.
	 */
	private byte[] acceptBuffer = new byte[64000];
	
	int currentSeqNumber;

	public UdpHelper(Object owner, UdpListener listener)
	{
		this.owner = owner;
		this.listener = listener;
		for (int i = 0; this.listener != null && i < recvInfos.length; i++)
		{
			recvInfos[i] = new UdpPacketInfo();
		}
		for (int i = 0; this.listener != null && i < sendInfos.length; i++)
		{
			sendInfos[i] = new UdpPacketInfo();
		}
		sendLock = new ReentrantLock();
		lock = new ReentrantLock();
		
		currentSeqNumber = -1;
		seqNumber = 0;
	}

	private int seqNumber = 0;
	
	/**
	 * Payload bytes per fragment, not counting the 29-byte header that buildFragment adds.
	 */
	static final int MAX_UDP_CONTENT_SIZE = 512;
	// Largest message put back together from fragments; a declared total above it is dropped.
	static final int MAX_MESSAGE_SIZE = 4 * 1024 * 1024;

	/**
	 * Returns 0 when every fragment was sent, and -1 if no peer is known, the host cannot be
	 * resolved or a send fails, stopping at the first failure. The sequence is taken modulo 10000
	 * and then incremented, so it runs 1 to 10000 and wraps to 1. Fragment count is the ceiling of
	 * length/512: 1300 bytes gives fragments of 512, 512 and 276 at offsets 0, 512 and 1024. Empty
	 * data sends nothing and returns 0.
	 */
	private int sendData(byte[] data)
	{
		int result = -1;
		Log.d("UDP Demo", "UDP发送数据:" + data.length);
		InetAddress destIAddress = null;
		try
		{
			if (peerIp == null)
			{
				Log.e("UDP Demo", "ERROR PeerControlIp not set");
				return result;
			}
			destIAddress = InetAddress.getByName(peerIp);
		} catch (UnknownHostException e1)
		{
			e1.printStackTrace();
			Log.d("UDP Demo", "UnknownHostException:" + e1 + " local:" + destIAddress);
			return result;
		}
		int currentNumber = data.length;
		seqNumber %= 10000;

		++seqNumber;
		int totalFragment = data.length / MAX_UDP_CONTENT_SIZE + (data.length % MAX_UDP_CONTENT_SIZE > 0 ? 1 : 0);
		result = 0;
		for (int i = 0; i < totalFragment; ++i)
		{
			byte[] out;
			boolean isLastFragment = (i == (totalFragment - 1));
			int payloadSize = i < (totalFragment - 1) ? MAX_UDP_CONTENT_SIZE : (data.length - i * MAX_UDP_CONTENT_SIZE);
			int payloadOffset = i * MAX_UDP_CONTENT_SIZE;

			out = buildFragment(data, seqNumber, totalFragment, i, payloadSize, payloadOffset, isLastFragment);

			DatagramPacket dataPacket = new DatagramPacket(out, out.length, destIAddress, controlPort);
			try
			{
				try (DatagramSocket sendSocket = new DatagramSocket())
				{
					sendSocket.send(dataPacket);
				}
			} catch (IOException e1)
			{
				e1.printStackTrace();

				result = -1;

				Log.d("UDP Demo", "IOException:" + e1 + " len:" + data.length);

				break;
			}
			Log.d("UDP Demo", "fragmentIndex: " + (i+1) + " len:" + data.length);
		}
		return result;
	}


	/**
	 * Gives the ring slot for seqNumber only while it holds that same sequence; a negative number
	 * or another sequence in the slot gives null.
	 */
	private UdpPacketInfo findInfo(UdpPacketInfo[] infos, int seqNumber)
	{
		UdpPacketInfo result = null;
		if( infos != null && seqNumber >= 0) {
			result = infos[seqNumber % infos.length];
			if(result.seqNumber != seqNumber)
			{
				result = null;
			}
		}
		return result;
	}
	
	/**
	 * packetData is the whole receive buffer, so the fixed 29-byte header read stays inside it
	 * even for a short datagram; packetLen only bounds the payload copy.
	 */
	private void parseFragment(byte[] packetData, int packetLen)
	{
		Log.d(tag, "UDP analyzeSplitMsg entry");
		int offset = 0;
		
		byte[] correctHead = {'S','P','L','T'};
		for (int i = 0; i < correctHead.length; i++)
		{
			if (packetData[i] != correctHead[i])
			{
				Log.e(tag, "UDP analyzeSplitMsg invalid head:" + packetData[0] + " "+ packetData[1] + " "+ packetData[2] + " "
				+ packetData[3]);
				return;
			}
		}
		offset += correctHead.length;
		
		byte[] intbuf = new byte[4];
		// get the packet info.
		// 1. seq number.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		// Header ints are read in the order buildFragment writes them, each through
		// PacketCodec.readInt on a four-byte slice.
		int seqNumber = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// 2. total fragment number.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		int totalFragmentNumber = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// 3. total msg size.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		int totalSize = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// 4. fragment index.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		int fragmentIndex = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// 5. payload size.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		int payloadSize = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// 6. fragment offset.
		System.arraycopy(packetData, offset, intbuf, 0, intbuf.length);
		int fragmentOffset = PacketCodec.readInt(intbuf);
		offset += intbuf.length;
		// get the last fragment flag.
		int lastFragmentFlag = PacketCodec.toUnsignedByte(packetData[offset++]);
		
		// The flag is only logged; completion is judged by sizes. The checks below cap the
		// declared total at MAX_MESSAGE_SIZE before it is allocated, require at least one byte per
		// fragment, and widen offset plus size to long so an offset near Integer.MAX_VALUE plus a
		// payload cannot wrap negative and pass.
		boolean isLastFragment = (lastFragmentFlag == 1);
		// check whether the fragment is valid with the packet info.
		if (seqNumber < 0
				|| totalFragmentNumber <= 0
				|| totalSize <= 0
				|| totalSize > MAX_MESSAGE_SIZE
				|| totalFragmentNumber > totalSize
				|| payloadSize < 0
				|| fragmentOffset < 0
				|| fragmentIndex < 0
				|| fragmentIndex >= totalFragmentNumber
				|| ((long) fragmentOffset + payloadSize) > totalSize)
		{
			Log.e(tag, "UDP analyzeSplitMsg invalid parameter  seqNumber:" + seqNumber + " totalFragment:"
					+ totalFragmentNumber + " fragmentIndex:" + fragmentIndex
					+ " totalSize:" + totalSize + " payloadSize:" + payloadSize + " fragOffset:"
					+ fragmentOffset);
			return;
		}
		Log.d(tag, "UDP analyzeSplitMsg 1");
		UdpPacketInfo msgInfo = findInfo(recvInfos, seqNumber);
		if (msgInfo == null) {
			Log.d(tag, "UDP analyzeSplitMsg 3");
			// With no match the slot is taken over for this sequence, discarding any partial
			// message it held; a null slot means no listener was given.
			msgInfo = recvInfos[seqNumber % recvInfos.length];
			if (msgInfo == null) {
				Log.d(tag, "UDP analyzeSplitMsg findOverdueMsgInfo failed");
				return;
			}

			msgInfo.reset();
			msgInfo.seqNumber = seqNumber;
			msgInfo.totalFragments = totalFragmentNumber;
			msgInfo.fragmentSizes = new int[totalFragmentNumber];
			msgInfo.totalSize = totalSize;
			msgInfo.data = new byte[totalSize];
			Log.d(tag, "UDP analyzeSplitMsg new msginfo totalFragment:" + totalFragmentNumber + "mSeqNumber:"+msgInfo.seqNumber);
		}
		else if (msgInfo.seqNumber != seqNumber
				|| msgInfo.totalSize != totalSize
				|| msgInfo.totalFragments != totalFragmentNumber)
		{
			// Reached when the slot holds this sequence but its total size or fragment count
			// differs from the first fragment seen; this fragment is dropped.
			Log.e(tag, "UDP analyzeSplitMsg invalid data mSeqNumber:"+msgInfo.seqNumber +"/"+seqNumber
					+" mTotalSize:"+msgInfo.totalSize+"/"+totalSize
					+" mTotalFragment:"+msgInfo.totalFragments+"/"+totalFragmentNumber);
			return;
		}
		Log.d(tag, "UDP analyzeSplitMsg 4");
		Log.d(tag, "UDP analyzeSplitMsg  parameter  seqNumber:" + seqNumber+" isLastFragment:"+isLastFragment
				+" totalFragment:"+totalFragmentNumber+" fragmentIndex:"+ fragmentIndex + " totalSize:" + totalSize + " payloadSize:"
					+ payloadSize + " fragOffset:" + fragmentOffset);
		// A payload reaching past the datagram or the buffer is not copied, but the completion
		// check below still runs.
		if (payloadSize + offset <= packetLen && payloadSize + fragmentOffset <= msgInfo.data.length)
		{
			Log.d(tag, "UDP analyzeSplitMsg 4-1 "+fragmentIndex+"/"+totalFragmentNumber +" payloadSize："+payloadSize);
			System.arraycopy(packetData, offset, msgInfo.data, fragmentOffset, payloadSize);
			// The first eight bytes and the isCompletePacket result only feed the log lines.
			if (fragmentOffset == 0 && msgInfo.data.length >= 8) {
				Log.d(tag, "UDP analyzeSplitMsg 4-2  currentSeqNumber:"+currentSeqNumber+" /"+msgInfo.seqNumber
						+" TYPE:"+msgInfo.data[0] + " "+ msgInfo.data[1] + " " + msgInfo.data[2] + " " + msgInfo.data[3]
								+" flags:"+msgInfo.data[4] + " "+ msgInfo.data[5] + " " + msgInfo.data[6] + " " + msgInfo.data[7]);
				
				boolean isKey = PacketCodec.isCompletePacket(msgInfo.data, 0);
				
				Log.d(tag, "UDP analyzeSplitMsg 4-3 isKey:"+isKey+" currentSeqNumber:"+currentSeqNumber+" /"+msgInfo.seqNumber
						+" TYPE:"+packetData[offset] + " "+ packetData[offset+1] + " " + packetData[offset+2] + " " + packetData[offset+3]
								+" flags:"+packetData[offset+4] + " "+ packetData[offset+5] + " " + packetData[offset+6] + " " + packetData[offset+7]);
			}
			// A repeated fragment adds to receivedSize again, so it can reach totalSize early:
			// with total 1024 in two fragments, fragment 0 twice gives 1024 but sizes {512, 0},
			// and isComplete stays false.
			msgInfo.receivedSize += payloadSize;
			msgInfo.fragmentSizes[fragmentIndex] = payloadSize;
			if (msgInfo.receivedSize >= msgInfo.totalSize)
			{
				boolean isKey = PacketCodec.isCompletePacket(msgInfo.data, 0);
				
				
				Log.d(tag, "UDP analyzeSplitMsg 4-4 isKey:"+isKey+" currentSeqNumber:"+currentSeqNumber+" /"+msgInfo.seqNumber
						+" TYPE:"+packetData[offset] + " "+ packetData[offset+1] + " " + packetData[offset+2] + " " + packetData[offset+3]
								+" flags:"+packetData[offset+4] + " "+ packetData[offset+5] + " " + packetData[offset+6] + " " + packetData[offset+7]);
				
			}
		}
		// Delivery needs both the running total and every index filled; the slot is reset
		// afterwards, so a late duplicate of this sequence opens a fresh entry.
		if (msgInfo.receivedSize >= msgInfo.totalSize && msgInfo.isComplete())
		{
			Log.d(tag, "UDP analyzeSplitMsg 5 mRecvTotalSize:"+msgInfo.receivedSize+"/"+msgInfo.totalSize);
			// listener is non-null here because slots exist only when one was given. The reset
			// below drops the slot's reference, leaving the buffer to the receiver; the call runs
			// on the listening thread.
			listener.onMessage(this.owner, msgInfo.data, 0, true);
			msgInfo.reset();			
		}
		Log.d(tag, "UDP analyzeSplitMsg end");
	}

	/*
	 * Builds one fragment: the "SPLT" head, the sequence number, the fragment
	 * count, the total size, the fragment index, the payload size, the payload
	 * offset, the last-fragment flag and then the payload itself.
	 */
	public static byte[] buildFragment(byte[] totalData, int seqNumber, int totalFragment, int fragmentIndex, int payloadSize,
			int payloadOffset, boolean isLastFragment)
	{
		byte[] correctHead = {'S','P','L','T'};
		byte[] seqBuf = PacketCodec.intToBytes(seqNumber);
		byte[] totalFragmentBuf = PacketCodec.intToBytes(totalFragment);
		// The declared total is always the length of the whole array, not a parameter, so every
		// fragment of one message carries the same total.
		byte[] totalSizeBuf = PacketCodec.intToBytes(totalData.length);
		byte[] fragmentIndexBuf = PacketCodec.intToBytes(fragmentIndex);
		byte[] payloadSizeBuf = PacketCodec.intToBytes(payloadSize);
		byte[] payloadOffsetBuf = PacketCodec.intToBytes(payloadOffset);
		byte lastFragment = PacketCodec.intToByte(isLastFragment ? 1 : 0);

		byte[] out = new byte[(correctHead.length + seqBuf.length + totalFragmentBuf.length + totalSizeBuf.length
				+ fragmentIndexBuf.length + payloadSizeBuf.length + payloadOffsetBuf.length + 1 + payloadSize)];

		int offset = 0;
		System.arraycopy(correctHead, 0, out, offset, correctHead.length);
		offset += correctHead.length;
		System.arraycopy(seqBuf, 0, out, offset, seqBuf.length);
		offset += seqBuf.length;
		System.arraycopy(totalFragmentBuf, 0, out, offset, totalFragmentBuf.length);
		offset += totalFragmentBuf.length;
		System.arraycopy(totalSizeBuf, 0, out, offset, totalSizeBuf.length);
		offset += totalSizeBuf.length;
		System.arraycopy(fragmentIndexBuf, 0, out, offset, fragmentIndexBuf.length);
		offset += fragmentIndexBuf.length;
		System.arraycopy(payloadSizeBuf, 0, out, offset, payloadSizeBuf.length);
		offset += payloadSizeBuf.length;
		System.arraycopy(payloadOffsetBuf, 0, out, offset, payloadOffsetBuf.length);
		offset += payloadOffsetBuf.length;
		out[offset++] = lastFragment;
		// If the range falls outside the array, the payload bytes stay zero while the header still
		// declares payloadSize.
		if (totalData.length >= payloadOffset + payloadSize)
		{
			System.arraycopy(totalData, payloadOffset, out, offset, payloadSize);
		}

		return out;
	}

	/**
	 * Reassembly state for one sequence number; seqNumber -1 marks a free slot, which findInfo
	 * never matches because negative lookups return null. fragmentSizes[i] stays 0 until fragment
	 * i is copied.
	 */
	public class UdpPacketInfo
	{
		int seqNumber;
		int totalFragments;
		int[] fragmentSizes;
		int receivedSize;
		int totalSize;
		byte[] data;
		boolean complete;
		
		public UdpPacketInfo()
		{
			seqNumber = -1;
			totalFragments = 0;
			fragmentSizes = null;
			receivedSize = 0;
			totalSize = 0;
			data = null;
			complete = false;
		}

		public void reset()
		{
			seqNumber = -1;
			totalFragments = 0;
			receivedSize = 0;
			fragmentSizes = null;
			totalSize = 0;
			data = null;
			complete = false;
		}

		/**
		 * True only when every index has a positive size and the sizes sum to totalSize, e.g.
		 * {512, 512, 276} against 1300.
		 */
		public boolean isComplete()
		{
			boolean result = false;
			int size = 0;
			for(int i=0;i<totalFragments;i++)
			{
				if(fragmentSizes[i] > 0 )
				{
					size += fragmentSizes[i];
				}
				else
				{
					return false;
				}
			}
			if(size == totalSize)
			{
				result = true;
			}
			return result; 
		}
	}

	/**
	 * Clears every slot and restarts outgoing numbering, so the next sendData uses sequence 1.
	 */
	public void reset()
	{
		for (int i = 0; this.listener != null && i < recvInfos.length; i++)
		{
			if (recvInfos[i] != null)
			{
				recvInfos[i].reset();
			}
		}
		for (int i = 0; this.listener != null && i < sendInfos.length; i++)
		{
			if (sendInfos[i] != null)
			{
				sendInfos[i].reset();
			}
		}
		currentSeqNumber = -1;
		seqNumber = 0;
	}

	/**
	 * Blocks the calling thread until stopped is set or receive throws something other than a
	 * timeout; a SocketException while creating or binding the socket skips the loop. The slots
	 * are cleared on the way out.
	 */
	public void startListen()
	{	
		Log.d(tag, "UDP StartListen");
		DatagramPacket recvPacket = null;
		try
		{
			if (dataSocket==null)
			{
				dataSocket = new DatagramSocket(UDP_SOCKET_PORT_CONTROL);
				dataSocket.setBroadcast(true);
			}

			recvPacket = new DatagramPacket(acceptBuffer, acceptBuffer.length);

			while(!stopped)
			{
				Log.d("UDP Demo", "准备接受");
				Log.d(tag, "UDP acquire");
				try
				{
					// The timeout bounds how long a blocked receive can delay noticing stopped.
					dataSocket.setSoTimeout(1000);
					dataSocket.receive(recvPacket);
				}catch(Exception e)
				{
					if(e instanceof SocketTimeoutException)
					{
						Log.d(tag, "UDP acquire Exception continue;" + e);
						continue;
					}
					else
					{
						Log.d(tag, "UDP acquire Exception break;"+e);
						e.printStackTrace();
						break;
					}
				}
				Log.d("UDP Demo", recvPacket.getAddress().getHostAddress().toString() + ":" + recvPacket.getLength() + " " + recvPacket.getData().length);

				// Replies go back to whoever sends the fragments.
				peerIp = recvPacket.getAddress().getHostAddress();
				// getData returns the whole 64000-byte buffer, so the datagram's real length is
				// passed separately.
				int backLen = recvPacket.getLength();
				if (backLen > 0)
				{
					byte[] data = recvPacket.getData();
					
					parseFragment(data, backLen);
				}
			}
		} catch (SocketException e)
		{
			e.printStackTrace();
			Log.d(tag, "UDP SocketException" + e);
		}
		
		for (int i = 0; this.listener != null && i < recvInfos.length;)
		{
			if (recvInfos[i] != null)
			{
				recvInfos[i].reset();
				i++;
			}
		}
		for (int i = 0; this.listener != null && i < sendInfos.length;)
		{
			if (sendInfos[i] != null)
			{
				sendInfos[i].reset();
				i++;
			}
		}
		currentSeqNumber = -1;
	}

	/**
	 * Setting stopped lets the listen loop leave within about a second; the send sequence restarts
	 * at 0 under sendLock.
	 */
	public void stop()
	{
		Log.d(tag, "UDP stop writeThread");
		sendLock.lock();
		if (this.writeThread != null)
		{
			this.writeThread.requestStop();
			try
			{
				this.writeThread.join();
			} catch (InterruptedException e)
			{
				e.printStackTrace();			
			}
		}
		
		stopped = true;
		seqNumber = 0;
		sendLock.unlock();
		Log.d(tag, "UDP stop writeThread end");
	}
	

	/**
	 * Takes (id, bytes) pairs from its queue and sends each through sendData, waiting on the
	 * condition while the queue is empty, the same way as the TCP writer.
	 */
	class UdpWriteThread extends Thread
	{
		boolean stopped;
		Lock lock;
		Condition condition;
		ArrayList queue;
		UdpHelper owner;

		public void requestStop()
		{
			stopped = true;
			lock.lock();
			condition.signal();
			lock.unlock();
		}

		void notifySent(int i, boolean success)
		{
			Message msg = Message.obtain();
			msg.what = 3;
			msg.arg1 = i;
			msg.arg2 = success ? 1 : 0;
			
		}

		@Override
		public void run()
		{
			if (stopped)
				return;
			
			boolean success = true;

			while (!stopped)
			{
				lock.lock();
				int size = queue.size();
				lock.unlock();

				if (size <= 0)
				{
					lock.lock();
					if (!stopped)
					{
						try
						{
							Logger.debug(owner.tag, "WriteThread await queue size:" +queue.size());
							condition.await();
							Logger.debug(owner.tag, "WriteThread await end queue size:" +queue.size());
						} catch (InterruptedException e)
						{
							e.printStackTrace();
							Logger.debug(owner.tag, "WriteThread Exception:" +e);
						}
					}
					lock.unlock();
				} else
				{
					lock.lock();
					Pair data = (Pair) queue.remove(0);
					lock.unlock();

					if (data != null)
					{
						byte[] buf = (byte[]) data.second;
						// success is true only when sendData sent every fragment and returned 0.
						success = owner.sendData(buf) == 0;
						notifySent(((Integer) data.first).intValue(), success);
					}
				}
			}
		}
	}

	/**
	 * Whichever thread runs this becomes the listening thread, and listener callbacks run on it.
	 */
	@Override
	public void run()
	{
		startListen();
	}
}
