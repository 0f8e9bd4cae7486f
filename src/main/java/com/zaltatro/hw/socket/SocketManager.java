/*
 * Wraps a connected TCP socket with one reader thread and one writer thread, and reports to a
 * SocketListener through a Handler bound to the creating thread's looper, or to the main looper if
 * that thread has none. The reader scans the input for the four-byte head "IMAG", reads a
 * four-byte length with PacketCodec.readInt and then that many payload bytes, and posts each
 * payload as message 0. send appends a newline, queues the bytes on the writer and returns an id
 * that later comes back through onSent. send returns -1 until start has run, stop closes the
 * socket and joins both threads, and release detaches the handler.
 */
package com.zaltatro.hw.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SocketManager {
	/**
	 * Callbacks arrive on the handler's looper thread, never directly on the reader or writer
	 * thread.
	 */
	public interface SocketListener {
		public void onError(SocketManager socketManager);
		public void onReceived(SocketManager socketManager, byte[] data);
		public void onSent(SocketManager socketManager, int id, boolean success);
		public void onDisconnected(SocketManager socketManager);
	}
	
	Socket socket;
	SocketListener listener;
	SocketReadThread readThread;
	SocketWriteThread writeThread;
	
	/**
	 * Message codes it handles: 0 payload received, 1 reader ended, 2 writer ended, 3 send result
	 * with the id in arg1 and success in arg2, 4 connect or timeout error while reading.
	 */
	SocketHandler handler;
	
	// start stop
	
	Lock lock;
	
	/**
	 * The handler binds to whichever looper is found here, so callbacks run on the constructing
	 * thread when it has a looper.
	 */
	public SocketManager(Socket socket) {
		this.socket = socket;
		Looper looper = Looper.myLooper();
		if(looper!=null) {
			handler = new SocketHandler(looper);
		}else {
			looper = Looper.getMainLooper();
			if(looper!=null) {
				handler = new SocketHandler(looper);
			}else {
				handler = null;
			}
		}		
		
		lock = new ReentrantLock();
	}
	
	/**
	 * Returns -1 before start or after stop, otherwise the writer's queue id, which counts from 0
	 * for each writer thread. getBytes uses the platform default charset.
	 */
	public int send(String data) {
		lock.lock();
		
		int id = -1;
		if(writeThread!=null) {
			id = writeThread.enqueue((data+"\n").getBytes());
		}
		
		lock.unlock();
		return id;
	}
	
	/**
	 * Each thread is created only if absent, so a second call starts nothing new.
	 */
	public void start() {
		lock.lock();
		
		if(readThread==null) {
			readThread = new SocketReadThread();
			readThread.start();
		}
		
		if(writeThread==null) {
			writeThread = new SocketWriteThread();
			writeThread.start();
		}
		
		lock.unlock();
	}
	
	public void setListener(SocketListener listener) {
		this.listener = listener;
	}
	
	class SocketHandler extends Handler {
		boolean disconnectNotified;
		public SocketHandler(Looper looper) {
			super(looper);
			disconnectNotified = false;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if(msg.obj!=null && msg.obj instanceof byte[]) {
					if(listener!=null) listener.onReceived(SocketManager.this, (byte[])msg.obj);
				}
				break;
			case 1:
			case 2:			
				// The reader's end (1) and the writer's end (2) both map to onDisconnected; the
				// flag lets the listener hear it once per handler even though both threads report.
				if(!disconnectNotified) {
					disconnectNotified = true;
					if(listener!=null) listener.onDisconnected(SocketManager.this);
				}
				break;
			case 3:
				if(listener!=null) listener.onSent(SocketManager.this, msg.arg1, msg.arg2!=0);
				break;
			case 4:
				if(listener!=null) listener.onError(SocketManager.this);
				break;
			}
		}
	}
	
	class SocketReadThread extends Thread {
		boolean stopped;
		public SocketReadThread() {
			stopped = false;
		}
		
		public void requestStop() {
			stopped = true;
		}
		
		@Override
		public void run() {
			// Even when stopped before running, the thread reports its end so the listener still
			// gets onDisconnected.
			if(stopped) {
				handler.sendEmptyMessage(1);
				return;
			}
			
			DataInputStream dis = null;  
			
			if(socket!=null) {
				try {
					dis = new DataInputStream(socket.getInputStream());
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			if(dis==null) {
				handler.sendEmptyMessage(1);
				return;				
			}
			
			byte[] headData = {'I', 'M', 'A', 'G'};
			try {			
				while(!stopped) {
					// find the head
					int headIndex = 0;
					
					// readByte blocks, so the end of the stream ends the loop with an EOFException.
					while(!stopped && headIndex<headData.length) {
						int val = dis.readByte();
						if(val == headData[headIndex]) {
							headIndex++;
						}else {
							// a mismatching byte may itself start the head
							headIndex = val == headData[0] ? 1 : 0;
						}
					}
					
					if(!stopped) {
						byte[] sizeData = new byte[4];
						
						if(!stopped) {
							dis.readFully(sizeData);
							int size = PacketCodec.readInt(sizeData);
							// A length of zero or less skips the frame and goes back to scanning
							// for the next head.
							if(size>0) {
								byte[] data = readPayload(dis, size);
								postMessage(data);
							}
						}
					}
					
				}
			}catch(ConnectException e) {	
				Log.d("SocketManager", "SocketTimeoutException===="+":" + stopped +"Exception:"+e);							
				handler.sendEmptyMessage(4);
				e.printStackTrace();	
			}catch(SocketTimeoutException e) {	
				Log.d("SocketManager", "SocketTimeoutException===="+":" + stopped +"Exception:"+e);			
				handler.sendEmptyMessage(4);
				e.printStackTrace();	
			}catch(Exception e) {
				Log.d("SocketManager", "ReadThread mStop:" + stopped +"Exception:"+e);	
				e.printStackTrace();
			}	
			
			try {
				dis.close();
			} catch (IOException e) {
				Log.d("SocketManager", "ReadThread  mStop:" + stopped +"in Exception:"+e);	
				e.printStackTrace();
			}
		
			// Posted after every exit, including errors and a normal stop, so the reader's end is
			// always reported; the handler flag suppresses a duplicate.
			handler.sendEmptyMessage(1);
		}
	}
	
	/**
	 * Reads exactly size bytes in chunks of at most 8192 and grows the output only as data
	 * arrives, so a large declared size allocates nothing up front. For size 20000 the reads ask
	 * for 8192, 8192 and 3616 bytes. A stream end before size bytes throws EOFException, which
	 * ends the reader loop.
	 */
	private static byte[] readPayload(DataInputStream dis, int size) throws IOException {
		byte[] buf = new byte[8192];
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, buf.length));
		int remaining = size;
		while(remaining>0) {
			int n = dis.read(buf, 0, Math.min(remaining, buf.length));
			if(n<0) {
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
	
	void postMessage(byte[] data) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.obj = data;
		handler.sendMessage(msg);
	}
	
	class SocketWriteThread extends Thread {
		boolean stopped;
		Lock lock;
		Condition condition;
		ArrayList queue;
		int sequence;
		public SocketWriteThread() {
			stopped = false;
			lock = new ReentrantLock();
			condition = lock.newCondition();
			queue = new ArrayList();
			sequence = 0;
		}
		
		public int enqueue(byte[] data) {
			lock.lock();
			int id = sequence++;
			queue.add(new Pair(id, data));
			condition.signal();
			lock.unlock();
			return id;
		}
		
		/**
		 * stopped is set before the signal so a writer waking from await sees it and leaves its
		 * loop.
		 */
		public void requestStop() {
			stopped = true;
			lock.lock();
			condition.signal();
			lock.unlock();
		}
		
		void notifySent(int i, boolean success) {
			Message msg = Message.obtain();
			msg.what = 3;
			msg.arg1 = i;
			msg.arg2 = success ? 1 : 0;
			handler.sendMessage(msg);
		}
		
		@Override
		public void run() {
			if(stopped) {
				handler.sendEmptyMessage(2);
				return;
			}
			if(socket==null) {
				handler.sendEmptyMessage(2);
				return;
			}
			
			OutputStream os = null;
			try {
				os = socket.getOutputStream();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			if(os==null) {
				handler.sendEmptyMessage(2);
				return;
			}		
			
			// Size is read and the item removed under separate lock holds; only this thread
			// removes, so a size above zero cannot shrink in between.
			while(!stopped) {
				lock.lock();
				int size = queue.size();
				lock.unlock();
				
				if(size<=0) {
					lock.lock();
					// Rechecking stopped while holding the lock means requestStop's signal, which
					// also takes the lock, cannot land between this check and await.
					if(!stopped) {
						try {
							condition.await();
						}catch(InterruptedException e) {
							e.printStackTrace();
						}
					}
					lock.unlock();
				}else {
					lock.lock();
					Pair data = (Pair)queue.remove(0);
					lock.unlock();
					
					if(data!=null) {
						byte[] buf = (byte[])data.second;
						boolean result = true;
						try {
							os.write(buf);
							os.flush();
						} catch (IOException e) {
							result = false;
							e.printStackTrace();
						}
						// Each dequeued item yields exactly one onSent with its id; a failed write
						// does not end the loop.
						notifySent(((Integer)data.first).intValue(), result);
					}					
				}
			}
			
			handler.sendEmptyMessage(2);
		}
	}
	
	
	/**
	 * Closing the socket first unblocks the reader's blocking read so its join can return; the
	 * writer is woken by requestStop's signal. Messages still pending after the joins, including
	 * the end notices the threads post as they exit, are then removed unless the handler already
	 * ran them.
	 */
	public void stop() {
		lock.lock();
		if(socket!=null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(readThread!=null) {
			readThread.requestStop();
			try {
				readThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			readThread = null;
		}
		
		if(writeThread!=null) {
			writeThread.requestStop();
			try {
				writeThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			writeThread = null;
		}
		
		lock.unlock();
		handler.removeCallbacksAndMessages(null);
		Log.d("SocketManager", "ReadThread stop end ");
	}
	
	/**
	 * stop posts through the handler without a null check, so stop has to come before release.
	 */
	public void release() {
		if(handler!=null) {
			Log.d("SocketManager", "ReadThread stop end ");
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
}
