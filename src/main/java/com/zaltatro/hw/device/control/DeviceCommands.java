/*
 * Declares the playback, volume, channel, key-value and query commands that can be sent to a
 * device named by dev_id.
 */
package com.zaltatro.hw.device.control;

public interface DeviceCommands {
    void sendPrev(String dev_id);
    void sendVolume(String dev_id,int volume);
    void sendPlayChannel(String dev_id,int channel_id,int channel_index);
    void sendKeyValue(String dev_id,String key,String value);
    void sendNext(String dev_id);
    void sendPlay(String dev_id);

    void queryPlayStatus(String dev_id);
    void queryResolution(String dev_id);
}
