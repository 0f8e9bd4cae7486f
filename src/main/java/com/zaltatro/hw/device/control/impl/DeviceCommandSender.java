/*
 * Turns each DeviceCommands call into a device request. A request message is built from the
 * arguments, and a KConn2JniApp.DevMsg carries its request-type number, the target dev_id and its
 * serialized bytes to KConn2JniApp.send. The methods share no state and return nothing, so replies
 * to the two queries are not seen here. Every method repeats the same three-field wrapping, so any
 * change to how DevMsg is filled must be made in each one.
 */
package com.zaltatro.hw.device.control.impl;

import com.zaltatro.hw.device.control.DeviceCommands;
import com.zaltatro.k5.kconn2.KConn2JniApp;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelCommand;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelInfo;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.CommonGetRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.GetType;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PairRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommand;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.SetVolumeRequest;

public class DeviceCommandSender implements DeviceCommands {

    @Override
    public void sendPrev(String dev_id) {
        PlayerCommandRequest.Builder builder = PlayerCommandRequest.newBuilder();
        // PLAYER_PREV is the only field set on this request.
        builder.setPlayerCommand(PlayerCommand.PLAYER_PREV);
        PlayerCommandRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        // The type is taken from the built message instead of a constant, so msg_type always
        // matches the serialized payload.
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void sendVolume(String dev_id, int volume) {
        SetVolumeRequest.Builder builder = SetVolumeRequest.newBuilder();
        // The volume is passed through as given; no range is enforced here.
        builder.setVolume(volume);
        SetVolumeRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void sendPlayChannel(String dev_id, int channel_id, int channel_index) {
        ChannelInfo.Builder channelInfoBuilder = ChannelInfo.newBuilder();
        channelInfoBuilder.setChannelId(channel_id);
        channelInfoBuilder.setChannelIndex(channel_index);
        // The channel name is always the fixed text "aaa"; only the id and the index come from the
        // caller.
        channelInfoBuilder.setChannelName("aaa");

        ChannelCommandRequest.Builder builder = ChannelCommandRequest.newBuilder();
        // The channel info and the CHANNEL_PLAY command travel together in one
        // ChannelCommandRequest.
        builder.setChannelInfo(channelInfoBuilder);
        builder.setChannelCommand(ChannelCommand.CHANNEL_PLAY);
        ChannelCommandRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void sendKeyValue(String dev_id,String  key, String value) {
        PairRequest.Builder builder = PairRequest.newBuilder();
        // The key goes into the pair-key field and the value into the pair-code field of a
        // PairRequest.
        builder.setPairKey(key);
        builder.setPairCode(value);
        PairRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void sendNext(String dev_id) {
        PlayerCommandRequest.Builder builder = PlayerCommandRequest.newBuilder();
        // Uses the same request type as sendPrev and sendPlay; only the PlayerCommand value
        // differs.
        builder.setPlayerCommand(PlayerCommand.PLAYER_NEXT);
        PlayerCommandRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void sendPlay(String dev_id) {
        PlayerCommandRequest.Builder builder = PlayerCommandRequest.newBuilder();
        builder.setPlayerCommand(PlayerCommand.PLAYER_PLAY);
        PlayerCommandRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void queryPlayStatus(String dev_id) {
        CommonGetRequest.Builder builder = CommonGetRequest.newBuilder();
        // Both queries use one CommonGetRequest type and are told apart only by GetType.
        builder.setGetType(GetType.GET_PLAY_STATUS);
        CommonGetRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }

    @Override
    public void queryResolution(String dev_id) {
        CommonGetRequest.Builder builder = CommonGetRequest.newBuilder();
        builder.setGetType(GetType.GET_RESOLUTION);
        CommonGetRequest msg = builder.build();

        KConn2JniApp.DevMsg req = new KConn2JniApp.DevMsg();
        req.msg_type = msg.getRequestType().getNumber();
        req.dev_id = dev_id;
        req.protobuf = msg.toByteArray();
        KConn2JniApp.send(req);
    }
}
