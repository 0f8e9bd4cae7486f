/*
 * Reads and writes the current device id in a private preferences file under the key curr_dev_id;
 * a read returns "1234" when nothing has been saved.
 */
package com.zaltatro.k5.kconn2;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceConfig {
	public static String getCurrentDeviceId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("LocalConfigSharePreference", Context.MODE_PRIVATE);  
        String deviceId = sp.getString("curr_dev_id", "1234");
        return deviceId;
	}
	
	public static boolean saveCurrentDeviceId(Context context, String deviceId) {
		SharedPreferences.Editor editor = context.getSharedPreferences("LocalConfigSharePreference",
				Context.MODE_PRIVATE).edit();
        editor.putString("curr_dev_id", deviceId);
        // commit writes synchronously, but its result is not used, and the method returns true in
        // every case.
        editor.commit();
		return true;
	}
}
