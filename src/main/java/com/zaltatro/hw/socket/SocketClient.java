/*
 * Keeps one TCP connection on a background ReadThread and reports its status changes and received
 * chunks to a Listener on a Looper thread. ReadThread opens the socket and hands it to a
 * SocketManager, whose callbacks post data and status messages. It then waits on a condition until
 * shutdown() or the manager's onDisconnected signals, stops and releases the manager, and reports
 * STATUS_DISCONNECTED. controlLock serializes connect, sendCommand and disconnect around the
 * thread reference, and stateLock guards the status that getState and sendData read.
 */
package com.zaltatro.hw.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SocketClient {

	public interface Listener
	{
		public void onStatusChanged(int status);
		public void onFlagChanged(int flag, boolean isReady);
		public void onDataReceived(byte[] data);
	}

	/**
	 * controlLock guards readThread; stateLock guards state, which the reader thread writes and
	 * callers read.
	 */
	Lock controlLock;
	Lock stateLock;
	ReadThread readThread;
	int state; // one of the STATUS_ values
	Listener listener;
	MessageHandler eventHandler;

	public SocketClient() {
		state = 0;
		controlLock = new ReentrantLock();
		stateLock = new ReentrantLock();
		
		// Events go to the constructing thread's Looper when it has one, and otherwise to the main
		// thread.
		Looper looper = Looper.myLooper(); 
		
		if (looper != null) {
			eventHandler = new MessageHandler(looper);
		} else {
			looper = Looper.getMainLooper(); 
			if (looper != null) {
				eventHandler = new MessageHandler(looper);
			} else {
				eventHandler = null;
			}
		}
	}

	public int getState() {
		int curState;
		stateLock.lock();
		curState = state;
		stateLock.unlock();
		return curState;
	}

	/**
	 * Returns -1 when no thread exists or ReadThread refuses the command; otherwise it returns
	 * whatever SocketManager.send gave.
	 */
	public int sendCommand(String command) {
		int result = -1;
		controlLock.lock();
		if (readThread != null) {
			result = readThread.sendData(command);
		}
		controlLock.unlock();
		return result;
	}

	/**
	 * Always returns 0, and the outcome arrives only through status callbacks. A call while a
	 * thread already exists keeps the old one and ignores the new host and port.
	 */
	public int connect(String host, int port) {
		controlLock.lock();

		if (readThread == null) {
			readThread = new ReadThread(host, port);
			readThread.start();
		}

		controlLock.unlock();

		return 0;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Blocks until the reader thread ends, while holding controlLock, so connect and sendCommand
	 * wait too; a later connect starts a fresh thread.
	 */
	public int disconnect() {
		controlLock.lock();
		if (readThread != null) {
			readThread.shutdown();
			try {
				readThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			readThread = null;
		}
		controlLock.unlock();
		return 0;
	}

	class ReadThread extends Thread
	{
		private String host;
		private int port;
		private SocketManager connection;
		Lock lock;
		Condition condition;
		boolean stopped;
		boolean receiving;

		/**
		 * receiving makes the first chunk after connecting, or after an error, report
		 * STATUS_RECEIVING once. onDisconnected sets stopped and signals, so run() leaves its wait
		 * and cleans up.
		 */
		SocketManager.SocketListener callback = new SocketManager.SocketListener() {
			@Override
			public void onReceived(SocketManager client, byte[] data) {
				if (!receiving) {
					receiving = true;
					notifyStatus(STATUS_RECEIVING);
				}

				Message message = Message.obtain();
				message.what = MSG_DATA;
				message.obj = data;

				eventHandler.sendMessage(message);
			}

			@Override
			public void onError(SocketManager client) {
				receiving = false;
				notifyStatus(STATUS_ABNORMAL);
			}

			@Override
			public void onDisconnected(SocketManager client) {
				receiving = false;
				stopped = true;

				lock.lock();
				condition.signal();
				lock.unlock();
			}

			@Override
			public void onSent(SocketManager client, int bytes, boolean success) {

			}
		};

		public ReadThread(String host, int port)
		{
			lock = new ReentrantLock();
			condition = lock.newCondition();
			stopped = false;
			receiving = false;

			this.host = host;
			this.port = port;
			connection = null;
		}

		public int sendData(String data)
		{
			// Commands are dropped until at least one chunk has arrived; a dropped one returns -1.
			int id = -1;
			if (SocketClient.this.getState() == STATUS_RECEIVING) {
				lock.lock();
				if (connection != null) {
					id = connection.send(data);
				}
				lock.unlock();	
			}

			return id;
		}

		/**
		 * stopped is set before the lock is taken, so a run() that has not yet reached its check
		 * skips the wait; stopping the manager here also ends its I/O.
		 */
		public void shutdown()
		{
			stopped = true;

			lock.lock();
			condition.signal();

			if (connection != null)
			{
				connection.stop();
			}
			lock.unlock();
		}
		
		/**
		 * state is updated before the message is posted, so sendData sees RECEIVING as soon as it
		 * is reported.
		 */
		void notifyStatus(int status) 
		{
			stateLock.lock();
			state = status;
			stateLock.unlock();
			
			Message message = Message.obtain();
			message.what = MSG_STATUS;
			message.arg1 = status;
			
			eventHandler.sendMessage(message);
		}

		@Override
		public void run()
		{
			// A shutdown before the thread starts ends it without posting any status.
			if (stopped) {
				return;
			}

			notifyStatus(STATUS_CONNECTING);
			Socket socket = null;
			boolean connected = true;

			try {
				// A null host or a port of 0 or below opens no socket, so CONNECTING is followed
				// straight by DISCONNECTED. Reads time out after 20000 ms.
				if (host != null && port > 0) {
					socket = new Socket(host, port);
					socket.setSoTimeout(20000);
				} else {
					connected = false;
				}
			} catch (ConnectException e) {
				e.printStackTrace();
				connected = false;
				notifyStatus(STATUS_ABNORMAL);
			} catch (IOException e) {
				connected = false;
				e.printStackTrace();
			}

			if (socket != null && connected)
			{
				// This local shadows the field, which is published under the lock so sendData and
				// shutdown see the manager.
				SocketManager connection = new SocketManager(socket);
				connection.setListener(callback);
				connection.start();

				lock.lock();
				this.connection = connection;
				lock.unlock();
			}

			// Checking stopped and awaiting under the lock the signallers take stops a signal from
			// slipping between the check and the wait. Without a connection nothing would signal,
			// so a failed connect goes straight on to DISCONNECTED.
			lock.lock();
			if (!stopped && connection != null) {
				try {
					Logger.debug("Client","ReadThread client mCondition  await");

					condition.await();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			lock.unlock();

			// This is the field again. It is cleared under the lock, so sendData cannot reach a
			// released manager.
			if (connection != null)
			{
				connection.stop();
				Logger.debug("Client","ReadThread client stop ");

				lock.lock();
				connection.release();
				this.connection = null;
				lock.unlock();
			}

			Logger.debug("Client","ReadThread client notifyStatus  STATUS_DISCONNECTED");

			notifyStatus(STATUS_DISCONNECTED);
		}
	}

	/**
	 * Runs on the chosen Looper thread and drops every event while no listener is set; a non-zero
	 * arg2 means ready.
	 */
	class MessageHandler extends Handler {

		public MessageHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case MSG_STATUS:
				if (SocketClient.this.listener != null) {
					SocketClient.this.listener.onStatusChanged(msg.arg1);
				}
				break;
				
			case MSG_FLAG_CHANGED:
				if (SocketClient.this.listener != null) {
					SocketClient.this.listener.onFlagChanged(msg.arg1, msg.arg2 == 0 ? false : true);
				}
				break;
				
			case MSG_DATA:
				if (SocketClient.this.listener != null && msg.obj != null && msg.obj instanceof byte[]) {
					SocketClient.this.listener.onDataReceived((byte[])msg.obj);
				}
				break;
			}
		}
	}

	/**
	 * STATUS_RECEIVING is the only state in which sendData forwards commands.
	 */
	static final public int STATUS_DISCONNECTED = 0;
	static final public int STATUS_CONNECTING = 1;
	static final public int STATUS_RECEIVING = 2;
	static final public int STATUS_ABNORMAL = 3;
	
	static final private int MSG_STATUS = 0;
	static final private int MSG_FLAG_CHANGED = 1;
	static final private int MSG_DATA = 2;
}
