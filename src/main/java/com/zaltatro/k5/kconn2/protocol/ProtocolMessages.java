package com.zaltatro.k5.kconn2.protocol;

import java.io.IOException;

/**
 * Protocol messages. Each message keeps presence bits: a field is written, and counts for the
 * required-field check, only when its bit is set, whatever value it holds. A field's bit is set
 * only by a setter, by mergeFrom or by reading the field from input. Size and validity are cached
 * on first use, so an instance must not change after it is parsed or built.
 */
public final class ProtocolMessages {
    /**
     * Request kinds, sent as their number. getNumber and forNumber must stay inverse for every
     * constant: a constant added without a forNumber case reads back as an unknown value.
     */
    public enum RequestType {
        REQ_KEEP_ALIVE(0, 0),
        REQ_LOGIN(1, 1),
        REQ_PLAYER_CMD(2, 2),
        REQ_SET_VOLUMN(3, 3),
        REQ_CHANNEL_CMD(4, 4),
        REQ_COMMON_GET(5, 5),
        REQ_SET_DEV_NAME(6, 6),
        REQ_PLAY_LAN_SONG(7, 7),
        REQ_STOP_LAN_SONG(8, 8),
        REQ_GET_LAN_SONG_DATA(9, 9),
        REQ_SERVER_RESOLUTION(10, 10),
        REQ_MODE_CMD(11, 11),
        REQ_CMD_PAIR(12, 12);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private RequestType(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps a wire number back to a constant. It returns null for anything outside 0 to 12,
         * negatives included. The parsers below treat null as an unknown value rather than as a
         * failure.
         */
        public static RequestType forNumber(int value) {
            switch (value) {
                case 0:
                    return REQ_KEEP_ALIVE;
                case 1:
                    return REQ_LOGIN;
                case 2:
                    return REQ_PLAYER_CMD;
                case 3:
                    return REQ_SET_VOLUMN;
                case 4:
                    return REQ_CHANNEL_CMD;
                case 5:
                    return REQ_COMMON_GET;
                case 6:
                    return REQ_SET_DEV_NAME;
                case 7:
                    return REQ_PLAY_LAN_SONG;
                case 8:
                    return REQ_STOP_LAN_SONG;
                case 9:
                    return REQ_GET_LAN_SONG_DATA;
                case 10:
                    return REQ_SERVER_RESOLUTION;
                case 11:
                    return REQ_MODE_CMD;
                case 12:
                    return REQ_CMD_PAIR;
                default:
                    return null;
            }
        }
    }

    /**
     * Response kinds, sent as their number. The numbers follow declaration order from 0, and
     * forNumber must list each one.
     */
    public enum ResponseType {
        RESP_KEEP_ALIVE(0, 0),
        RESP_VOL(1, 1),
        RESP_PLAY_STATUS(2, 2),
        RESP_PLAYLIST(3, 3),
        RESP_PROGRESS(4, 4),
        RESP_DEV_NAME_CHANGED(5, 5),
        RESP_SERVER_RESOLUTION(6, 6),
        RESP_SERVER_SHUT_DOWN(7, 7),
        RESP_LOGIN(8, 8),
        RESP_RESERVED1(9, 9),
        RESP_RESERVED2(10, 10);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private ResponseType(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null for any number outside 0 to 10.
         */
        public static ResponseType forNumber(int value) {
            switch (value) {
                case 0:
                    return RESP_KEEP_ALIVE;
                case 1:
                    return RESP_VOL;
                case 2:
                    return RESP_PLAY_STATUS;
                case 3:
                    return RESP_PLAYLIST;
                case 4:
                    return RESP_PROGRESS;
                case 5:
                    return RESP_DEV_NAME_CHANGED;
                case 6:
                    return RESP_SERVER_RESOLUTION;
                case 7:
                    return RESP_SERVER_SHUT_DOWN;
                case 8:
                    return RESP_LOGIN;
                case 9:
                    return RESP_RESERVED1;
                case 10:
                    return RESP_RESERVED2;
                default:
                    return null;
            }
        }
    }

    /**
     * Unlike the other enums here, the wire number is the second constructor argument, one above
     * the declaration position: GET_VOLUMN is 1 and GET_RESOLUTION is 4. Sending ordinal() instead
     * of getNumber() would shift every value down by one. It would also make GET_VOLUMN
     * unreadable, since 0 is not a valid number.
     */
    public enum GetType {
        GET_VOLUMN(0, 1),
        GET_PLAY_STATUS(1, 2),
        GET_PLAYLIST(2, 3),
        GET_RESOLUTION(3, 4),
        GET_RESERVED1(4, 5),
        GET_RESERVED2(5, 6);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private GetType(int index, int number) {
            this.number = number;
        }

        /**
         * Returns the second constructor argument, so GET_RESERVED2 gives 6, not its position 5.
         */
        public final int getNumber() {
            return this.number;
        }

        /**
         * Accepts 1 to 6. A value of 0 has no constant and returns null, so a GetType sent as 0 is
         * kept as an unknown field rather than set.
         */
        public static GetType forNumber(int value) {
            switch (value) {
                case 1:
                    return GET_VOLUMN;
                case 2:
                    return GET_PLAY_STATUS;
                case 3:
                    return GET_PLAYLIST;
                case 4:
                    return GET_RESOLUTION;
                case 5:
                    return GET_RESERVED1;
                case 6:
                    return GET_RESERVED2;
                default:
                    return null;
            }
        }
    }

    /**
     * Player state as sent on the wire; the numbers run from 0 in declaration order.
     */
    public enum PlayerStatus {
        PLAYER_STATUS_PLAYING(0, 0),
        PLAYER_STATUS_PAUSED(1, 1),
        PLAYER_STATUS_BUFFERING(2, 2);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private PlayerStatus(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null for any number outside 0 to 2.
         */
        public static PlayerStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return PLAYER_STATUS_PLAYING;
                case 1:
                    return PLAYER_STATUS_PAUSED;
                case 2:
                    return PLAYER_STATUS_BUFFERING;
                default:
                    return null;
            }
        }
    }

    /**
     * Play order modes; the numbers run from 0 in declaration order.
     */
    public enum PlayMode {
        PLAYMODE_SEQ(0, 0),
        PLAYMODE_RANDOM(1, 1),
        PLAYMODE_SINGLE_LOOP(2, 2),
        PLAYMODE_LIST_LOOP(3, 3);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private PlayMode(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null for any number outside 0 to 3.
         */
        public static PlayMode forNumber(int value) {
            switch (value) {
                case 0:
                    return PLAYMODE_SEQ;
                case 1:
                    return PLAYMODE_RANDOM;
                case 2:
                    return PLAYMODE_SINGLE_LOOP;
                case 3:
                    return PLAYMODE_LIST_LOOP;
                default:
                    return null;
            }
        }
    }

    /**
     * Channel actions; the numbers are 0 and 1.
     */
    public enum ChannelCommand {
        CHANNEL_PLAY(0, 0),
        CHANNEL_SUBSCRIBE(1, 1);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private ChannelCommand(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Any number other than 0 or 1 gives null.
         */
        public static ChannelCommand forNumber(int value) {
            switch (value) {
                case 0:
                    return CHANNEL_PLAY;
                case 1:
                    return CHANNEL_SUBSCRIBE;
                default:
                    return null;
            }
        }
    }

    /**
     * Player actions; the numbers run from 0 to 6 in declaration order.
     */
    public enum PlayerCommand {
        PLAYER_PLAY(0, 0),
        PLAYER_STOP(1, 1),
        PLAYER_PAUSE(2, 2),
        PLAYER_RESUME(3, 3),
        PLAYER_SEEK(4, 4),
        PLAYER_NEXT(5, 5),
        PLAYER_PREV(6, 6);

        private static com.a.a.i.a internalValueMap = new com.a.a.i.a() {};
        private final int number;

        private PlayerCommand(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null outside 0 to 6, so a newer command number parses as an unknown field rather
         * than a command.
         */
        public static PlayerCommand forNumber(int value) {
            switch (value) {
                case 0:
                    return PLAYER_PLAY;
                case 1:
                    return PLAYER_STOP;
                case 2:
                    return PLAYER_PAUSE;
                case 3:
                    return PLAYER_RESUME;
                case 4:
                    return PLAYER_SEEK;
                case 5:
                    return PLAYER_NEXT;
                case 6:
                    return PLAYER_PREV;
                default:
                    return null;
            }
        }
    }

