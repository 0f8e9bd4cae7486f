/*
 * Runs a started, unbound service that sends the app widget update broadcast every five seconds
 * from a background thread, from creation until destruction. onCreate stores the application
 * context and starts the thread. onDestroy interrupts it, and onStartCommand asks the system to
 * recreate the service if it is killed.
 */
package com.zaltatro.k5.kconn2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

public class ConnectedService extends Service {

	private final String updateAction = "android.appwidget.action.APPWIDGET_UPDATE"; 
	private BroadcastThread broadcastThread;
	
	private Context appContext;
	/**
	 * Loops until interrupted. SystemClock.sleep keeps a pending interrupt, so after onDestroy the
	 * loop ends at the next check, once the current five-second wait is over, with no further
	 * broadcast.
	 */
	private class BroadcastThread extends Thread {
		
		@Override
		public void run() {
			super.run();
			
			counter = 0;
			while(!isInterrupted()) {
				Intent i = new Intent(updateAction);
				appContext.sendBroadcast(i);
				SystemClock.sleep(5 * 1000);
			}					
		}
	}
	
	private int counter = 0;
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	@Override
	public void onCreate() {
		Log.e("ConnectedService", "onStartCommand");
		// Set before the thread starts, since its first pass already broadcasts through it.
		appContext = this.getApplicationContext();
		broadcastThread = new BroadcastThread();
		broadcastThread.start();
		super.onCreate();
	}
	@Override
	public void onDestroy() {
		if (broadcastThread != null) {
			broadcastThread.interrupt();
		}
		super.onDestroy();
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("ConnectedService", "onStartCommand");


		super.onStartCommand(intent, flags, startId);
		return START_STICKY;
	}

}
