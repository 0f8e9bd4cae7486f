/*
 * Plain stand-in for the player device that KConn2JniApp talks to, serving on a loopback port
 * the frames described at the top of ShadowKConn2JniApp: it answers discovery with its id, name
 * and advertised stream port, accepts a link with a login reply, prints one line per request it
 * decodes, and answers from its own state with replies written field by field in the
 * ProtocolMessages layouts. With a stream it also serves the video stream the monitor screen opens:
 * on its stream port, TCP packets "IMAG" + int32 size + body, the body an FMAT (format), FRAM
 * (frame) or HTBT (heartbeat) in the layouts PacketCodec parses, and FRAM bodies as UDP SPLT
 * fragments (UdpHelper.buildFragment) to port 12305 of its peer; it prints each text line the
 * peer sends back. Frame bodies are placeholder bytes: decoding and drawing them is the host's.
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

import com.zaltatro.hw.socket.PacketCodec;
import com.zaltatro.hw.socket.UdpHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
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
    /** Advertised in discovery and sent as height in the resolution reply; 0 (no stream) advertises "". */
    public final int streamPort;
    private static final int PEER_UDP_PORT = 12305;
    private static final int MAX_FRAMES = 3000;
    /** Every line the device printed, in order. */
    public final List<String> printed = new CopyOnWriteArrayList<>();
    public volatile int volume = 8;
    public volatile int qualityLevel = 1;
    public volatile PlayerStatus status = PlayerStatus.PLAYER_STATUS_PAUSED;

    private final ServerSocket server;
    /** Linked apps: the stream each is answered on, and its socket. */
    private final Map<DataOutputStream, Socket> links = new ConcurrentHashMap<>();

    private final ServerSocket streamServer;

    /** port 0 takes a free one; stream opens a stream server on a free port. */
    public DeviceStandIn(String id, String name, String host, int port, boolean stream) throws IOException {
        this.id = id;
        this.name = name;
        this.host = host;
        server = new ServerSocket(port, 50, InetAddress.getByName(host));
        this.port = server.getLocalPort();
        streamServer = stream ? new ServerSocket(0, 50, InetAddress.getByName(host)) : null;
        streamPort = stream ? streamServer.getLocalPort() : 0;
        daemon("device-" + id, () -> accept(server, this::serve));
        if (stream) {
            daemon("device-" + id + "-stream", () -> accept(streamServer, this::stream));
        }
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

    private void accept(ServerSocket listener, java.util.function.Consumer<Socket> handler) {
        try {
            while (true) {
                Socket socket = listener.accept();
                daemon("device-" + id + "-peer", () -> handler.accept(socket));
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
            if (out != null && links.remove(out) != null) {
                print("link closed");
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
                CommonGetRequest get = CommonGetRequest.PARSER.parseFrom(msg.protobuf);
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
                int step = SetVolumeRequest.PARSER.parseFrom(msg.protobuf).getVolume();
                print("REQ_SET_VOLUMN " + step);
                if (step == -200) {
                    volume = Math.min(MAX_VOLUME, volume + 1);
                } else if (step == -100) {
                    volume = Math.max(MIN_VOLUME, volume - 1);
                }
                reply(out, ResponseType.RESP_VOL, msg.msg_id, volumeReply());
                break;
            case REQ_PLAYER_CMD:
                PlayerCommand command = PlayerCommandRequest.PARSER.parseFrom(msg.protobuf).getPlayerCommand();
                print("REQ_PLAYER_CMD " + command);
                if (command == PlayerCommand.PLAYER_PLAY || command == PlayerCommand.PLAYER_PAUSE) {
                    status = command == PlayerCommand.PLAYER_PLAY && status != PlayerStatus.PLAYER_STATUS_PLAYING
                            ? PlayerStatus.PLAYER_STATUS_PLAYING : PlayerStatus.PLAYER_STATUS_PAUSED;
                    reply(out, ResponseType.RESP_PLAY_STATUS, msg.msg_id, statusReply());
                }
                break;
            case REQ_CHANNEL_CMD:
                ChannelCommandRequest channel = ChannelCommandRequest.PARSER.parseFrom(msg.protobuf);
                int channelId = channel.getChannelInfo().getChannelId();
                int index = channel.getChannelInfo().getChannelIndex();
                print("REQ_CHANNEL_CMD " + channelId + " " + index);
                if (channelId == 16) {
                    qualityLevel = index;
                }
                break;
            case REQ_CMD_PAIR:
                PairRequest pair = PairRequest.PARSER.parseFrom(msg.protobuf);
                print("REQ_CMD_PAIR " + pair.getPairKeyBytes().toStringUtf8() + "=" + pair.getPairCodeBytes().toStringUtf8());
                break;
            default:
                print(type == null ? "unknown request " + msg.msg_type : type.name());
                break;
        }
    }

    /** Writes a message field by field, as the device does. */
    public interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    public static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** The app reads volume as the current value, maxVolume as the highest and minVolume as the lowest. */
    private byte[] volumeReply() throws IOException {
        return encode(o -> {
            o.writeInt32(3, volume);
            o.writeInt32(4, MAX_VOLUME);
            o.writeInt32(5, MIN_VOLUME);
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
        if (streamServer != null) {
            close(streamServer);
        }
    }

    /** Serves one stream peer: a format, then a frame every 200 ms, even pts over TCP, odd over UDP. */
    private void stream(Socket socket) {
        print("stream opened");
        daemon("device-" + id + "-lines", () -> printLines(socket));
        try (java.net.DatagramSocket udp = new java.net.DatagramSocket()) {
            OutputStream out = socket.getOutputStream();
            byte[] mime = "video/avc".getBytes(StandardCharsets.US_ASCII);
            imag(out, concat("FMAT".getBytes(StandardCharsets.US_ASCII), ints(1, 480, 272, mime.length, 0, 0), mime));
            for (int pts = 0; pts < MAX_FRAMES && !socket.isClosed(); pts += 2) {
                imag(out, frame(pts));
                byte[] body = frame(pts + 1);
                byte[] fragment = UdpHelper.buildFragment(body, pts / 2 + 1, 1, 0, body.length, 0, true);
                udp.send(new DatagramPacket(fragment, fragment.length, socket.getInetAddress(), PEER_UDP_PORT));
                if (pts % 10 == 0) {
                    imag(out, "HTBT".getBytes(StandardCharsets.US_ASCII));
                }
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            // the peer closed the stream
        } finally {
            close(socket);
        }
    }

    private void printLines(Socket socket) {
        try {
            BufferedReader lines = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                print(line.isEmpty() ? "stream heartbeat" : "stream " + line);
            }
        } catch (IOException e) {
            // closed
        }
        print("stream closed");
    }

    private static void imag(OutputStream out, byte[] body) throws IOException {
        out.write(concat("IMAG".getBytes(StandardCharsets.US_ASCII), PacketCodec.intToBytes(body.length), body));
        out.flush();
    }

    /** A FRAM body: flags (key frame on the first), pts, size, then placeholder bytes. */
    private static byte[] frame(long pts) {
        byte[] data = new byte[64];
        java.util.Arrays.fill(data, (byte) pts);
        return concat("FRAM".getBytes(StandardCharsets.US_ASCII), ints(pts == 0 ? 1 : 0),
                java.nio.ByteBuffer.allocate(8).putLong(pts).array(), ints(data.length), data);
    }

    private static byte[] ints(int... values) {
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(4 * values.length);
        for (int value : values) {
            bytes.putInt(value);
        }
        return bytes.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
