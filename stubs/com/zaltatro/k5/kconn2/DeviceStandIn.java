/*
 * Plain stand-in for the player device that KConn2JniApp talks to, serving on a loopback port
 * the frames described at the top of ShadowKConn2JniApp: it answers discovery with its id, name
 * and advertised stream port, accepts a link with a login reply, prints one line per request it
 * decodes, and answers from its own state with replies written field by field in the
 * ProtocolMessages layouts.
 */
package com.zaltatro.k5.kconn2;

import com.google.protobuf.CodedOutputStream;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ChannelCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.CommonGetRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PairRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommand;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerCommandRequest;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.PlayerStatus;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.RequestType;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.ResponseType;
import com.zaltatro.k5.kconn2.protocol.ProtocolMessages.SetVolumeRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceStandIn {

    public static final int MIN_VOLUME = 0;
    public static final int MAX_VOLUME = 15;

    public final String id;
    public volatile String name;
    public final String host;
    public final int port;
    /** Advertised in discovery and sent as height in the resolution reply; 0 advertises "". */
    public final int streamPort;
    /** Every line the device printed, in order. */
    public final List<String> printed = new CopyOnWriteArrayList<>();
    public volatile int volume = 8;
    public volatile int qualityLevel = 1;
    public volatile PlayerStatus status = PlayerStatus.PLAYER_STATUS_PAUSED;

    private final ServerSocket server;
    /** Linked apps: the stream each is answered on, and its socket. */
    private final Map<DataOutputStream, Socket> links = new ConcurrentHashMap<>();

    /** port 0 takes a free one. */
    public DeviceStandIn(String id, String name, String host, int port, int streamPort) throws IOException {
        this.id = id;
        this.name = name;
        this.host = host;
        this.streamPort = streamPort;
        server = new ServerSocket(port, 50, InetAddress.getByName(host));
        this.port = server.getLocalPort();
        daemon("device-" + id, this::accept);
    }

    static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** The endpoint as kconn2.devices names it. */
    public String endpoint() {
        return host + ":" + port;
    }

    public void print(String line) {
        printed.add(line);
        System.out.println("[device " + id + "] " + line);
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = server.accept();
                daemon("device-" + id + "-link", () -> serve(socket));
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    private void serve(Socket socket) {
        DataOutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            KConn2JniApp.DevMsg msg = new KConn2JniApp.DevMsg();
            while (ShadowKConn2JniApp.readFrame(in, msg)) {
                if (msg.msg_type == ShadowKConn2JniApp.WHO) {
                    String who = id + "\n" + name + "\n" + (streamPort == 0 ? "" : String.valueOf(streamPort));
                    ShadowKConn2JniApp.writeFrame(out, ShadowKConn2JniApp.WHO, 0, who.getBytes(StandardCharsets.UTF_8));
                    break;
                }
                if (msg.msg_type == ShadowKConn2JniApp.REQ_LOGIN) {
                    links.put(out, socket);
                }
                answer(out, msg);
            }
        } catch (IOException | RuntimeException e) {
            // the link closed or sent what the device can't read
        } finally {
            if (out != null) {
                links.remove(out);
            }
            close(socket);
        }
    }

    private void answer(DataOutputStream out, KConn2JniApp.DevMsg msg) throws IOException {
        RequestType type = RequestType.forNumber(msg.msg_type);
        switch (type == null ? RequestType.REQ_KEEP_ALIVE : type) {
            case REQ_LOGIN:
                print("REQ_LOGIN");
                reply(out, ResponseType.RESP_LOGIN, msg.msg_id, new byte[0]);
                break;
            case REQ_COMMON_GET:
                CommonGetRequest get = (CommonGetRequest) CommonGetRequest.PARSER.b(msg.protobuf);
                print("REQ_COMMON_GET " + get.getGetType());
                switch (get.getGetType()) {
                    case GET_VOLUMN:
                        reply(out, ResponseType.RESP_VOL, msg.msg_id, volumeReply());
                        break;
                    case GET_PLAY_STATUS:
                        reply(out, ResponseType.RESP_PLAY_STATUS, msg.msg_id, statusReply());
                        break;
                    case GET_RESOLUTION:
                        reply(out, ResponseType.RESP_SERVER_RESOLUTION, msg.msg_id, encode(o -> {
                            o.writeUInt32(3, qualityLevel);
                            o.writeUInt32(4, streamPort);
                        }));
                        break;
                    default:
                        break;
                }
                break;
            case REQ_SET_VOLUMN:
                int step = ((SetVolumeRequest) SetVolumeRequest.PARSER.b(msg.protobuf)).getVolume();
                print("REQ_SET_VOLUMN " + step);
                if (step == -200) {
                    volume = Math.min(MAX_VOLUME, volume + 1);
                } else if (step == -100) {
                    volume = Math.max(MIN_VOLUME, volume - 1);
                }
                reply(out, ResponseType.RESP_VOL, msg.msg_id, volumeReply());
                break;
            case REQ_PLAYER_CMD:
                PlayerCommand command = ((PlayerCommandRequest) PlayerCommandRequest.PARSER.b(msg.protobuf)).getPlayerCommand();
                print("REQ_PLAYER_CMD " + command);
                if (command == PlayerCommand.PLAYER_PLAY || command == PlayerCommand.PLAYER_PAUSE) {
                    status = command == PlayerCommand.PLAYER_PLAY && status != PlayerStatus.PLAYER_STATUS_PLAYING
                            ? PlayerStatus.PLAYER_STATUS_PLAYING : PlayerStatus.PLAYER_STATUS_PAUSED;
                    reply(out, ResponseType.RESP_PLAY_STATUS, msg.msg_id, statusReply());
                }
                break;
            case REQ_CHANNEL_CMD:
                ChannelCommandRequest channel = (ChannelCommandRequest) ChannelCommandRequest.PARSER.b(msg.protobuf);
                int channelId = channel.getChannelInfo().getChannelId();
                int index = channel.getChannelInfo().getChannelIndex();
                print("REQ_CHANNEL_CMD " + channelId + " " + index);
                if (channelId == 16) {
                    qualityLevel = index;
                }
                break;
            case REQ_CMD_PAIR:
                PairRequest pair = (PairRequest) PairRequest.PARSER.b(msg.protobuf);
                print("REQ_CMD_PAIR " + pair.getPairKeyBytes().f() + "=" + pair.getPairCodeBytes().f());
                break;
            default:
                print(type == null ? "unknown request " + msg.msg_type : type.name());
                break;
        }
    }

    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** The app reads volume as the lowest value, maxVolume as the highest and minVolume as the current one. */
    private byte[] volumeReply() throws IOException {
        return encode(o -> {
            o.writeInt32(3, MIN_VOLUME);
            o.writeInt32(4, MAX_VOLUME);
            o.writeInt32(5, volume);
        });
    }

    private byte[] statusReply() throws IOException {
        return encode(o -> o.writeEnum(22, status.getNumber()));
    }

    private static void reply(DataOutputStream out, ResponseType type, int msgId, byte[] body) throws IOException {
        ShadowKConn2JniApp.writeFrame(out, type.getNumber(), msgId, body);
    }

    /** Tells every linked app the device's new name. */
    public void rename(String newName) throws IOException {
        name = newName;
        byte[] body = encode(o -> o.writeString(3, newName));
        broadcast(ResponseType.RESP_DEV_NAME_CHANGED, body);
    }

    /** Announces that the device's server shuts down. */
    public void shutDown() throws IOException {
        broadcast(ResponseType.RESP_SERVER_SHUT_DOWN, new byte[0]);
    }

    private void broadcast(ResponseType type, byte[] body) throws IOException {
        print("sends " + type);
        for (DataOutputStream out : links.keySet()) {
            ShadowKConn2JniApp.writeFrame(out, type.getNumber(), 0, body);
        }
    }

    /** Closes every link, as a device that drops off the network. */
    public void dropLinks() {
        print("drops its links");
        for (Socket socket : links.values()) {
            close(socket);
        }
        links.clear();
    }

    public void stop() {
        dropLinks();
        close(server);
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