    /**
     * Request for one value chosen by GetType. Only getType is required. requestType reads
     * REQ_COMMON_GET by default, but it is sent only after setRequestType is called or when it was
     * parsed from input.
     */
    public static final class CommonGetRequest extends com.a.a.h implements CommonGetRequestOrBuilder {
        /**
         * Each parse creates a new instance through the reading constructor.
         */
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public CommonGetRequest create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new CommonGetRequest(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance built without reading input; the static block below fills in its
         * field defaults. mergeFrom recognizes it by identity and does nothing with it.
         */
        private static final CommonGetRequest DEFAULT_INSTANCE = new CommonGetRequest(true);
        /**
         * -1 means not yet checked, 0 means a required field is missing, and 1 means complete. e()
         * stores its answer here and reuses it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until d() first runs. After that the stored size is returned as is, so no field may
         * change once d() has been called.
         */
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bit 1 marks requestType and bit 2 marks getType.
         */
        private int presenceBits;
        private RequestType requestType;
        private GetType getType;

        static {
            // Runs after DEFAULT_INSTANCE has been created by the constructor that skips
            // initFields, so the shared default reports the same field values as a message read
            // from empty input.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Reads fields until it meets a tag of 0, or until the call on an unlisted tag returns
         * false. Each tag is the field number shifted left by three plus a wire type: 16 is field
         * 2 and 24 is field 3, the same numbers a(output) writes.
         */
        private CommonGetRequest(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                // Defaults are set first, so a field absent from the input still reads back as its
                // default.
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // If field 2 appears more than once, the last known value wins.
                                case 16: {
                                    int rawValue1 = input.g();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    // An enum number that forNumber does not know leaves the field
                                    // and its presence bit untouched. The tag and the raw number
                                    // go to unknownFieldsCodedOutput, so they end up in
                                    // unknownFields and a(output) passes them on.
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                case 24: {
                                    int rawValue2 = input.g();
                                    GetType value2 = GetType.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 2;
                                    this.getType = value2;
                                    continue;
                                }
                                default:
                                    // Any other tag is handed to a(...) together with the
                                    // unknown-field output. A false return ends the loop just as
                                    // tag 0 does.
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            // An IOException is rewrapped as com.a.a.j with the same message, so
                            // read failures leave this constructor as one exception type.
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        // Even on failure, the unknown fields read so far are stored and c() runs
                        // before the throwable propagates. An IOException from the flush here is
                        // dropped, so it cannot replace the original throwable.
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                // Passes any throwable on unchanged, checked ones included, although the
                // constructor declares none.
                throw rethrow(undeclared);
            }
        }

        private CommonGetRequest(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        /**
         * Used only for DEFAULT_INSTANCE. The fields hold Java defaults until the static block
         * calls initFields.
         */
        private CommonGetRequest(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static CommonGetRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * These are the values the getters report when a field is absent. They are not written
         * unless the matching presence bit is set.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_COMMON_GET;
            this.getType = GetType.GET_VOLUMN;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.c(3, this.getType.getNumber());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.f(3, this.getType.getNumber());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasGetType()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Returns REQ_COMMON_GET when the field is absent; hasRequestType tells a default apart
         * from a value that was actually sent.
         */
        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasGetType() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns GET_VOLUMN (number 1) when the field is absent.
         */
        public GetType getGetType() {
            return this.getType;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable builder. builderBits uses the same bit layout as presenceBits and is copied bit
         * for bit into each built message.
         */
        public static final class Builder extends com.a.a.h.a implements CommonGetRequestOrBuilder {
            private int builderBits;
            private RequestType requestType = RequestType.REQ_COMMON_GET;
            private GetType getType = GetType.GET_VOLUMN;

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            /**
             * Rejects null with NullPointerException. It marks the field present even when value
             * equals the default, so the field is then written.
             */
            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            /**
             * Copies only the fields that other marks present, so fields absent in other never
             * clear values already set here. Passing DEFAULT_INSTANCE changes nothing, unknown
             * fields included.
             */
            public Builder mergeFrom(CommonGetRequest other) {
                if (other != CommonGetRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasGetType()) {
                        setGetType(other.getGetType());
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            public Builder setGetType(GetType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 2;
                this.getType = value;
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            /**
             * Goes through buildPartial, so a builder still missing required fields can be copied.
             * Later setter calls on the copy do not touch this builder.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasGetType();
            }

            /**
             * Throws the exception made by a(result) when getType was never set; buildPartial
             * skips this check.
             */
            public CommonGetRequest build() {
                CommonGetRequest result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            /**
             * Copies every value, set or not, and rebuilds presenceBits from builderBits.
             * to_bitField0_ starts at 1 and is cleared when bit 1 is absent, which copies bit 1;
             * the higher bits are ORed in one by one. Example: builderBits 2 (only getType set)
             * gives presenceBits 2. requestType then still reads REQ_COMMON_GET but is not
             * written.
             */
            public CommonGetRequest buildPartial() {
                int to_bitField0_ = 1;
                CommonGetRequest result = new CommonGetRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.getType = this.getType;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasGetType() {
                return (this.builderBits & 2) == 2;
            }
        }
    }

    public interface CommonGetRequestOrBuilder extends com.a.a.m {
    }

    /**
     * Player command with an optional seek position and track details. playerCommand is required,
     * and playInfo, when present, must pass its own check.
     */
    public static final class PlayerCommandRequest extends com.a.a.h implements PlayerCommandRequestOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public PlayerCommandRequest create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new PlayerCommandRequest(input, extensionRegistry);
            }
        };
        private static final PlayerCommandRequest DEFAULT_INSTANCE = new PlayerCommandRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 requestType, 2 playerCommand, 4 seekPosition, 8 playInfo.
         */
        private int presenceBits;
        private RequestType requestType;
        private PlayerCommand playerCommand;
        private int seekPosition;
        private PlayInfo playInfo;
        private final com.a.a.d unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Tags 16, 24, 32 and 42 are fields 2, 3, 4 and 5; 42 is 5 << 3 plus 2, the kind used for
         * a nested message.
         */
        private PlayerCommandRequest(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                case 24: {
                                    int rawValue2 = input.g();
                                    PlayerCommand value2 = PlayerCommand.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 2;
                                    this.playerCommand = value2;
                                    continue;
                                }
                                // A repeated field 4 keeps the last value read.
                                case 32:
                                    this.presenceBits |= 4;
                                    this.seekPosition = input.f();
                                    continue;
                                // A second playInfo in the same input is merged into the first,
                                // not swapped in. A title from the first and an artist from the
                                // second both survive, and fields set in both take the later
                                // value.
                                case 42: {
                                    PlayInfo.Builder subBuilder;
                                    if ((this.presenceBits & 8) == 8) {
                                        subBuilder = this.playInfo.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.playInfo = (PlayInfo) input.a(PlayInfo.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.playInfo);
                                        this.playInfo = subBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 8;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private PlayerCommandRequest(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private PlayerCommandRequest(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static PlayerCommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * playInfo starts as PlayInfo's shared default instance rather than null, so getPlayInfo
         * on a message without field 5 returns that instance.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_PLAYER_CMD;
            this.playerCommand = PlayerCommand.PLAYER_PLAY;
            this.seekPosition = 0;
            this.playInfo = PlayInfo.getDefaultInstance();
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.c(3, this.playerCommand.getNumber());
            }
            if ((this.presenceBits & 4) == 4) {
                output.b(4, this.seekPosition);
            }
            if ((this.presenceBits & 8) == 8) {
                output.a(5, this.playInfo);
            }
            output.c(this.unknownFields);
        }

        /**
         * Field 5's size comes from com.a.a.f.b on playInfo, which must stay paired with
         * output.a(5, ...) in a(output).
         */
        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.f(3, this.playerCommand.getNumber());
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.e(4, this.seekPosition);
                }
                if ((this.presenceBits & 8) == 8) {
                    fieldsSize += com.a.a.f.b(5, this.playInfo);
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasPlayerCommand()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasPlayInfo() && !getPlayInfo().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasPlayerCommand() {
            return (this.presenceBits & 2) == 2;
        }

        public PlayerCommand getPlayerCommand() {
            return this.playerCommand;
        }

        public boolean hasSeekPosition() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Returns 0 when the field is absent; hasSeekPosition tells an explicit 0 from none.
         */
        public int getSeekPosition() {
            return this.seekPosition;
        }

        public boolean hasPlayInfo() {
            return (this.presenceBits & 8) == 8;
        }

        public PlayInfo getPlayInfo() {
            return this.playInfo;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder whose defaults match initFields, so a message built without setters reads the
         * same as DEFAULT_INSTANCE but is a separate object.
         */
        public static final class Builder extends com.a.a.h.a implements PlayerCommandRequestOrBuilder {
            private int builderBits;
            private int seekPosition;
            private RequestType requestType = RequestType.REQ_PLAYER_CMD;
            private PlayerCommand playerCommand = PlayerCommand.PLAYER_PLAY;
            private PlayInfo playInfo = PlayInfo.getDefaultInstance();

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            /**
             * Marks field 4 present even for 0, so an explicit zero is still sent.
             */
            public Builder setSeekPosition(int value) {
                this.builderBits |= 4;
                this.seekPosition = value;
                return this;
            }

            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            /**
             * This is not a plain replace. Once a non-default playInfo is held, a later call
             * merges value into it, so fields already set survive unless value sets them too.
             * Example: a call with a PlayInfo holding only a title, then one holding only an
             * artist, leaves a playInfo with both. Only the first call, or a call while the shared
             * default instance is held, stores value as given.
             */
            public Builder setPlayInfo(PlayInfo value) {
                if ((this.builderBits & 8) == 8 && this.playInfo != PlayInfo.getDefaultInstance()) {
                    this.playInfo = PlayInfo.newBuilder(this.playInfo).mergeFrom(value).buildPartial();
                } else {
                    this.playInfo = value;
                }
                this.builderBits |= 8;
                return this;
            }

            public Builder setPlayerCommand(PlayerCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 2;
                this.playerCommand = value;
                return this;
            }

            /**
             * A playInfo present in other goes through setPlayInfo, so it merges into a playInfo
             * already held here instead of replacing it.
             */
            public Builder mergeFrom(PlayerCommandRequest other) {
                if (other != PlayerCommandRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasPlayerCommand()) {
                        setPlayerCommand(other.getPlayerCommand());
                    }
                    if (other.hasSeekPosition()) {
                        setSeekPosition(other.getSeekPosition());
                    }
                    if (other.hasPlayInfo()) {
                        setPlayInfo(other.getPlayInfo());
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasPlayerCommand() && (!hasPlayInfo() || getPlayInfo().e());
            }

            public PlayerCommandRequest build() {
                PlayerCommandRequest result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            /**
             * Bits 1, 2, 4 and 8 pass straight from builderBits to presenceBits. Values that were
             * never set are still copied, as their defaults.
             */
            public PlayerCommandRequest buildPartial() {
                int to_bitField0_ = 1;
                PlayerCommandRequest result = new PlayerCommandRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.playerCommand = this.playerCommand;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.seekPosition = this.seekPosition;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.playInfo = this.playInfo;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasPlayerCommand() {
                return (this.builderBits & 2) == 2;
            }

            public boolean hasPlayInfo() {
                return (this.builderBits & 8) == 8;
            }

            public PlayInfo getPlayInfo() {
                return this.playInfo;
            }
        }
    }

    public interface PlayerCommandRequestOrBuilder extends com.a.a.m {
    }

    /**
     * Details of one track. title and artist are required; progress, looping and shuffled are
     * optional.
     */
    public static final class PlayInfo extends com.a.a.h implements PlayInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public PlayInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new PlayInfo(input, extensionRegistry);
            }
        };
        private static final PlayInfo DEFAULT_INSTANCE = new PlayInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 title, 2 artist, 4 progress, 8 looping, 16 shuffled.
         */
        private int presenceBits;
        /**
         * Holds either a String or the com.a.a.d read from input. getTitleBytes replaces a String
         * with its com.a.a.d form and keeps that form.
         */
        private Object title;
        private final com.a.a.d unknownFields;
        private Object artist;
        private int progress;
        private boolean looping;
        private boolean shuffled;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PlayInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tags 10 and 18 are fields 1 and 2 with wire type 2. title and
                                // artist are stored in the form they were read in, with no
                                // conversion here.
                                case 10: {
                                    com.a.a.d bs1 = input.e();
                                    this.presenceBits |= 1;
                                    this.title = bs1;
                                    continue;
                                }
                                case 18: {
                                    com.a.a.d bs2 = input.e();
                                    this.presenceBits |= 2;
                                    this.artist = bs2;
                                    continue;
                                }
                                case 24:
                                    this.presenceBits |= 4;
                                    this.progress = input.f();
                                    continue;
                                // Tags 32 and 40 are fields 4 and 5. For each boolean, the last
                                // occurrence in the input wins.
                                case 32:
                                    this.presenceBits |= 8;
                                    this.looping = input.d();
                                    continue;
                                case 40:
                                    this.presenceBits |= 16;
                                    this.shuffled = input.d();
                                    continue;
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private PlayInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private PlayInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        /**
         * Starts from prototype's present fields only; fields absent in prototype stay at the
         * builder's defaults and remain unmarked.
         */
        public static Builder newBuilder(PlayInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PlayInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Empty strings, 0 and false are what the getters report when a field is missing.
         */
        private void initFields() {
            this.title = "";
            this.artist = "";
            this.progress = 0;
            this.looping = false;
            this.shuffled = false;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(2, getArtistBytes());
            }
            if ((this.presenceBits & 4) == 4) {
                output.b(3, this.progress);
            }
            if ((this.presenceBits & 8) == 8) {
                output.a(4, this.looping);
            }
            if ((this.presenceBits & 16) == 16) {
                output.a(5, this.shuffled);
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.b(1, getTitleBytes());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(2, getArtistBytes());
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.e(3, this.progress);
                }
                if ((this.presenceBits & 8) == 8) {
                    fieldsSize += com.a.a.f.b(4, this.looping);
                }
                if ((this.presenceBits & 16) == 16) {
                    fieldsSize += com.a.a.f.b(5, this.shuffled);
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasTitle()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (!hasArtist()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasTitle() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Converts a String once and stores the result in title, so later calls and a(output)
         * reuse the same object.
         */
        public com.a.a.d getTitleBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.title = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public boolean hasArtist() {
            return (this.presenceBits & 2) == 2;
        }

        public com.a.a.d getArtistBytes() {
            Object ref = this.artist;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.artist = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public boolean hasProgress() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Returns 0 when the field is absent; hasProgress tells the two apart.
         */
        public int getProgress() {
            return this.progress;
        }

        public boolean hasLooping() {
            return (this.presenceBits & 8) == 8;
        }

        public boolean getLooping() {
            return this.looping;
        }

        public boolean hasShuffled() {
            return (this.presenceBits & 16) == 16;
        }

        public boolean getShuffled() {
            return this.shuffled;
        }

        /**
         * New builder seeded with this message's present fields; changing the builder leaves this
         * message as it was.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * title and artist start as empty strings, but they count as set only once builderBits has
         * bit 1 or bit 2. In this class that happens in mergeFrom.
         */
        public static final class Builder extends com.a.a.h.a implements PlayInfoOrBuilder {
            private int builderBits;
            private int progress;
            private boolean looping;
            private boolean shuffled;
            private Object title = "";
            private Object artist = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setProgress(int value) {
                this.builderBits |= 4;
                this.progress = value;
                return this;
            }

            /**
             * title and artist are copied in whatever form other holds, String or com.a.a.d,
             * without conversion.
             */
            public Builder mergeFrom(PlayInfo other) {
                if (other != PlayInfo.getDefaultInstance()) {
                    if (other.hasTitle()) {
                        this.builderBits |= 1;
                        this.title = other.title;
                    }
                    if (other.hasArtist()) {
                        this.builderBits |= 2;
                        this.artist = other.artist;
                    }
                    if (other.hasProgress()) {
                        setProgress(other.getProgress());
                    }
                    if (other.hasLooping()) {
                        setLooping(other.getLooping());
                    }
                    if (other.hasShuffled()) {
                        setShuffled(other.getShuffled());
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            public Builder setLooping(boolean value) {
                this.builderBits |= 8;
                this.looping = value;
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            public Builder setShuffled(boolean value) {
                this.builderBits |= 16;
                this.shuffled = value;
                return this;
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasTitle() && hasArtist();
            }

            /**
             * No required-field check. setPlayInfo and the merge path in the parsers call this, so
             * a partly filled PlayInfo still comes through.
             */
            public PlayInfo buildPartial() {
                int to_bitField0_ = 1;
                PlayInfo result = new PlayInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.title = this.title;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.artist = this.artist;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.progress = this.progress;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.looping = this.looping;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.shuffled = this.shuffled;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasTitle() {
                return (this.builderBits & 1) == 1;
            }

            public boolean hasArtist() {
                return (this.builderBits & 2) == 2;
            }
        }
    }

    public interface PlayInfoOrBuilder extends com.a.a.m {
    }

    /**
     * Ranking source. rankId is required and rankName is optional; tags 8 and 18 are fields 1 and
     * 2.
     */
    public static final class RankingInfo extends com.a.a.h implements RankingInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public RankingInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new RankingInfo(input, extensionRegistry);
            }
        };
        private static final RankingInfo DEFAULT_INSTANCE = new RankingInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bit 1 marks rankId and bit 2 marks rankName.
         */
        private int presenceBits;
        private int rankId;
        private final com.a.a.d unknownFields;
        private Object rankName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private RankingInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // A repeated rankId keeps the last value; rankName is stored in
                                // its read form.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.rankId = input.f();
                                    continue;
                                case 18: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 2;
                                    this.rankName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private RankingInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private RankingInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static Builder newBuilder(RankingInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static RankingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults reported for an absent rankId (0) and rankName (empty).
         */
        private void initFields() {
            this.rankId = 0;
            this.rankName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.b(1, this.rankId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(2, getRankNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.e(1, this.rankId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(2, getRankNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasRankId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRankId() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Returns 0 when the field is absent; use hasRankId to tell the two apart.
         */
        public int getRankId() {
            return this.rankId;
        }

        public boolean hasRankName() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Converts a String rankName once and keeps the converted form for later calls.
         */
        public com.a.a.d getRankNameBytes() {
            Object ref = this.rankName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.rankName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for RankingInfo. Values leave it through buildPartial, which does not check
         * rankId.
         */
        public static final class Builder extends com.a.a.h.a implements RankingInfoOrBuilder {
            private int builderBits;
            private int rankId;
            private Object rankName = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setRankId(int value) {
                this.builderBits |= 1;
                this.rankId = value;
                return this;
            }

            /**
             * rankName is copied in its stored form; rankId goes through setRankId and so is
             * marked present.
             */
            public Builder mergeFrom(RankingInfo other) {
                if (other != RankingInfo.getDefaultInstance()) {
                    if (other.hasRankId()) {
                        setRankId(other.getRankId());
                    }
                    if (other.hasRankName()) {
                        this.builderBits |= 2;
                        this.rankName = other.rankName;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasRankId();
            }

            /**
             * Bits 1 and 2 pass straight from builderBits to presenceBits.
             */
            public RankingInfo buildPartial() {
                int to_bitField0_ = 1;
                RankingInfo result = new RankingInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.rankId = this.rankId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.rankName = this.rankName;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasRankId() {
                return (this.builderBits & 1) == 1;
            }
        }
    }

    public interface RankingInfoOrBuilder extends com.a.a.m {
    }

    /**
     * Channel source: channelId is required, while channelIndex and channelName are optional. It
     * is used in ChannelCommandRequest and as source field 3 of PlayStatusResponse.
     */
    public static final class ChannelInfo extends com.a.a.h implements ChannelInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public ChannelInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new ChannelInfo(input, extensionRegistry);
            }
        };
        private static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 channelId, 2 channelIndex, 4 channelName.
         */
        private int presenceBits;
        private int channelId;
        private final com.a.a.d unknownFields;
        private int channelIndex;
        private Object channelName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ChannelInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tags 8, 16 and 26 are fields 1, 2 and 3. For each field, a
                                // repeat keeps the last value read.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.channelId = input.f();
                                    continue;
                                case 16:
                                    this.presenceBits |= 2;
                                    this.channelIndex = input.f();
                                    continue;
                                case 26: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 4;
                                    this.channelName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private ChannelInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private ChannelInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static Builder newBuilder(ChannelInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ChannelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults reported for absent fields: 0, 0 and an empty name.
         */
        private void initFields() {
            this.channelId = 0;
            this.channelIndex = 0;
            this.channelName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.b(1, this.channelId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.b(2, this.channelIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.a(3, getChannelNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.e(1, this.channelId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.e(2, this.channelIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.b(3, getChannelNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasChannelId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasChannelId() {
            return (this.presenceBits & 1) == 1;
        }

        public int getChannelId() {
            return this.channelId;
        }

        public boolean hasChannelIndex() {
            return (this.presenceBits & 2) == 2;
        }

        public int getChannelIndex() {
            return this.channelIndex;
        }

        public boolean hasChannelName() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Converts a String name once, the first time it is needed, and keeps the result.
         */
        public com.a.a.d getChannelNameBytes() {
            Object ref = this.channelName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.channelName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for ChannelInfo. build() enforces channelId, and buildPartial does not.
         */
        public static final class Builder extends com.a.a.h.a implements ChannelInfoOrBuilder {
            private int builderBits;
            private int channelId;
            private int channelIndex;
            private Object channelName = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setChannelId(int value) {
                this.builderBits |= 1;
                this.channelId = value;
                return this;
            }

            /**
             * channelName is copied in its stored form; the ints go through their setters and are
             * marked present.
             */
            public Builder mergeFrom(ChannelInfo other) {
                if (other != ChannelInfo.getDefaultInstance()) {
                    if (other.hasChannelId()) {
                        setChannelId(other.getChannelId());
                    }
                    if (other.hasChannelIndex()) {
                        setChannelIndex(other.getChannelIndex());
                    }
                    if (other.hasChannelName()) {
                        this.builderBits |= 4;
                        this.channelName = other.channelName;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            /**
             * Rejects null. The String is stored as given, and getChannelNameBytes converts it on
             * first use.
             */
            public Builder setChannelName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 4;
                this.channelName = value;
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            public Builder setChannelIndex(int value) {
                this.builderBits |= 2;
                this.channelIndex = value;
                return this;
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasChannelId();
            }

            /**
             * Throws when channelId was never set.
             */
            public ChannelInfo build() {
                ChannelInfo result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            /**
             * Bits 1, 2 and 4 pass straight from builderBits to presenceBits.
             */
            public ChannelInfo buildPartial() {
                int to_bitField0_ = 1;
                ChannelInfo result = new ChannelInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.channelId = this.channelId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.channelIndex = this.channelIndex;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.channelName = this.channelName;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasChannelId() {
                return (this.builderBits & 1) == 1;
            }
        }
    }

    public interface ChannelInfoOrBuilder extends com.a.a.m {
    }

    /**
     * Channel command. channelInfo, carrying its own channelId, and channelCommand are both
     * required. The fields used are numbered 2, 3 and 5, so the tags run 16, 26, 40.
     */
    public static final class ChannelCommandRequest extends com.a.a.h implements ChannelCommandRequestOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public ChannelCommandRequest create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new ChannelCommandRequest(input, extensionRegistry);
            }
        };
        private static final ChannelCommandRequest DEFAULT_INSTANCE = new ChannelCommandRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 requestType, 2 channelInfo, 4 channelCommand.
         */
        private int presenceBits;
        private RequestType requestType;
        private ChannelInfo channelInfo;
        private ChannelCommand channelCommand;
        private final com.a.a.d unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ChannelCommandRequest(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                // A second channelInfo in the same input is merged into the first
                                // rather than replacing it.
                                case 26: {
                                    ChannelInfo.Builder subBuilder;
                                    if ((this.presenceBits & 2) == 2) {
                                        subBuilder = this.channelInfo.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.channelInfo = (ChannelInfo) input.a(ChannelInfo.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.channelInfo);
                                        this.channelInfo = subBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 2;
                                    continue;
                                }
                                // Tag 40 is field 5. An unknown command number is kept with the
                                // unknown fields and leaves channelCommand unset, which then fails
                                // e().
                                case 40: {
                                    int rawValue2 = input.g();
                                    ChannelCommand value2 = ChannelCommand.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 4;
                                    this.channelCommand = value2;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private ChannelCommandRequest(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private ChannelCommandRequest(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static ChannelCommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * channelInfo starts as ChannelInfo's shared default, so getChannelInfo on a message
         * without field 3 does not return null.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_CHANNEL_CMD;
            this.channelInfo = ChannelInfo.getDefaultInstance();
            this.channelCommand = ChannelCommand.CHANNEL_PLAY;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(3, this.channelInfo);
            }
            if ((this.presenceBits & 4) == 4) {
                output.c(5, this.channelCommand.getNumber());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(3, this.channelInfo);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.f(5, this.channelCommand.getNumber());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasChannelInfo()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (!hasChannelCommand()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (!getChannelInfo().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasChannelInfo() {
            return (this.presenceBits & 2) == 2;
        }

        public ChannelInfo getChannelInfo() {
            return this.channelInfo;
        }

        public boolean hasChannelCommand() {
            return (this.presenceBits & 4) == 4;
        }

        public ChannelCommand getChannelCommand() {
            return this.channelCommand;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder whose channelInfo starts as the shared default, so the first
         * setChannelInfo(value) call replaces it rather than merging.
         */
        public static final class Builder extends com.a.a.h.a implements ChannelCommandRequestOrBuilder {
            private int builderBits;
            private RequestType requestType = RequestType.REQ_CHANNEL_CMD;
            private ChannelInfo channelInfo = ChannelInfo.getDefaultInstance();
            private ChannelCommand channelCommand = ChannelCommand.CHANNEL_PLAY;

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            public Builder setChannelCommand(ChannelCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 4;
                this.channelCommand = value;
                return this;
            }

            /**
             * A channelInfo present in other goes through setChannelInfo(value), so it merges into
             * one already held here.
             */
            public Builder mergeFrom(ChannelCommandRequest other) {
                if (other != ChannelCommandRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasChannelInfo()) {
                        setChannelInfo(other.getChannelInfo());
                    }
                    if (other.hasChannelCommand()) {
                        setChannelCommand(other.getChannelCommand());
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            /**
             * Calls build(), so a builder that lacks channelId throws here. Unlike the other
             * overload, this one always replaces the held channelInfo and never merges.
             */
            public Builder setChannelInfo(ChannelInfo.Builder builderForValue) {
                this.channelInfo = builderForValue.build();
                this.builderBits |= 2;
                return this;
            }

            /**
             * Merges into an earlier non-default channelInfo instead of replacing it, in the same
             * way setPlayInfo does. A first call with channelId 5, then a call with only
             * channelName set, keeps channelId 5 and adds the name.
             */
            public Builder setChannelInfo(ChannelInfo value) {
                if ((this.builderBits & 2) == 2 && this.channelInfo != ChannelInfo.getDefaultInstance()) {
                    this.channelInfo = ChannelInfo.newBuilder(this.channelInfo).mergeFrom(value).buildPartial();
                } else {
                    this.channelInfo = value;
                }
                this.builderBits |= 2;
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasChannelInfo() && hasChannelCommand() && getChannelInfo().e();
            }

            public ChannelCommandRequest build() {
                ChannelCommandRequest result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            /**
             * Bits 1, 2 and 4 pass straight from builderBits to presenceBits.
             */
            public ChannelCommandRequest buildPartial() {
                int to_bitField0_ = 1;
                ChannelCommandRequest result = new ChannelCommandRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.channelInfo = this.channelInfo;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.channelCommand = this.channelCommand;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasChannelInfo() {
                return (this.builderBits & 2) == 2;
            }

            public ChannelInfo getChannelInfo() {
                return this.channelInfo;
            }

            public boolean hasChannelCommand() {
                return (this.builderBits & 4) == 4;
            }
        }
    }

    public interface ChannelCommandRequestOrBuilder extends com.a.a.m {
    }

    /**
     * Pairing request carrying a key and a code, both required. requestType is optional and
     * defaults to REQ_CMD_PAIR.
     */
    public static final class PairRequest extends com.a.a.h implements PairRequestOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public PairRequest create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new PairRequest(input, extensionRegistry);
            }
        };
        private static final PairRequest DEFAULT_INSTANCE = new PairRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bits: 1 requestType, 2 pairKey, 4 pairCode.
         */
        private int presenceBits;
        private RequestType requestType;
        private Object pairKey;
        private Object pairCode;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PairRequest(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue = input.g();
                                    RequestType value = RequestType.forNumber(rawValue);
                                    if (value == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value;
                                    continue;
                                }
                                // Tags 26 and 34 are fields 3 and 4. Both strings are stored in
                                // their read form, and a repeat keeps the last one.
                                case 26: {
                                    com.a.a.d bs1 = input.e();
                                    this.presenceBits |= 2;
                                    this.pairKey = bs1;
                                    continue;
                                }
                                case 34: {
                                    com.a.a.d bs2 = input.e();
                                    this.presenceBits |= 4;
                                    this.pairCode = bs2;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private PairRequest(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private PairRequest(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static PairRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.requestType = RequestType.REQ_CMD_PAIR;
            this.pairKey = "";
            this.pairCode = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(3, getPairKeyBytes());
            }
            if ((this.presenceBits & 4) == 4) {
                output.a(4, getPairCodeBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(3, getPairKeyBytes());
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.b(4, getPairCodeBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasPairKey()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (!hasPairCode()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasPairKey() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Converts a String key once and keeps the converted form.
         */
        public com.a.a.d getPairKeyBytes() {
            Object ref = this.pairKey;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.pairKey = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public boolean hasPairCode() {
            return (this.presenceBits & 4) == 4;
        }

        public com.a.a.d getPairCodeBytes() {
            Object ref = this.pairCode;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.pairCode = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.a.a.h.a implements PairRequestOrBuilder {
            private int builderBits;
            private RequestType requestType = RequestType.REQ_CMD_PAIR;
            private Object pairKey = "";
            private Object pairCode = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            /**
             * pairKey and pairCode are copied in whatever form other holds them.
             */
            public Builder mergeFrom(PairRequest other) {
                if (other != PairRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasPairKey()) {
                        this.builderBits |= 2;
                        this.pairKey = other.pairKey;
                    }
                    if (other.hasPairCode()) {
                        this.builderBits |= 4;
                        this.pairCode = other.pairCode;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            /**
             * Rejects null. An empty string is accepted and marks the field present.
             */
            public Builder setPairKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 2;
                this.pairKey = value;
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            /**
             * Rejects null; like setPairKey, it marks field 4 present even for an empty string.
             */
            public Builder setPairCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 4;
                this.pairCode = value;
                return this;
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasPairKey() && hasPairCode();
            }

            /**
             * Throws unless both the key and the code were set.
             */
            public PairRequest build() {
                PairRequest result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            public PairRequest buildPartial() {
                int to_bitField0_ = 1;
                PairRequest result = new PairRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.pairKey = this.pairKey;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.pairCode = this.pairCode;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasPairKey() {
                return (this.builderBits & 2) == 2;
            }

            public boolean hasPairCode() {
                return (this.builderBits & 4) == 4;
            }
        }
    }

    public interface PairRequestOrBuilder extends com.a.a.m {
    }

    /**
     * Volume change request. volume is required, and no range is enforced here: any int is sent as
     * given.
     */
    public static final class SetVolumeRequest extends com.a.a.h implements SetVolumeRequestOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public SetVolumeRequest create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new SetVolumeRequest(input, extensionRegistry);
            }
        };
        private static final SetVolumeRequest DEFAULT_INSTANCE = new SetVolumeRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bit 1 marks requestType and bit 2 marks volume.
         */
        private int presenceBits;
        private RequestType requestType;
        private int volume;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private SetVolumeRequest(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue = input.g();
                                    RequestType value = RequestType.forNumber(rawValue);
                                    if (value == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value;
                                    continue;
                                }
                                // Tag 24 is field 3; a repeat keeps the last value.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.volume = input.f();
                                    continue;
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private SetVolumeRequest(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private SetVolumeRequest(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static SetVolumeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.requestType = RequestType.REQ_SET_VOLUMN;
            this.volume = 0;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            // Writes requestType only if it was set; the volume is written whenever bit 2 is set,
            // including 0.
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.b(3, this.volume);
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.e(3, this.volume);
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasVolume()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasVolume() {
            return (this.presenceBits & 2) == 2;
        }

        public int getVolume() {
            return this.volume;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.a.a.h.a implements SetVolumeRequestOrBuilder {
            private int builderBits;
            private int volume;
            private RequestType requestType = RequestType.REQ_SET_VOLUMN;

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            /**
             * Marks the volume present even when it is 0, so a request to set 0 passes build().
             */
            public Builder setVolume(int value) {
                this.builderBits |= 2;
                this.volume = value;
                return this;
            }

            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            public Builder mergeFrom(SetVolumeRequest other) {
                if (other != SetVolumeRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasVolume()) {
                        setVolume(other.getVolume());
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasVolume();
            }

            /**
             * Throws when setVolume was never called.
             */
            public SetVolumeRequest build() {
                SetVolumeRequest result = buildPartial();
                if (!result.e()) {
                    throw a((com.a.a.l) result);
                }
                return result;
            }

            /**
             * Bits 1 and 2 pass straight from builderBits to presenceBits.
             */
            public SetVolumeRequest buildPartial() {
                int to_bitField0_ = 1;
                SetVolumeRequest result = new SetVolumeRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.volume = this.volume;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasVolume() {
                return (this.builderBits & 2) == 2;
            }
        }
    }

    public interface SetVolumeRequestOrBuilder extends com.a.a.m {
    }

    /**
     * Volume report read from bytes. e() requires only minVolume; volume and maxVolume may be
     * absent and then read as 0. Instances come from PARSER or parseFrom, since no builder path is
     * declared in this class.
     */
    public static final class VolumeResponse extends com.a.a.h implements VolumeResponseOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public VolumeResponse create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new VolumeResponse(input, extensionRegistry);
            }
        };
        private static final VolumeResponse DEFAULT_INSTANCE = new VolumeResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bits: 1 responseType, 2 volume, 4 maxVolume, 8 minVolume.
         */
        private int presenceBits;
        private ResponseType responseType;
        private int volume;
        private int maxVolume;
        private int minVolume;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private VolumeResponse(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // The three int fields of this message use input.c(), output.a and
                                // com.a.a.f.d, while int fields elsewhere use f(), b and e. Each
                                // field's read, write and size calls must stay matched. If one is
                                // changed without the others, the cached size and the written
                                // bytes disagree.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.volume = input.c();
                                    continue;
                                case 32:
                                    this.presenceBits |= 4;
                                    this.maxVolume = input.c();
                                    continue;
                                case 40:
                                    this.presenceBits |= 8;
                                    this.minVolume = input.c();
                                    continue;
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private VolumeResponse(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw com.a.a.j.
         */
        public static VolumeResponse parseFrom(byte[] data) throws com.a.a.j {
            return (VolumeResponse) PARSER.b(data);
        }

        private void initFields() {
            this.responseType = ResponseType.RESP_VOL;
            this.volume = 0;
            this.maxVolume = 0;
            this.minVolume = 0;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(3, this.volume);
            }
            if ((this.presenceBits & 4) == 4) {
                output.a(4, this.maxVolume);
            }
            if ((this.presenceBits & 8) == 8) {
                output.a(5, this.minVolume);
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.d(3, this.volume);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.d(4, this.maxVolume);
                }
                if ((this.presenceBits & 8) == 8) {
                    fieldsSize += com.a.a.f.d(5, this.minVolume);
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasMinVolume()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasVolume() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns 0 when the field is absent; hasVolume tells an absent value from a sent 0.
         */
        public int getVolume() {
            return this.volume;
        }

        public boolean hasMaxVolume() {
            return (this.presenceBits & 4) == 4;
        }

        public int getMaxVolume() {
            return this.maxVolume;
        }

        public boolean hasMinVolume() {
            return (this.presenceBits & 8) == 8;
        }

        public int getMinVolume() {
            return this.minVolume;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface VolumeResponseOrBuilder extends com.a.a.m {
    }

    /**
     * Playback state. The source (channel, album, FM, singer or ranking) is exclusive: sourceInfo
     * holds at most one, and sourceInfoCase names it. playerStatus is required, while playInfo and
     * playMode are optional.
     */
    public static final class PlayStatusResponse extends com.a.a.h implements PlayStatusResponseOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public PlayStatusResponse create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new PlayStatusResponse(input, extensionRegistry);
            }
        };
        private static final PlayStatusResponse DEFAULT_INSTANCE = new PlayStatusResponse(true);
        /**
         * Holds the field number of the source stored in sourceInfo (3 to 7), or 0 when none is
         * stored. It must change together with sourceInfo, because every source getter, a(output)
         * and d() cast sourceInfo according to this value alone.
         */
        private int sourceInfoCase;
        /**
         * Unlike the other messages, these two fields have no initializer; both constructors set
         * them to -1 themselves. Left at 0, e() would treat the message as already known to be
         * incomplete and always return false. d() would also return a cached size of 0 without
         * measuring.
         */
        private byte memoizedIsInitialized;
        /**
         * Must start at -1 for the reason given above; any other starting value is taken as an
         * already computed size.
         */
        private int memoizedSize;
        /**
         * Bits in use: 1 responseType, 64 playInfo, 128 playerStatus, 256 playMode. The source
         * fields are tracked by sourceInfoCase instead, so bits 2 to 32 always stay clear in this
         * class.
         */
        private int presenceBits;
        private ResponseType responseType;
        /**
         * One of ChannelInfo, AlbumInfo, FmInfo, SingerInfo or RankingInfo, matching
         * sourceInfoCase. It is null while sourceInfoCase is 0, which is why callers go through
         * the getters rather than this field.
         */
        private Object sourceInfo;
        private PlayInfo playInfo;
        private PlayerStatus playerStatus;
        private PlayMode playMode;
        private final com.a.a.d unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PlayStatusResponse(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                boolean done = false;
                // The case and the two memo fields are set here, before initFields and parsing,
                // for the reason given at their declarations.
                this.sourceInfoCase = 0;
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSize = -1;
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tags 26, 34, 42, 50 and 58 are fields 3 to 7, one per source
                                // kind. If the input repeats the source kind already held, the new
                                // one is merged into it. If it names a different kind, the held
                                // one is dropped. Example: a channel followed by an album leaves
                                // only the album, and sourceInfoCase becomes 4.
                                case 26: {
                                    ChannelInfo.Builder subBuilder1;
                                    if (this.sourceInfoCase == 3) {
                                        subBuilder1 = ((ChannelInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder1 = null;
                                    }
                                    this.sourceInfo = input.a(ChannelInfo.PARSER, extensionRegistry);
                                    if (subBuilder1 != null) {
                                        subBuilder1.mergeFrom((ChannelInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder1.buildPartial();
                                    }
                                    this.sourceInfoCase = 3;
                                    continue;
                                }
                                case 34: {
                                    AlbumInfo.Builder subBuilder2;
                                    if (this.sourceInfoCase == 4) {
                                        subBuilder2 = ((AlbumInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder2 = null;
                                    }
                                    this.sourceInfo = input.a(AlbumInfo.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom((AlbumInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder2.buildPartial();
                                    }
                                    this.sourceInfoCase = 4;
                                    continue;
                                }
                                case 42: {
                                    FmInfo.Builder subBuilder3;
                                    if (this.sourceInfoCase == 5) {
                                        subBuilder3 = ((FmInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder3 = null;
                                    }
                                    this.sourceInfo = input.a(FmInfo.PARSER, extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom((FmInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder3.buildPartial();
                                    }
                                    this.sourceInfoCase = 5;
                                    continue;
                                }
                                case 50: {
                                    SingerInfo.Builder subBuilder4;
                                    if (this.sourceInfoCase == 6) {
                                        subBuilder4 = ((SingerInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder4 = null;
                                    }
                                    this.sourceInfo = input.a(SingerInfo.PARSER, extensionRegistry);
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom((SingerInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder4.buildPartial();
                                    }
                                    this.sourceInfoCase = 6;
                                    continue;
                                }
                                case 58: {
                                    RankingInfo.Builder subBuilder5;
                                    if (this.sourceInfoCase == 7) {
                                        subBuilder5 = ((RankingInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder5 = null;
                                    }
                                    this.sourceInfo = input.a(RankingInfo.PARSER, extensionRegistry);
                                    if (subBuilder5 != null) {
                                        subBuilder5.mergeFrom((RankingInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder5.buildPartial();
                                    }
                                    this.sourceInfoCase = 7;
                                    continue;
                                }
                                // Tag 170 is field 21 (21 << 3, plus 2), and tags 176 and 184 are
                                // fields 22 and 23. A second playInfo in the same input is merged
                                // into the first: fields only the first set are kept, and fields
                                // set in both take the later value.
                                case 170: {
                                    PlayInfo.Builder subBuilder6;
                                    if ((this.presenceBits & 64) == 64) {
                                        subBuilder6 = this.playInfo.toBuilder();
                                    } else {
                                        subBuilder6 = null;
                                    }
                                    this.playInfo = (PlayInfo) input.a(PlayInfo.PARSER, extensionRegistry);
                                    if (subBuilder6 != null) {
                                        subBuilder6.mergeFrom(this.playInfo);
                                        this.playInfo = subBuilder6.buildPartial();
                                    }
                                    this.presenceBits |= 64;
                                    continue;
                                }
                                case 176: {
                                    int rawValue2 = input.g();
                                    PlayerStatus value2 = PlayerStatus.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 128;
                                    this.playerStatus = value2;
                                    continue;
                                }
                                case 184: {
                                    int rawValue3 = input.g();
                                    PlayMode value3 = PlayMode.forNumber(rawValue3);
                                    if (value3 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue3);
                                        continue;
                                    }
                                    this.presenceBits |= 256;
                                    this.playMode = value3;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Sets the case and memo fields itself because their declarations carry no initializer.
         */
        private PlayStatusResponse(boolean noInit) {
            this.sourceInfoCase = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = com.a.a.d.a_4;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw com.a.a.j.
         */
        public static PlayStatusResponse parseFrom(byte[] data) throws com.a.a.j {
            return (PlayStatusResponse) PARSER.b(data);
        }

        /**
         * No default is stored for sourceInfo. With sourceInfoCase at 0, each source getter
         * returns its type's default instance instead.
         */
        private void initFields() {
            this.responseType = ResponseType.RESP_PLAY_STATUS;
            this.playInfo = PlayInfo.getDefaultInstance();
            this.playerStatus = PlayerStatus.PLAYER_STATUS_PLAYING;
            this.playMode = PlayMode.PLAYMODE_SEQ;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.responseType.getNumber());
            }
            if (this.sourceInfoCase == 3) {
                output.a(3, (ChannelInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 4) {
                output.a(4, (AlbumInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 5) {
                output.a(5, (FmInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 6) {
                output.a(6, (SingerInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 7) {
                output.a(7, (RankingInfo) this.sourceInfo);
            }
            if ((this.presenceBits & 64) == 64) {
                output.a(21, this.playInfo);
            }
            if ((this.presenceBits & 128) == 128) {
                output.c(22, this.playerStatus.getNumber());
            }
            if ((this.presenceBits & 256) == 256) {
                output.c(23, this.playMode.getNumber());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.responseType.getNumber());
                } else {
                    fieldsSize = 0;
                }
                if (this.sourceInfoCase == 3) {
                    fieldsSize += com.a.a.f.b(3, (ChannelInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 4) {
                    fieldsSize += com.a.a.f.b(4, (AlbumInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 5) {
                    fieldsSize += com.a.a.f.b(5, (FmInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 6) {
                    fieldsSize += com.a.a.f.b(6, (SingerInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 7) {
                    fieldsSize += com.a.a.f.b(7, (RankingInfo) this.sourceInfo);
                }
                if ((this.presenceBits & 64) == 64) {
                    fieldsSize += com.a.a.f.b(21, this.playInfo);
                }
                if ((this.presenceBits & 128) == 128) {
                    fieldsSize += com.a.a.f.f(22, this.playerStatus.getNumber());
                }
                if ((this.presenceBits & 256) == 256) {
                    fieldsSize += com.a.a.f.f(23, this.playMode.getNumber());
                }
                size = this.unknownFields.a() + fieldsSize;
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasPlayerStatus()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasChannel() && !getChannel().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasAlbum() && !getAlbum().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasFm() && !getFm().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasSinger() && !getSinger().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasRanking() && !getRanking().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else if (hasPlayInfo() && !getPlayInfo().e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasChannel() {
            return this.sourceInfoCase == 3;
        }

        /**
         * Returns ChannelInfo's shared default instance when a different source or none is held.
         * The cast is made only when sourceInfoCase is 3.
         */
        public ChannelInfo getChannel() {
            if (this.sourceInfoCase == 3) {
                return (ChannelInfo) this.sourceInfo;
            }
            return ChannelInfo.getDefaultInstance();
        }

        public boolean hasAlbum() {
            return this.sourceInfoCase == 4;
        }

        public AlbumInfo getAlbum() {
            if (this.sourceInfoCase == 4) {
                return (AlbumInfo) this.sourceInfo;
            }
            return AlbumInfo.getDefaultInstance();
        }

        public boolean hasFm() {
            return this.sourceInfoCase == 5;
        }

        public FmInfo getFm() {
            if (this.sourceInfoCase == 5) {
                return (FmInfo) this.sourceInfo;
            }
            return FmInfo.getDefaultInstance();
        }

        public boolean hasSinger() {
            return this.sourceInfoCase == 6;
        }

        public SingerInfo getSinger() {
            if (this.sourceInfoCase == 6) {
                return (SingerInfo) this.sourceInfo;
            }
            return SingerInfo.getDefaultInstance();
        }

        public boolean hasRanking() {
            return this.sourceInfoCase == 7;
        }

        public RankingInfo getRanking() {
            if (this.sourceInfoCase == 7) {
                return (RankingInfo) this.sourceInfo;
            }
            return RankingInfo.getDefaultInstance();
        }

        /**
         * Bit 64, not 2, marks playInfo in this class.
         */
        public boolean hasPlayInfo() {
            return (this.presenceBits & 64) == 64;
        }

        public PlayInfo getPlayInfo() {
            return this.playInfo;
        }

        public boolean hasPlayerStatus() {
            return (this.presenceBits & 128) == 128;
        }

        /**
         * Returns PLAYER_STATUS_PLAYING when the field is absent; hasPlayerStatus tells a sent
         * PLAYING from none.
         */
        public PlayerStatus getPlayerStatus() {
            return this.playerStatus;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lists the values sourceInfoCase takes. Each constant's value is the field number of its
         * source, and SOURCEINFO_NOT_SET is 0. A new source kind needs a matching constant, a tag
         * case, and branches in a(output), d() and e().
         */
        public enum SourceInfoCase {
            CHANNEL(3),
            ALBUM(4),
            FM(5),
            SINGER(6),
            RANKING(7),
            SOURCEINFO_NOT_SET(0);

            private int value = 0;

            private SourceInfoCase(int value) {
                this.value = value;
            }
        }
    }

    public interface PlayStatusResponseOrBuilder extends com.a.a.m {
    }

    /**
     * Screen size reported by the server. width is required and height is optional. height has no
     * has-method, so a missing height reads as 0 and cannot be told apart from a sent 0.
     */
    public static final class ServerResolutionResponse extends com.a.a.h implements ServerResolutionResponseOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public ServerResolutionResponse create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new ServerResolutionResponse(input, extensionRegistry);
            }
        };
        private static final ServerResolutionResponse DEFAULT_INSTANCE = new ServerResolutionResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bits: 1 responseType, 2 width, 4 height.
         */
        private int presenceBits;
        private ResponseType responseType;
        private int width;
        private int height;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ServerResolutionResponse(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tags 24 and 32 are fields 3 and 4; for each, a repeat keeps the
                                // last value.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.width = input.f();
                                    continue;
                                case 32:
                                    this.presenceBits |= 4;
                                    this.height = input.f();
                                    continue;
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private ServerResolutionResponse(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw com.a.a.j.
         */
        public static ServerResolutionResponse parseFrom(byte[] data) throws com.a.a.j {
            return (ServerResolutionResponse) PARSER.b(data);
        }

        private void initFields() {
            this.responseType = ResponseType.RESP_SERVER_RESOLUTION;
            this.width = 0;
            this.height = 0;
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.b(3, this.width);
            }
            if ((this.presenceBits & 4) == 4) {
                output.b(4, this.height);
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.e(3, this.width);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.e(4, this.height);
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasWidth()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasWidth() {
            return (this.presenceBits & 2) == 2;
        }

        public int getWidth() {
            return this.width;
        }

        public int getHeight() {
            return this.height;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface ServerResolutionResponseOrBuilder extends com.a.a.m {
    }

    /**
     * Reports a new device name; deviceName is required.
     */
    public static final class DeviceNameChangedResponse extends com.a.a.h implements DeviceNameChangedResponseOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public DeviceNameChangedResponse create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new DeviceNameChangedResponse(input, extensionRegistry);
            }
        };
        private static final DeviceNameChangedResponse DEFAULT_INSTANCE = new DeviceNameChangedResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final com.a.a.d unknownFields;
        /**
         * Bit 1 marks responseType and bit 2 marks deviceName.
         */
        private int presenceBits;
        private ResponseType responseType;
        /**
         * Holds a String or a com.a.a.d. getDeviceName and getDeviceNameBytes may each swap one
         * form for the other, so the stored form can alternate between calls.
         */
        private Object deviceName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private DeviceNameChangedResponse(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.g();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.j(tag);
                                        unknownFieldsCodedOutput.j(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tag 26 is field 3; the name is kept in its read form until a
                                // getter converts it.
                                case 26: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 2;
                                    this.deviceName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private DeviceNameChangedResponse(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw com.a.a.j.
         */
        public static DeviceNameChangedResponse parseFrom(byte[] data) throws com.a.a.j {
            return (DeviceNameChangedResponse) PARSER.b(data);
        }

        private void initFields() {
            this.responseType = ResponseType.RESP_DEV_NAME_CHANGED;
            this.deviceName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.c(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(3, getDeviceNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.f(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(3, getDeviceNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasDeviceName()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasDeviceName() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns a String in both branches. In the bytes branch it decodes anew on every call
         * until a decode has been stored.
         */
        public String getDeviceName() {
            Object ref = this.deviceName;
            String result;
            if (ref instanceof String) {
                result = (String) ref;
            } else {
                com.a.a.d bytes = (com.a.a.d) ref;
                result = bytes.f();
                // Cache the decoded string only when the bytes are valid UTF-8.
                if (bytes.g()) {
                    this.deviceName = result;
                }
            }
            return result;
        }

        /**
         * Converts a String once and stores the result, after which getDeviceName decodes from
         * these bytes again.
         */
        public com.a.a.d getDeviceNameBytes() {
            Object ref = this.deviceName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.deviceName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface DeviceNameChangedResponseOrBuilder extends com.a.a.m {
    }

    /**
     * FM source: fmId is required, while fmIndex and fmName are optional. The layout matches
     * ChannelInfo and AlbumInfo: fields 1, 2 and 3, with tags 8, 16 and 26.
     */
    public static final class FmInfo extends com.a.a.h implements FmInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public FmInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new FmInfo(input, extensionRegistry);
            }
        };
        private static final FmInfo DEFAULT_INSTANCE = new FmInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 fmId, 2 fmIndex, 4 fmName.
         */
        private int presenceBits;
        private int fmId;
        private final com.a.a.d unknownFields;
        private int fmIndex;
        private Object fmName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private FmInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    this.presenceBits |= 1;
                                    this.fmId = input.f();
                                    continue;
                                case 16:
                                    this.presenceBits |= 2;
                                    this.fmIndex = input.f();
                                    continue;
                                case 26: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 4;
                                    this.fmName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private FmInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private FmInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static Builder newBuilder(FmInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static FmInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.fmId = 0;
            this.fmIndex = 0;
            this.fmName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.b(1, this.fmId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.b(2, this.fmIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.a(3, getFmNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.e(1, this.fmId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.e(2, this.fmIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.b(3, getFmNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasFmId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasFmId() {
            return (this.presenceBits & 1) == 1;
        }

        public int getFmId() {
            return this.fmId;
        }

        public boolean hasFmIndex() {
            return (this.presenceBits & 2) == 2;
        }

        public int getFmIndex() {
            return this.fmIndex;
        }

        public boolean hasFmName() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Converts a String name once and keeps the converted form.
         */
        public com.a.a.d getFmNameBytes() {
            Object ref = this.fmName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.fmName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.a.a.h.a implements FmInfoOrBuilder {
            private int builderBits;
            private int fmId;
            private int fmIndex;
            private Object fmName = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setFmId(int value) {
                this.builderBits |= 1;
                this.fmId = value;
                return this;
            }

            /**
             * fmName is copied in its stored form; the ints go through their setters and are
             * marked present.
             */
            public Builder mergeFrom(FmInfo other) {
                if (other != FmInfo.getDefaultInstance()) {
                    if (other.hasFmId()) {
                        setFmId(other.getFmId());
                    }
                    if (other.hasFmIndex()) {
                        setFmIndex(other.getFmIndex());
                    }
                    if (other.hasFmName()) {
                        this.builderBits |= 4;
                        this.fmName = other.fmName;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            public Builder setFmIndex(int value) {
                this.builderBits |= 2;
                this.fmIndex = value;
                return this;
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasFmId();
            }

            /**
             * No fmId check here. Bits 1, 2 and 4 pass straight across.
             */
            public FmInfo buildPartial() {
                int to_bitField0_ = 1;
                FmInfo result = new FmInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.fmId = this.fmId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.fmIndex = this.fmIndex;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.fmName = this.fmName;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasFmId() {
                return (this.builderBits & 1) == 1;
            }
        }
    }

    public interface FmInfoOrBuilder extends com.a.a.m {
    }

    /**
     * Album source: albumId is required, while albumIndex and albumName are optional. Fields 1, 2
     * and 3 are read from tags 8, 16 and 26.
     */
    public static final class AlbumInfo extends com.a.a.h implements AlbumInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public AlbumInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new AlbumInfo(input, extensionRegistry);
            }
        };
        private static final AlbumInfo DEFAULT_INSTANCE = new AlbumInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits: 1 albumId, 2 albumIndex, 4 albumName.
         */
        private int presenceBits;
        private int albumId;
        private final com.a.a.d unknownFields;
        private int albumIndex;
        private Object albumName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private AlbumInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    this.presenceBits |= 1;
                                    this.albumId = input.f();
                                    continue;
                                case 16:
                                    this.presenceBits |= 2;
                                    this.albumIndex = input.f();
                                    continue;
                                case 26: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 4;
                                    this.albumName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private AlbumInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private AlbumInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static Builder newBuilder(AlbumInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static AlbumInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.albumId = 0;
            this.albumIndex = 0;
            this.albumName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.b(1, this.albumId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.b(2, this.albumIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.a(3, getAlbumNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.e(1, this.albumId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.e(2, this.albumIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += com.a.a.f.b(3, getAlbumNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasAlbumId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasAlbumId() {
            return (this.presenceBits & 1) == 1;
        }

        public int getAlbumId() {
            return this.albumId;
        }

        public boolean hasAlbumIndex() {
            return (this.presenceBits & 2) == 2;
        }

        public int getAlbumIndex() {
            return this.albumIndex;
        }

        public boolean hasAlbumName() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Converts a String name once and keeps the converted form.
         */
        public com.a.a.d getAlbumNameBytes() {
            Object ref = this.albumName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.albumName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.a.a.h.a implements AlbumInfoOrBuilder {
            private int builderBits;
            private int albumId;
            private int albumIndex;
            private Object albumName = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setAlbumId(int value) {
                this.builderBits |= 1;
                this.albumId = value;
                return this;
            }

            /**
             * albumName is copied in its stored form; the ints go through their setters.
             */
            public Builder mergeFrom(AlbumInfo other) {
                if (other != AlbumInfo.getDefaultInstance()) {
                    if (other.hasAlbumId()) {
                        setAlbumId(other.getAlbumId());
                    }
                    if (other.hasAlbumIndex()) {
                        setAlbumIndex(other.getAlbumIndex());
                    }
                    if (other.hasAlbumName()) {
                        this.builderBits |= 4;
                        this.albumName = other.albumName;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            public Builder setAlbumIndex(int value) {
                this.builderBits |= 2;
                this.albumIndex = value;
                return this;
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasAlbumId();
            }

            /**
             * No albumId check here. Bits 1, 2 and 4 pass straight across.
             */
            public AlbumInfo buildPartial() {
                int to_bitField0_ = 1;
                AlbumInfo result = new AlbumInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.albumId = this.albumId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.albumIndex = this.albumIndex;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.albumName = this.albumName;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasAlbumId() {
                return (this.builderBits & 1) == 1;
            }
        }
    }

    public interface AlbumInfoOrBuilder extends com.a.a.m {
    }

    /**
     * Singer source: singerId is required and singerName is optional, read from tags 8 and 18
     * (fields 1 and 2).
     */
    public static final class SingerInfo extends com.a.a.h implements SingerInfoOrBuilder {
        public static com.a.a.n PARSER = new com.a.a.b() {
            @Override
            public Object a(com.a.a.e input, com.a.a.g extensionRegistry) {
                return create(input, extensionRegistry);
            }

            public SingerInfo create(com.a.a.e input, com.a.a.g extensionRegistry) {
                return new SingerInfo(input, extensionRegistry);
            }
        };
        private static final SingerInfo DEFAULT_INSTANCE = new SingerInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bit 1 marks singerId and bit 2 marks singerName.
         */
        private int presenceBits;
        private int singerId;
        private final com.a.a.d unknownFields;
        private Object singerName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private SingerInfo(com.a.a.e input, com.a.a.g extensionRegistry) {
            try {
                initFields();
                com.a.a.d.b unknownFieldsOutput = com.a.a.d.h();
                com.a.a.f unknownFieldsCodedOutput = com.a.a.f.a(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    this.presenceBits |= 1;
                                    this.singerId = input.f();
                                    continue;
                                case 18: {
                                    com.a.a.d bs = input.e();
                                    this.presenceBits |= 2;
                                    this.singerName = bs;
                                    continue;
                                }
                                default:
                                    if (!a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (com.a.a.j e) {
                            throw e.a(this);
                        } catch (IOException e2) {
                            throw new com.a.a.j(e2.getMessage()).a(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.a();
                        }
                        c();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.a();
                }
                c();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private SingerInfo(com.a.a.h.a builder) {
            super(builder);
            this.unknownFields = builder.c();
        }

        private SingerInfo(boolean noInit) {
            this.unknownFields = com.a.a.d.a_4;
        }

        public static Builder newBuilder(SingerInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static SingerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            this.singerId = 0;
            this.singerName = "";
        }

        @Override
        public void a(com.a.a.f output) throws IOException {
            d();
            if ((this.presenceBits & 1) == 1) {
                output.b(1, this.singerId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(2, getSingerNameBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public int d() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + com.a.a.f.e(1, this.singerId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += com.a.a.f.b(2, getSingerNameBytes());
                }
                size = fieldsSize + this.unknownFields.a();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean e() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    z = false;
                } else if (!hasSingerId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    z = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return z;
        }

        public boolean hasSingerId() {
            return (this.presenceBits & 1) == 1;
        }

        public int getSingerId() {
            return this.singerId;
        }

        public boolean hasSingerName() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Converts a String name once and keeps the converted form.
         */
        public com.a.a.d getSingerNameBytes() {
            Object ref = this.singerName;
            if (ref instanceof String) {
                com.a.a.d b = com.a.a.d.a((String) ref);
                this.singerName = b;
                return b;
            }
            return (com.a.a.d) ref;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.a.a.h.a implements SingerInfoOrBuilder {
            private int builderBits;
            private int singerId;
            private Object singerName = "";

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public com.a.a.a.a_2 a() {
                return copy();
            }

            public Builder setSingerId(int value) {
                this.builderBits |= 1;
                this.singerId = value;
                return this;
            }

            /**
             * singerName is copied in its stored form; singerId goes through setSingerId.
             */
            public Builder mergeFrom(SingerInfo other) {
                if (other != SingerInfo.getDefaultInstance()) {
                    if (other.hasSingerId()) {
                        setSingerId(other.getSingerId());
                    }
                    if (other.hasSingerName()) {
                        this.builderBits |= 2;
                        this.singerName = other.singerName;
                    }
                    a(c().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public com.a.a.h.a b() {
                return copy();
            }

            @Override
            public Object clone() {
                return copy();
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean e() {
                return hasSingerId();
            }

            /**
             * No singerId check here. Bits 1 and 2 pass straight across.
             */
            public SingerInfo buildPartial() {
                int to_bitField0_ = 1;
                SingerInfo result = new SingerInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.singerId = this.singerId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.singerName = this.singerName;
                result.presenceBits = to_bitField0_;
                return result;
            }

            public boolean hasSingerId() {
                return (this.builderBits & 1) == 1;
            }
        }
    }

    public interface SingerInfoOrBuilder extends com.a.a.m {
    }
}
