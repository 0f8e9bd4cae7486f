package com.zaltatro.k5.kconn2.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.talrivo.Utf8Validator;
import com.zaltatro.k5.kconn2.DeviceStandIn;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.*;

import org.junit.Test;

public class ProtocolMessagesTest {

    @Test
    public void requestsTheAppSendsParseBackWithTheirValues() throws Exception {
        CommonGetRequest get = CommonGetRequest.PARSER.parseFrom(
                CommonGetRequest.newBuilder().setGetType(GetType.GET_RESOLUTION).build().toByteArray());
        assertEquals(GetType.GET_RESOLUTION, get.getGetType());
        // The test never sets the request type, yet it reads as number 5 from the message's own
        // default; the next request does the same with 2.
        assertEquals(5, get.getRequestType().getNumber());

        PlayerCommandRequest next = PlayerCommandRequest.PARSER.parseFrom(
                PlayerCommandRequest.newBuilder().setPlayerCommand(PlayerCommand.PLAYER_NEXT).build().toByteArray());
        assertEquals(PlayerCommand.PLAYER_NEXT, next.getPlayerCommand());
        assertEquals(2, next.getRequestType().getNumber());

        SetVolumeRequest volume = SetVolumeRequest.PARSER.parseFrom(
                SetVolumeRequest.newBuilder().setVolume(-200).build().toByteArray());
        assertEquals(-200, volume.getVolume());

        ChannelInfo.Builder info = ChannelInfo.newBuilder().setChannelId(16).setChannelIndex(3).setChannelName("aaa");
        ChannelCommandRequest channel = ChannelCommandRequest.PARSER.parseFrom(ChannelCommandRequest.newBuilder()
                .setChannelInfo(info).setChannelCommand(ChannelCommand.CHANNEL_PLAY).build().toByteArray());
        assertEquals(16, channel.getChannelInfo().getChannelId());
        assertEquals(3, channel.getChannelInfo().getChannelIndex());
        assertEquals("aaa", channel.getChannelInfo().getChannelNameBytes().toStringUtf8());
        assertEquals(ChannelCommand.CHANNEL_PLAY, channel.getChannelCommand());

        PairRequest pair = PairRequest.PARSER.parseFrom(
                PairRequest.newBuilder().setPairKey("frame_rate").setPairCode("0_android_35").build().toByteArray());
        assertEquals("frame_rate", pair.getPairKeyBytes().toStringUtf8());
        assertEquals("0_android_35", pair.getPairCodeBytes().toStringUtf8());
    }

    @Test
    public void repliesWrittenByTheDeviceGiveTheValuesTheAppReads() throws Exception {
        VolumeResponse volume = VolumeResponse.parseFrom(DeviceStandIn.encode(out -> {
            out.writeEnum(2, 1);
            out.writeInt32(3, 7);
            out.writeInt32(4, 15);
            out.writeInt32(5, 3);
        }));
        assertEquals(7, volume.getVolume());
        assertEquals(15, volume.getMaxVolume());
        assertEquals(3, volume.getMinVolume());

        // Nested messages are encoded separately and written as length-delimited bytes under
        // fields 3 and 21, which is the same wire form as an embedded message.
        byte[] channel = DeviceStandIn.encode(out -> out.writeUInt32(1, 5));
        byte[] playInfo = DeviceStandIn.encode(out -> {
            out.writeString(1, "歌");
            out.writeString(2, "人");
        });
        PlayStatusResponse status = PlayStatusResponse.parseFrom(DeviceStandIn.encode(out -> {
            out.writeByteArray(3, channel);
            out.writeByteArray(21, playInfo);
            out.writeEnum(22, PlayerStatus.PLAYER_STATUS_PAUSED.getNumber());
        }));
        assertEquals(PlayerStatus.PLAYER_STATUS_PAUSED, status.getPlayerStatus());
        assertEquals(5, status.getChannel().getChannelId());
        assertEquals("歌", status.getPlayInfo().getTitleBytes().toStringUtf8());

        ServerResolutionResponse resolution = ServerResolutionResponse.parseFrom(DeviceStandIn.encode(out -> {
            out.writeUInt32(3, 2);
            out.writeUInt32(4, 12306);
        }));
        assertEquals(2, resolution.getWidth());
        assertEquals(12306, resolution.getHeight());

        DeviceNameChangedResponse renamed = DeviceNameChangedResponse.parseFrom(DeviceStandIn.encode(out -> out.writeString(3, "客厅")));
        assertEquals("客厅", renamed.getDeviceName());
    }

    @Test
    public void aMissingRequiredFieldFailsBuildAndParse() throws Exception {
        // build() on a message missing a required field throws an unchecked exception, and a
        // nested ChannelInfo holding only its index makes the outer build fail the same way.
        assertThrows(RuntimeException.class, () -> CommonGetRequest.newBuilder().build());
        assertThrows(RuntimeException.class, () -> ChannelCommandRequest.newBuilder()
                .setChannelInfo(ChannelInfo.newBuilder().setChannelIndex(1)).setChannelCommand(ChannelCommand.CHANNEL_PLAY).build());
        // Only the current volume is written, so required fields are absent and parsing throws the
        // checked InvalidProtocolBufferException; the malformed bytes below fail the same way.
        byte[] noMinVolume = DeviceStandIn.encode(out -> out.writeInt32(3, 7));
        assertThrows(InvalidProtocolBufferException.class, () -> VolumeResponse.parseFrom(noMinVolume));
        assertThrows(InvalidProtocolBufferException.class, () -> ServerResolutionResponse.parseFrom(new byte[] {24, (byte) 0x80}));
    }

    @Test
    public void anUnknownEnumNumberIsKeptAndWrittenBack() throws Exception {
        byte[] bytes = DeviceStandIn.encode(out -> {
            // Fields are written in ascending number, the order serialization writes known and
            // then kept unknown fields, so the unknown enum number and the unknown field come back
            // byte for byte.
            out.writeEnum(22, PlayerStatus.PLAYER_STATUS_PLAYING.getNumber());
            out.writeEnum(23, 99);
            out.writeString(40, "later field");
        });
        PlayStatusResponse status = PlayStatusResponse.parseFrom(bytes);
        assertArrayEquals(bytes, status.toByteArray());
    }

    @Test
    public void invalidUtf8IsNotCachedAsText() throws Exception {
        DeviceNameChangedResponse renamed = DeviceNameChangedResponse.parseFrom(DeviceStandIn.encode(
                out -> out.writeBytes(3, ByteString.copyFrom(new byte[] {(byte) 0xC3, 0x28}))));
        // Reading the text of invalid bytes must not replace what is stored: the bytes accessor
        // still returns the two original bytes.
        renamed.getDeviceName();
        assertEquals(2, renamed.getDeviceNameBytes().size());

        // isValidUtf8 takes the array, a start offset and a length; one four-byte sequence passes
        // and three others fail.
        assertTrue(Utf8Validator.isValidUtf8(new byte[] {(byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80}, 0, 4));
        assertFalse(Utf8Validator.isValidUtf8(new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2));
        assertFalse(Utf8Validator.isValidUtf8(new byte[] {(byte) 0xED, (byte) 0xA0, (byte) 0x80}, 0, 3));
        assertFalse(Utf8Validator.isValidUtf8(new byte[] {(byte) 0xE5, (byte) 0xAE}, 0, 2));
    }
}
