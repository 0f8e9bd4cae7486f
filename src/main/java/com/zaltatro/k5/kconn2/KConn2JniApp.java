/*
 * Exposes the native kconn2-app library to Java through static native calls for search,
 * connections and message exchange. It also keeps a process-wide message id counter and a single
 * handler that the static on_* methods forward to. setHandler must be called before any on_*
 * method runs, since each one calls the handler with no null check.
 */
package com.zaltatro.k5.kconn2;

import java.util.List;

public class KConn2JniApp {
	public class Device {
		public String id;
		public String name;
		public String ip;
		public String port;
	}
	
	public static class DevMsg {
		public String dev_id;
		public byte[] protobuf;
		public int msg_id;
		public int msg_type;
	}
	
	static {
	    // The shared C++ runtime library is loaded before kconn2-app, in this order.
	    System.loadLibrary("gnustl_shared");
	    System.loadLibrary("kconn2-app");
	}	  
	
	public static native int init(String log_path);
	public static native int version();
	public static native int start_search_device(int def_timeout);
	public static native int stop_search_device();
	public static native int get_cached_devices(List devs);
	public static native int send(DevMsg msg);
	public static native int send_and_wait_resp(DevMsg send_msg, DevMsg recv_msg, int timeout);
	public static native int create_connection(String id);
	public static native void drop_connection(String id);

	private static int _msgid = 1;
	/**
	 * Synchronized so that concurrent callers get distinct ids; ids start at 1 and grow by one per
	 * call, giving 1, 2, 3 and so on.
	 */
	public static synchronized int genMsgID() {
		return _msgid++;
	}
	
	public static interface KConn2JniAppHandlerIf {
		public int on_lost(String id);
		public int on_connected(String id);
		public int on_error(String id, int err);
		public int on_msg(DevMsg msg);		
	}
	private static KConn2JniAppHandlerIf _handler = null;
	
	public static void setHandler(KConn2JniAppHandlerIf handler) {
		_handler = handler;
	}
	public static int on_lost(String id) {
		return _handler.on_lost(id);
	}
	public static int on_connected(String id) {
		return _handler.on_connected(id);
	}
	public static int on_error(String id, int err) {
		return _handler.on_error(id, err);
	}
	public static int on_msg(DevMsg msg) {
		return _handler.on_msg(msg);
	}

}
