/*
 * Defines the Protocol Buffers lite messages and enums for a device control protocol. Requests are
 * built through builders and serialized with writeTo, while replies are read from bytes through
 * each class's PARSER or parseFrom. Every message keeps a presenceBits mask, and that mask alone
 * decides what the has-methods report and what writeTo and getSerializedSize() emit. Fields that
 * are never set still return the defaults that initFields stored. The parsing constructors read
 * tags in a loop, map enum numbers through each enum's forNumber, and keep anything unmatched as
 * raw unknown-field bytes, which writeTo appends after the known fields. Nested messages such as
 * PlayInfo and ChannelInfo appear inside requests and inside PlayStatusResponse, which holds at
 * most one of five source kinds at a time.
 */
package com.zaltatro.k5.kconn2.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.talrivo.Utf8Validator;

import java.io.IOException;

/**
 * Holds no fields or methods of its own; every enum, message, builder and marker interface of the
 * protocol is a static member nested here.
 */
public final class ProtocolMessages {
    /**
     * Values for the requestType field that each request message writes as field 2. Each message's
     * initFields picks the constant that matches its kind, such as REQ_SET_VOLUMN for
     * SetVolumeRequest. That value reaches the wire only when setRequestType was called or the
     * field was parsed from input.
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
        /**
         * Wire number returned by getNumber and passed to writeEnum and computeEnumSize. For every
         * constant of this enum it equals the constant's declaration position.
         */
        private final int number;

        /**
         * Only the second argument is kept. Here both arguments match, so ordinal() and
         * getNumber() agree for every constant. Code that sends values should still use
         * getNumber(), because GetType shows that the two can differ.
         */
        private RequestType(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps a wire number back to a constant by the same table the constructors use. Any number
         * outside 0 to 12, negative ones included, gives null. The parsing constructors test for
         * that null and keep the tag and raw number as unknown-field bytes; they neither store the
         * field nor throw.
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
     * Values for the responseType field that each reply carries as field 2. A parsed reply whose
     * bytes omit that field still keeps the constant its initFields set, for example
     * RESP_PLAY_STATUS for PlayStatusResponse, but its presence bit stays clear.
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
        private final int number;

        /**
         * Stores the second argument as the wire number and drops the first. Both match for every
         * constant here, so RESP_LOGIN is sent as 8.
         */
        private ResponseType(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null for numbers above 10 or below 0. A reply that carries a response number
         * this enum lacks therefore leaves responseType unset and keeps the raw bytes in
         * unknownFields, which writeTo sends out again.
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
     * Selector for what a CommonGetRequest asks for, sent as its field 3. Unlike the other enums,
     * its wire numbers start at 1: GET_VOLUMN is declared first but sends 1, and GET_RESERVED2
     * sends 6.
     */
    public enum GetType {
        GET_VOLUMN(0, 1),
        GET_PLAY_STATUS(1, 2),
        GET_PLAYLIST(2, 3),
        GET_RESOLUTION(3, 4),
        GET_RESERVED1(4, 5),
        GET_RESERVED2(5, 6);
        /**
         * Wire number, one more than the constant's declaration position. writeTo sends this
         * value, never ordinal().
         */
        private final int number;

        /**
         * The first argument follows declaration order and is not stored; only number is. For
         * GET_PLAYLIST the arguments are 2 and 3, so getNumber() returns 3.
         */
        private GetType(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Inverse of getNumber: forNumber(3) is GET_PLAYLIST, while forNumber(2) is
         * GET_PLAY_STATUS and not the constant declared at position 2. Zero has no case and
         * returns null. A parsed CommonGetRequest with get type 0 therefore leaves hasGetType()
         * false and fails isInitialized().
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
     * Player state carried by PlayStatusResponse as field 22. Its varint tag is 22 shifted left by
     * three, which is 176. Of all that reply's fields, only this one must be present.
     */
    public enum PlayerStatus {
        PLAYER_STATUS_PLAYING(0, 0),
        PLAYER_STATUS_PAUSED(1, 1),
        PLAYER_STATUS_BUFFERING(2, 2);
        private final int number;

        private PlayerStatus(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Numbers 0 to 2 map to constants; anything else returns null. The parser then keeps the
         * raw value as unknown bytes, which also leaves hasPlayerStatus() false and the reply
         * uninitialized.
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
     * Play order sent by PlayStatusResponse as field 23 with tag 184; the parser stores it under
     * presence bit 256.
     */
    public enum PlayMode {
        PLAYMODE_SEQ(0, 0),
        PLAYMODE_RANDOM(1, 1),
        PLAYMODE_SINGLE_LOOP(2, 2),
        PLAYMODE_LIST_LOOP(3, 3);
        private final int number;

        private PlayMode(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null outside 0 to 3. In that case the PlayStatusResponse parser leaves playMode
         * at PLAYMODE_SEQ from initFields, with its presence bit clear, and keeps the raw number
         * among the unknown bytes.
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
     * Action of a ChannelCommandRequest, sent as field 5 with tag 40. The message requires it, so
     * a ChannelCommandRequest built without setChannelCommand fails build().
     */
    public enum ChannelCommand {
        CHANNEL_PLAY(0, 0),
        CHANNEL_SUBSCRIBE(1, 1);
        private final int number;

        private ChannelCommand(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Only 0 and 1 are known. Other numbers return null and end up among the parsed message's
         * unknown fields, which leaves the command unset.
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
     * Player action sent as field 3 of PlayerCommandRequest, with tag 24. That message's
     * isInitialized() requires it.
     */
    public enum PlayerCommand {
        PLAYER_PLAY(0, 0),
        PLAYER_STOP(1, 1),
        PLAYER_PAUSE(2, 2),
        PLAYER_RESUME(3, 3),
        PLAYER_SEEK(4, 4),
        PLAYER_NEXT(5, 5),
        PLAYER_PREV(6, 6);
        private final int number;

        private PlayerCommand(int index, int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null outside 0 to 6. The PlayerCommandRequest parser treats that null like any
         * unknown enum number: it keeps the raw bytes and leaves hasPlayerCommand() false.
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
     * Request with a GetType selector as field 3 and an optional requestType as field 2; only the
     * selector is required. Instances come from Builder.build(), buildPartial() or PARSER. Once a
     * size has been cached, the instance must be treated as fixed.
     */
    public static final class CommonGetRequest extends GeneratedMessageLite implements CommonGetRequestOrBuilder {
        /**
         * parsePartialFrom runs the tag loop without checking required fields. The library's
         * parseFrom entry points on an AbstractParser call it and then reject any result whose
         * isInitialized() is false.
         */
        public static Parser<CommonGetRequest> PARSER = new AbstractParser<CommonGetRequest>() {
            @Override
            public CommonGetRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new CommonGetRequest(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields, so its enum fields are null until the
         * static block below runs. Its presence bits are all zero. That makes it the empty message
         * that Builder.mergeFrom recognizes by identity and skips.
         */
        private static final CommonGetRequest DEFAULT_INSTANCE = new CommonGetRequest(true);
        /**
         * -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
         * isInitialized() stores its answer here and reuses it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize() first runs. After that the stored size is returned as is, so
         * no field may change once getSerializedSize() has been called.
         */
        private int memoizedSize = -1;
        /**
         * Raw bytes of every field this class did not map, kept in read order and written back
         * unchanged after the known fields. Each constructor assigns it exactly once.
         */
        private final ByteString unknownFields;
        /**
         * Bit 1 marks requestType as present and bit 2 marks getType. The has-methods, writeTo and
         * getSerializedSize() read only these bits, never the field values, to decide whether a
         * field exists.
         */
        private int presenceBits;
        /**
         * Never null once initFields has run. When bit 1 is clear it still reads REQ_COMMON_GET.
         */
        private RequestType requestType;
        private GetType getType;

        static {
            // Runs after DEFAULT_INSTANCE has been assigned and gives it REQ_COMMON_GET and
            // GET_VOLUMN, so the default instance's getters return those constants instead of
            // null.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Reads fields until it meets a tag of 0, or until the call on an unlisted tag returns
         * false. Each tag is the field number shifted left by three plus a wire type: 16 is field
         * 2 and 24 is field 3, the same numbers writeTo writes.
         */
        private CommonGetRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // Defaults are set before the loop, so any field missing from the input keeps its
                // initFields value and its presence bit stays clear.
                initFields();
                // Collects the unknown-field bytes in memory. They become the final unknownFields
                // ByteString once the loop ends or fails.
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at the end of the input; the case below treats
                            // that as the normal end of the message.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16 is field 2 with wire type 0, a varint: the request type.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    // An enum number that forNumber does not know leaves the field
                                    // and its presence bit untouched. The tag and the raw number
                                    // go to unknownFieldsCodedOutput, so they end up in
                                    // unknownFields and writeTo passes them on.
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    // The bit is set only after the number maps to a constant, so
                                    // hasRequestType() stays false for a number such as 13.
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                // Tag 24 is field 3 with the varint wire type: the GetType number,
                                // which must be 1 to 6 to be stored.
                                case 24: {
                                    int rawValue2 = input.readEnum();
                                    GetType value2 = GetType.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue2);
                                        continue;
                                    }
                                    // Setting bit 2 is what makes isInitialized() accept the
                                    // message. If the tag appears again later, the later value
                                    // overwrites getType.
                                    this.presenceBits |= 2;
                                    this.getType = value2;
                                    continue;
                                }
                                default:
                                    // Any other tag is handed to parseUnknownField with the
                                    // unknown-field output. A false return ends the loop just as
                                    // tag 0 does.
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // An IOException is rewrapped as InvalidProtocolBufferException with
                            // the same message, so read failures leave this constructor as one
                            // exception type.
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Even on failure, the unknown fields read so far are stored and
                        // makeExtensionsImmutable() runs before the throwable propagates. An
                        // IOException from the flush here is dropped, so it cannot replace the
                        // original throwable.
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Normal end of input. It performs the same flush and store as the failure path,
                // so unknownFields is assigned on both paths before the constructor returns.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns the fields and presence bits right
         * after this returns. The builder's accumulated unknown fields are taken as they are.
         */
        private CommonGetRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, for DEFAULT_INSTANCE. It sets only unknownFields; the field initializers
         * still put both memo fields at -1.
         */
        private CommonGetRequest(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static CommonGetRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public CommonGetRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies this message into a fresh builder through mergeFrom, which transfers only present
         * fields, so an unset requestType stays unset in the builder. On DEFAULT_INSTANCE the
         * merge does nothing and the builder starts empty.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Sets the values that getters report for absent fields; presenceBits is left untouched.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_COMMON_GET;
            this.getType = GetType.GET_VOLUMN;
        }

        /**
         * Writes the present fields in ascending field number, then the unknown-field bytes. With
         * only getType = GET_PLAYLIST set, the known part is two bytes: tag 24 and value 3.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its caching side effect, so the size is fixed before any byte is written;
            // the return value is discarded.
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeEnum(3, this.getType.getNumber());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the sizes of the present fields and adds the unknown bytes, once, then returns the
         * cached total. With REQ_COMMON_GET (number 5) and GET_PLAYLIST (number 3) both present,
         * each enum field costs one tag byte and one value byte. The result is then 4 plus
         * unknownFields.size().
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    // Plain assignment is enough here because this is the first term; later terms
                    // add to it.
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeEnumSize(3, this.getType.getNumber());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only getType is required. The answer is stored in memoizedIsInitialized, so later calls
         * return it without checking presenceBits again.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasGetType()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasRequestType() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Returns REQ_COMMON_GET when the field is absent. Callers that must tell absent apart
         * from the default check hasRequestType() first.
         */
        public RequestType getRequestType() {
            return this.requestType;
        }

        public boolean hasGetType() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns GET_VOLUMN when absent. isInitialized() and Builder.build() reject that state,
         * but a result from buildPartial() or parsePartialFrom can still be in it.
         */
        public GetType getGetType() {
            return this.getType;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart that collects values, and their presence in builderBits, then hands
         * them to a new message in buildPartial(). Setters return the builder so calls can be
         * chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CommonGetRequest, Builder> implements CommonGetRequestOrBuilder {
            /**
             * Same bit layout as the message's presenceBits: bit 1 is requestType and bit 2 is
             * getType.
             */
            private int builderBits;
            /**
             * Starting values match the message's initFields, so a built message reports the same
             * defaults whether or not a field was set.
             */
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

            /**
             * Rejects null before touching any state, so a failed call leaves builderBits
             * unchanged.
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
             * Copies each field that is present in other, overwriting values already set here, and
             * appends other's unknown bytes after this builder's own. Passing DEFAULT_INSTANCE is
             * recognized by identity and changes nothing.
             */
            public Builder mergeFrom(CommonGetRequest other) {
                if (other != CommonGetRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasGetType()) {
                        setGetType(other.getGetType());
                    }
                    // Concatenation, not replacement: merging the same message twice yields its
                    // unknown bytes twice.
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Setting this is what lets build() succeed. The value must not be null.
             */
            public Builder setGetType(GetType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 2;
                this.getType = value;
                return this;
            }

            /**
             * Returns a separate builder that holds the same present fields and unknown bytes.
             */
            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public CommonGetRequest getDefaultInstanceForType() {
                return CommonGetRequest.getDefaultInstance();
            }

            /**
             * Parses a complete, separate message from input and merges it in. Fields present in
             * the input overwrite this builder's; fields absent from it keep their current values.
             * Parse failures from PARSER propagate unchanged.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Round-trips through buildPartial(), so the copy gets exactly the present fields and
             * unknown bytes, while absent fields keep the builder defaults.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Reads builderBits directly and caches nothing, unlike the message's version.
             */
            @Override
            public final boolean isInitialized() {
                return hasGetType();
            }

            /**
             * Throws the exception made by newUninitializedMessageException(result) when getType
             * was never set; buildPartial skips this check.
             */
            public CommonGetRequest build() {
                CommonGetRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Starts to_bitField0_ at 1 and clears it when bit 1 is missing, then ORs in bit 2
             * when that is set. The result's presenceBits therefore equals builderBits limited to
             * bits 1 and 2. Example: builderBits 2 gives to_bitField0_ 0, then 2; builderBits 3
             * gives 3.
             */
            public CommonGetRequest buildPartial() {
                int to_bitField0_ = 1;
                CommonGetRequest result = new CommonGetRequest(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                // Values are copied whether or not their bit is set. An unset field carries the
                // builder default into the message, where its clear bit keeps writeTo from writing
                // it.
                result.requestType = this.requestType;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.getType = this.getType;
                result.presenceBits = to_bitField0_;
                return result;
            }

            /**
             * Used by the builder's isInitialized(); it reflects only whether setGetType or a
             * merge set the field.
             */
            public boolean hasGetType() {
                return (this.builderBits & 2) == 2;
            }
        }
    }

    /**
     * Marker interface shared by the message and its Builder. It adds nothing to
     * MessageLiteOrBuilder.
     */
    public interface CommonGetRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Player control request with a required playerCommand (field 3) and an optional requestType
     * (field 2). It can also carry seekPosition (field 4, an unsigned varint) and a nested
     * PlayInfo (field 5). The nested PlayInfo is checked for its own required fields only when it
     * is present.
     */
    public static final class PlayerCommandRequest extends GeneratedMessageLite implements PlayerCommandRequestOrBuilder {
        public static Parser<PlayerCommandRequest> PARSER = new AbstractParser<PlayerCommandRequest>() {
            @Override
            public PlayerCommandRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PlayerCommandRequest(input, extensionRegistry);
            }
        };
        /**
         * Default instance: all presence bits are zero, and the static block fills the fields with
         * REQ_PLAYER_CMD, PLAYER_PLAY, 0 and PlayInfo's default instance.
         */
        private static final PlayerCommandRequest DEFAULT_INSTANCE = new PlayerCommandRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2, 4 and 8 mark requestType, playerCommand, seekPosition and playInfo, in that
         * order.
         */
        private int presenceBits;
        private RequestType requestType;
        private PlayerCommand playerCommand;
        /**
         * A Java int read with readUInt32, so wire values above 2147483647 appear here as negative
         * numbers.
         */
        private int seekPosition;
        /**
         * Never null after initFields. When bit 8 is clear it is PlayInfo's default instance.
         */
        private PlayInfo playInfo;
        private final ByteString unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PlayerCommandRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // Loads the defaults, including the shared PlayInfo default instance, before any
                // tag is read.
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: field 2, the request type, handled the same way as in
                                // CommonGetRequest.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                // Tag 24: field 3, the player command. Numbers of 7 and above are
                                // kept as unknown bytes and leave hasPlayerCommand() false, which
                                // makes the message uninitialized.
                                case 24: {
                                    int rawValue2 = input.readEnum();
                                    PlayerCommand value2 = PlayerCommand.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 2;
                                    this.playerCommand = value2;
                                    continue;
                                }
                                // Tag 32 is field 4 with the varint wire type. Unlike the enum
                                // fields there is no range check: any 32-bit value is stored and
                                // marks the field present.
                                case 32:
                                    this.presenceBits |= 4;
                                    this.seekPosition = input.readUInt32();
                                    continue;
                                // Tag 42 is field 5 with wire type 2, a length-prefixed nested
                                // PlayInfo. If a field 5 was already read, the new one is merged
                                // over it instead of replacing it.
                                case 42: {
                                    PlayInfo.Builder subBuilder;
                                    // The earlier value is turned into a builder before reading,
                                    // because readMessage overwrites playInfo with the newly
                                    // parsed message.
                                    if ((this.presenceBits & 8) == 8) {
                                        subBuilder = this.playInfo.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with PlayInfo.PARSER. Title and artist are not
                                    // checked at this point.
                                    this.playInfo = input.readMessage(PlayInfo.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields present in the second occurrence win. For
                                        // example, a first PlayInfo with a title and progress 10,
                                        // followed by a second with only progress 20, merges to
                                        // the first title with progress 20.
                                        subBuilder.mergeFrom(this.playInfo);
                                        this.playInfo = subBuilder.buildPartial();
                                    }
                                    // Set after the read, so if readMessage throws, bit 8 keeps
                                    // its earlier state.
                                    this.presenceBits |= 8;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Companion of buildPartial(): the builder assigns the fields and presenceBits right after
         * construction.
         */
        private PlayerCommandRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PlayerCommandRequest(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static PlayerCommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PlayerCommandRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builds a builder that holds this message's present fields. A present playInfo passes
         * through setPlayInfo, which simply stores it here because the fresh builder has none yet.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults shown by the getters for absent fields: REQ_PLAYER_CMD, PLAYER_PLAY, seek 0 and
         * an empty PlayInfo.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_PLAYER_CMD;
            this.playerCommand = PlayerCommand.PLAYER_PLAY;
            this.seekPosition = 0;
            this.playInfo = PlayInfo.getDefaultInstance();
        }

        /**
         * Writes fields 2 to 5, in that order, for the bits that are set, then the unknown bytes.
         * The nested PlayInfo is written with a length prefix taken from its own cached size.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes for this message and, through computeMessageSize, for a
            // present playInfo before any byte is written.
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeEnum(3, this.playerCommand.getNumber());
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeUInt32(4, this.seekPosition);
            }
            if ((this.presenceBits & 8) == 8) {
                output.writeMessage(5, this.playInfo);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Field 5's size comes from computeMessageSize on playInfo, which must stay paired with
         * output.writeMessage(5, ...) in writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeEnumSize(3, this.playerCommand.getNumber());
                }
                if ((this.presenceBits & 4) == 4) {
                    // Example: seekPosition 300 needs a two-byte varint, so with its one-byte tag
                    // the field costs 3 bytes. A negative int counts as a large unsigned value and
                    // costs 6 bytes, tag included.
                    fieldsSize += CodedOutputStream.computeUInt32Size(4, this.seekPosition);
                }
                if ((this.presenceBits & 8) == 8) {
                    // The count here is the tag byte, the length varint and the nested message's
                    // own getSerializedSize(). A PlayInfo with title "ab" and artist "c" is 4 + 3
                    // = 7 bytes, so this adds 1 + 1 + 7 = 9.
                    fieldsSize += CodedOutputStream.computeMessageSize(5, this.playInfo);
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Requires playerCommand and, when playInfo is present, requires that nested message to be
         * initialized too. Either failure is cached as 0.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasPlayerCommand()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasPlayInfo() && !getPlayInfo().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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
         * Returns 0 when absent; hasSeekPosition() separates that from an explicit seek to 0.
         */
        public int getSeekPosition() {
            return this.seekPosition;
        }

        public boolean hasPlayInfo() {
            return (this.presenceBits & 8) == 8;
        }

        /**
         * Returns PlayInfo's default instance rather than null when absent.
         */
        public PlayInfo getPlayInfo() {
            return this.playInfo;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for PlayerCommandRequest. Its bits 1, 2, 4 and 8 follow the message's layout.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PlayerCommandRequest, Builder> implements PlayerCommandRequestOrBuilder {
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

            /**
             * No range check. Any int is accepted, including negative ones, which serialize as
             * large unsigned values.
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
             * When a non-default PlayInfo was already set, the new value is merged over it through
             * a PlayInfo builder, so the new value's present fields replace the old ones and its
             * absent fields keep the old values. Otherwise value replaces what is stored. Either
             * way bit 8 is set.
             */
            public Builder setPlayInfo(PlayInfo value) {
                if ((this.builderBits & 8) == 8 && this.playInfo != PlayInfo.getDefaultInstance()) {
                    // The merged result comes from buildPartial, so title and artist are not
                    // enforced here; the outer build() checks them through isInitialized().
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
             * Merges the present fields of other. playInfo goes through setPlayInfo, so merging
             * two requests that both carry a PlayInfo combines the two PlayInfo values instead of
             * replacing one with the other.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public PlayerCommandRequest getDefaultInstanceForType() {
                return PlayerCommandRequest.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate request from input and merges it, so a PlayInfo in the input
                // is merged with one already held here.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Mirrors the message's rule: playerCommand must be set, and any PlayInfo that is set
             * must have both title and artist.
             */
            @Override
            public final boolean isInitialized() {
                return hasPlayerCommand() && (!hasPlayInfo() || getPlayInfo().isInitialized());
            }

            /**
             * Throws when the rule above fails, using the exception made from the partial result.
             */
            public PlayerCommandRequest build() {
                PlayerCommandRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values and converts builderBits into presenceBits. For example,
             * after only setPlayerCommand and setSeekPosition, builderBits is 6 and the message
             * gets presenceBits 6.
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
                // The PlayInfo reference itself is handed over, not copied.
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

    /**
     * Marker interface implemented by PlayerCommandRequest and its Builder.
     */
    public interface PlayerCommandRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Track details: a required title (field 1) and artist (field 2) as length-prefixed bytes, an
     * optional progress (field 3, unsigned varint) and two flags, looping and shuffled (fields 4
     * and 5). It is nested inside PlayerCommandRequest and PlayStatusResponse.
     */
    public static final class PlayInfo extends GeneratedMessageLite implements PlayInfoOrBuilder {
        public static Parser<PlayInfo> PARSER = new AbstractParser<PlayInfo>() {
            @Override
            public PlayInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PlayInfo(input, extensionRegistry);
            }
        };
        private static final PlayInfo DEFAULT_INSTANCE = new PlayInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2, 4, 8 and 16 mark title, artist, progress, looping and shuffled.
         */
        private int presenceBits;
        /**
         * Holds either a String or the ByteString read from input. getTitleBytes replaces a String
         * with its ByteString form and keeps that form.
         */
        private Object title;
        private final ByteString unknownFields;
        /**
         * Handled like title: a String or the ByteString read from input, converted and kept as
         * bytes by getArtistBytes.
         */
        private Object artist;
        /**
         * Unsigned on the wire and read into a Java int, so values above 2147483647 appear
         * negative.
         */
        private int progress;
        private boolean looping;
        private boolean shuffled;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PlayInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 10: field 1, wire type 2. The bytes are stored as read, with
                                // no UTF-8 check, and stay a ByteString.
                                case 10: {
                                    ByteString bs1 = input.readBytes();
                                    this.presenceBits |= 1;
                                    this.title = bs1;
                                    continue;
                                }
                                // Tag 18: field 2, the length-prefixed artist bytes, stored the
                                // same way.
                                case 18: {
                                    ByteString bs2 = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.artist = bs2;
                                    continue;
                                }
                                // Tag 24: field 3 as an unsigned varint.
                                case 24:
                                    this.presenceBits |= 4;
                                    this.progress = input.readUInt32();
                                    continue;
                                // Tag 32: field 4. readBool treats any nonzero varint as true.
                                case 32:
                                    this.presenceBits |= 8;
                                    this.looping = input.readBool();
                                    continue;
                                // Tag 40: field 5, read the same way as field 4.
                                case 40:
                                    this.presenceBits |= 16;
                                    this.shuffled = input.readBool();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Used by Builder.buildPartial, which sets the five values and presenceBits next.
         */
        private PlayInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PlayInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Starts a builder and merges prototype into it. Passing the default instance gives an
         * empty builder.
         */
        public static Builder newBuilder(PlayInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PlayInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PlayInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Empty strings are stored as String, so getTitleBytes and getArtistBytes convert them
         * lazily on first use.
         */
        private void initFields() {
            this.title = "";
            this.artist = "";
            this.progress = 0;
            this.looping = false;
            this.shuffled = false;
        }

        /**
         * Writes the present fields 1 to 5, then the unknown bytes. Title and artist go out
         * through getTitleBytes and getArtistBytes, which leave the ByteString form stored.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeBytes(1, getTitleBytes());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeBytes(2, getArtistBytes());
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeUInt32(3, this.progress);
            }
            if ((this.presenceBits & 8) == 8) {
                output.writeBool(4, this.looping);
            }
            if ((this.presenceBits & 16) == 16) {
                output.writeBool(5, this.shuffled);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: title "ab", progress 300 and looping true give 4 + 3 + 2 = 9 bytes before the
         * unknown fields. Each bool field always takes two bytes: the tag plus a one-byte value.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeBytesSize(2, getArtistBytes());
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(3, this.progress);
                }
                if ((this.presenceBits & 8) == 8) {
                    fieldsSize += CodedOutputStream.computeBoolSize(4, this.looping);
                }
                if ((this.presenceBits & 16) == 16) {
                    fieldsSize += CodedOutputStream.computeBoolSize(5, this.shuffled);
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Requires both title and artist; progress and the two flags are optional. The first
         * answer is cached.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasTitle()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (!hasArtist()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasTitle() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Converts a String once and stores the result in title, so later calls and writeTo
         * reuse the same object.
         */
        public ByteString getTitleBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasArtist() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Same lazy conversion as getTitleBytes, applied to artist.
         */
        public ByteString getArtistBytes() {
            Object ref = this.artist;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.artist = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProgress() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Returns 0 when absent; hasProgress() tells that apart from a real 0.
         */
        public int getProgress() {
            return this.progress;
        }

        public boolean hasLooping() {
            return (this.presenceBits & 8) == 8;
        }

        /**
         * Returns false when absent, which matches an explicit false; hasLooping() tells the two
         * apart.
         */
        public boolean getLooping() {
            return this.looping;
        }

        public boolean hasShuffled() {
            return (this.presenceBits & 16) == 16;
        }

        /**
         * Returns false when absent; hasShuffled() shows whether false was actually sent.
         */
        public boolean getShuffled() {
            return this.shuffled;
        }

        /**
         * Same as newBuilder(this). The message itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder holding the five values. Title and artist are filled only through mergeFrom,
         * which copies the stored Object form.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PlayInfo, Builder> implements PlayInfoOrBuilder {
            private int builderBits;
            private int progress;
            private boolean looping;
            private boolean shuffled;
            /**
             * The default matches initFields. It is carried into a built message even when bit 1
             * is clear, where the clear bit keeps it from being written.
             */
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

            /**
             * No range check, like the other unsigned fields.
             */
            public Builder setProgress(int value) {
                this.builderBits |= 4;
                this.progress = value;
                return this;
            }

            /**
             * title and artist are copied in whatever form other holds, String or ByteString,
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
                    // The unknown bytes of each merge are appended, so merging two PlayInfo values
                    // keeps both sets of unknown bytes.
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Setting false still marks the field present, so writeTo sends it as a two-byte
             * field.
             */
            public Builder setLooping(boolean value) {
                this.builderBits |= 8;
                this.looping = value;
                return this;
            }

            /**
             * As with setLooping, false is sent once this has been called.
             */
            public Builder setShuffled(boolean value) {
                this.builderBits |= 16;
                this.shuffled = value;
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public PlayInfo getDefaultInstanceForType() {
                return PlayInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate PlayInfo and merges it; the input's title and artist replace
                // those already set here.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Throws when title or artist was never set. PlayerCommandRequest.Builder.setPlayInfo
             * merges with buildPartial instead, so it does not enforce this.
             */
            public PlayInfo build() {
                PlayInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Round-trips through buildPartial(), keeping presence and the stored String or
             * ByteString forms.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return hasTitle() && hasArtist();
            }

            /**
             * Converts builderBits into presenceBits the same way as the other builders. For
             * example, after merging a PlayInfo with title, artist and shuffled, builderBits is
             * 19, and so is presenceBits.
             */
            public PlayInfo buildPartial() {
                int to_bitField0_ = 1;
                PlayInfo result = new PlayInfo(this);
                int from_bitField0_ = this.builderBits;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                // The Object is passed over as it is, so a String stays a String until
                // getTitleBytes converts it in the message.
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

    /**
     * Marker interface implemented by PlayInfo and its Builder.
     */
    public interface PlayInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Ranking source for PlayStatusResponse, which holds it as source field 7. It has a required
     * rankId (field 1, unsigned varint) and an optional rankName (field 2, bytes).
     */
    public static final class RankingInfo extends GeneratedMessageLite implements RankingInfoOrBuilder {
        public static Parser<RankingInfo> PARSER = new AbstractParser<RankingInfo>() {
            @Override
            public RankingInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
        private final ByteString unknownFields;
        /**
         * A String or a ByteString. getRankNameBytes stores the ByteString form once converted.
         */
        private Object rankName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private RankingInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8: field 1 with the varint wire type.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.rankId = input.readUInt32();
                                    continue;
                                // Tag 18: field 2, length-prefixed, stored without decoding.
                                case 18: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.rankName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which fills rankId, rankName and presenceBits afterwards.
         */
        private RankingInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RankingInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * The PlayStatusResponse parser reaches this through toBuilder to merge a repeated ranking
         * source into the earlier one.
         */
        public static Builder newBuilder(RankingInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static RankingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public RankingInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults for absent fields: id 0 and an empty name.
         */
        private void initFields() {
            this.rankId = 0;
            this.rankName = "";
        }

        /**
         * Example: rankId 7 and rankName "top" give the bytes 8, 7, then 18, 3 and the three name
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeUInt32(1, this.rankId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeBytes(2, getRankNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For the example above, the size is 2 + 5 = 7 bytes plus the unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, this.rankId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeBytesSize(2, getRankNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only rankId is required. A ranking with just a name fails, and so does any
         * PlayStatusResponse that holds it as its source.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasRankId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasRankId() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Returns 0 when absent; hasRankId() shows whether it was sent.
         */
        public int getRankId() {
            return this.rankId;
        }

        public boolean hasRankName() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Converts a String once and keeps the ByteString for later calls and for writeTo.
         */
        public ByteString getRankNameBytes() {
            Object ref = this.rankName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rankName = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same as newBuilder(this); used when a repeated source is merged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Holds rankId and rankName. rankName can be filled only by mergeFrom, which copies the
         * stored form.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RankingInfo, Builder> implements RankingInfoOrBuilder {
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

            /**
             * Marks rankId present, which is all that build() needs.
             */
            public Builder setRankId(int value) {
                this.builderBits |= 1;
                this.rankId = value;
                return this;
            }

            /**
             * Copies the present id and name from other and appends its unknown bytes;
             * DEFAULT_INSTANCE is skipped by identity.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public RankingInfo getDefaultInstanceForType() {
                return RankingInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate RankingInfo and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Throws when rankId was never set.
             */
            public RankingInfo build() {
                RankingInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Returns a builder with the same present fields by way of buildPartial().
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return hasRankId();
            }

            /**
             * builderBits 1 gives presenceBits 1. Bit 2 is added only when a name was merged in.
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

    /**
     * Marker interface implemented by RankingInfo and its Builder.
     */
    public interface RankingInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Channel description with a required channelId (field 1) and an optional channelIndex (field
     * 2) and channelName (field 3). It is nested in ChannelCommandRequest at field 3 and in
     * PlayStatusResponse as source field 3.
     */
    public static final class ChannelInfo extends GeneratedMessageLite implements ChannelInfoOrBuilder {
        public static Parser<ChannelInfo> PARSER = new AbstractParser<ChannelInfo>() {
            @Override
            public ChannelInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ChannelInfo(input, extensionRegistry);
            }
        };
        private static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2 and 4 mark channelId, channelIndex and channelName.
         */
        private int presenceBits;
        private int channelId;
        private final ByteString unknownFields;
        private int channelIndex;
        private Object channelName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ChannelInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8: field 1, a varint.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.channelId = input.readUInt32();
                                    continue;
                                // Tag 16: field 2, a varint with no range check.
                                case 16:
                                    this.presenceBits |= 2;
                                    this.channelIndex = input.readUInt32();
                                    continue;
                                // Tag 26: field 3 with wire type 2, the name bytes as read.
                                case 26: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 4;
                                    this.channelName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which assigns the three values and presenceBits next.
         */
        private ChannelInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ChannelInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Used by ChannelCommandRequest.Builder.setChannelInfo and by toBuilder to merge one
         * channel over another.
         */
        public static Builder newBuilder(ChannelInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ChannelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ChannelInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: id 0, index 0 and an empty String name.
         */
        private void initFields() {
            this.channelId = 0;
            this.channelIndex = 0;
            this.channelName = "";
        }

        /**
         * Example: channelId 1, channelIndex 0 and name "a" write 8 1, then 16 0, then 26 1
         * followed by the single name byte. A present index of 0 is still written, because
         * presence comes from the bit, not the value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeUInt32(1, this.channelId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeUInt32(2, this.channelIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeBytes(3, getChannelNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * The example above totals 2 + 2 + 3 = 7 bytes before the unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, this.channelId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(2, this.channelIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeBytesSize(3, getChannelNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only channelId is required.
         * ChannelCommandRequest.Builder.setChannelInfo(ChannelInfo.Builder) calls build() and so
         * throws for a channel without an id.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasChannelId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasChannelId() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Returns 0 when absent; hasChannelId() distinguishes that.
         */
        public int getChannelId() {
            return this.channelId;
        }

        public boolean hasChannelIndex() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns 0 when absent, the same as an explicit index 0.
         */
        public int getChannelIndex() {
            return this.channelIndex;
        }

        public boolean hasChannelName() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * On a builder-made message, the first call turns the String from setChannelName into
         * UTF-8 bytes and keeps them.
         */
        public ByteString getChannelNameBytes() {
            Object ref = this.channelName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelName = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same as newBuilder(this).
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for ChannelInfo, with bits 1, 2 and 4 as in the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChannelInfo, Builder> implements ChannelInfoOrBuilder {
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

            /**
             * Marks the id present, which is what build() requires.
             */
            public Builder setChannelId(int value) {
                this.builderBits |= 1;
                this.channelId = value;
                return this;
            }

            /**
             * The name is copied in its stored form; the id and index go through their setters.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Stores the String itself. Encoding to UTF-8 happens in the built message when its
             * bytes are first needed.
             */
            public Builder setChannelName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 4;
                this.channelName = value;
                return this;
            }

            /**
             * No range check; any int is accepted and sent as unsigned.
             */
            public Builder setChannelIndex(int value) {
                this.builderBits |= 2;
                this.channelIndex = value;
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public ChannelInfo getDefaultInstanceForType() {
                return ChannelInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate ChannelInfo from input and merges its present fields over this
                // builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                // True once an id was set or merged in; nothing is cached.
                return hasChannelId();
            }

            /**
             * Throws when channelId was never set.
             */
            public ChannelInfo build() {
                ChannelInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: setChannelId followed by setChannelName gives builderBits 5 and
             * presenceBits 5, leaving channelIndex absent.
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

    /**
     * Marker interface implemented by ChannelInfo and its Builder.
     */
    public interface ChannelInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Channel action request with a required channelInfo (field 3) and channelCommand (field 5),
     * plus an optional requestType (field 2). The nested ChannelInfo must itself carry a
     * channelId.
     */
    public static final class ChannelCommandRequest extends GeneratedMessageLite implements ChannelCommandRequestOrBuilder {
        public static Parser<ChannelCommandRequest> PARSER = new AbstractParser<ChannelCommandRequest>() {
            @Override
            public ChannelCommandRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ChannelCommandRequest(input, extensionRegistry);
            }
        };
        private static final ChannelCommandRequest DEFAULT_INSTANCE = new ChannelCommandRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2 and 4 mark requestType, channelInfo and channelCommand. The bit positions do
         * not follow the field numbers, since channelCommand is field 5.
         */
        private int presenceBits;
        private RequestType requestType;
        /**
         * ChannelInfo's default instance until a field 3 is read or set.
         */
        private ChannelInfo channelInfo;
        private ChannelCommand channelCommand;
        private final ByteString unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ChannelCommandRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the request type, field 2.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    RequestType value1 = RequestType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value1;
                                    continue;
                                }
                                // Tag 26: field 3, a nested ChannelInfo. A second occurrence is
                                // merged over the first, as with the other nested fields.
                                case 26: {
                                    ChannelInfo.Builder subBuilder;
                                    if ((this.presenceBits & 2) == 2) {
                                        subBuilder = this.channelInfo.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    // Parsed without checking channelId; the outer isInitialized()
                                    // checks it later.
                                    this.channelInfo = input.readMessage(ChannelInfo.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.channelInfo);
                                        this.channelInfo = subBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 2;
                                    continue;
                                }
                                // Tag 40 is field 5. An unknown command number is kept with the
                                // unknown fields and leaves channelCommand unset, which then fails
                                // isInitialized().
                                case 40: {
                                    int rawValue2 = input.readEnum();
                                    ChannelCommand value2 = ChannelCommand.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 4;
                                    this.channelCommand = value2;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which assigns the values and presenceBits next.
         */
        private ChannelCommandRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ChannelCommandRequest(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static ChannelCommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ChannelCommandRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A present channelInfo passes through setChannelInfo(ChannelInfo), which stores it as it
         * is in the fresh builder.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: REQ_CHANNEL_CMD, an empty ChannelInfo and CHANNEL_PLAY.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_CHANNEL_CMD;
            this.channelInfo = ChannelInfo.getDefaultInstance();
            this.channelCommand = ChannelCommand.CHANNEL_PLAY;
        }

        /**
         * Writes field 2, then the nested channel with its length prefix as field 3, then field 5,
         * then the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeMessage(3, this.channelInfo);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeEnum(5, this.channelCommand.getNumber());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: REQ_CHANNEL_CMD (4), the 7-byte channel from the ChannelInfo example and
         * CHANNEL_SUBSCRIBE give 2 + (1 + 1 + 7) + 2 = 13 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeMessageSize(3, this.channelInfo);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeEnumSize(5, this.channelCommand.getNumber());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Checks in order that the channel is present, that the command is present, and that the
         * channel is complete. The first failure is stored as 0.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasChannelInfo()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (!hasChannelCommand()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (!getChannelInfo().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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

        /**
         * Returns the default ChannelInfo when absent, never null.
         */
        public ChannelInfo getChannelInfo() {
            return this.channelInfo;
        }

        public boolean hasChannelCommand() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Returns CHANNEL_PLAY when absent; hasChannelCommand() shows whether it was sent.
         */
        public ChannelCommand getChannelCommand() {
            return this.channelCommand;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for ChannelCommandRequest, with two ways to set the channel: from a finished
         * ChannelInfo, which may be merged, or from a ChannelInfo.Builder, which replaces.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChannelCommandRequest, Builder> implements ChannelCommandRequestOrBuilder {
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

            /**
             * Null is rejected before any state changes.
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
             * Null is rejected. Any constant, CHANNEL_PLAY included, marks the command present.
             */
            public Builder setChannelCommand(ChannelCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 4;
                this.channelCommand = value;
                return this;
            }

            /**
             * A present channelInfo in other goes through setChannelInfo(ChannelInfo), so it is
             * merged with a channel already set here.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Calls build() on the given builder, so it throws when that builder has no channelId.
             * On success the result replaces any channel set before, without merging.
             */
            public Builder setChannelInfo(ChannelInfo.Builder builderForValue) {
                this.channelInfo = builderForValue.build();
                this.builderBits |= 2;
                return this;
            }

            /**
             * Merges into a channel that is already set and not the default; otherwise stores
             * value as it is. The merge uses buildPartial, so it does not enforce channelId.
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
            public Builder clone() {
                return copy();
            }

            @Override
            public ChannelCommandRequest getDefaultInstanceForType() {
                return ChannelCommandRequest.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate request from input and merges it, combining its channel with
                // any channel already set.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                // The same three conditions as the message. The channel check uses the stored
                // ChannelInfo's own cached answer.
                return hasChannelInfo() && hasChannelCommand() && getChannelInfo().isInitialized();
            }

            /**
             * Throws when channel or command is missing, or when the channel has no id.
             */
            public ChannelCommandRequest build() {
                ChannelCommandRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: calling only setChannelInfo and setChannelCommand gives builderBits 6, so
             * the message puts no requestType on the wire.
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

    /**
     * Marker interface implemented by ChannelCommandRequest and its Builder.
     */
    public interface ChannelCommandRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pairing request with two required strings, pairKey (field 3) and pairCode (field 4), and an
     * optional requestType (field 2). Both strings travel as UTF-8 bytes.
     */
    public static final class PairRequest extends GeneratedMessageLite implements PairRequestOrBuilder {
        public static Parser<PairRequest> PARSER = new AbstractParser<PairRequest>() {
            @Override
            public PairRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PairRequest(input, extensionRegistry);
            }
        };
        private static final PairRequest DEFAULT_INSTANCE = new PairRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final ByteString unknownFields;
        private int presenceBits;
        private RequestType requestType;
        /**
         * A String when set through the builder and a ByteString when parsed. getPairKeyBytes
         * converts a String once and keeps the bytes.
         */
        private Object pairKey;
        /**
         * Same String-or-ByteString handling as pairKey, converted by getPairCodeBytes.
         */
        private Object pairCode;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PairRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the request type at field 2.
                                case 16: {
                                    int rawValue = input.readEnum();
                                    RequestType value = RequestType.forNumber(rawValue);
                                    if (value == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value;
                                    continue;
                                }
                                // Tag 26: field 3, the pairKey bytes, stored without decoding.
                                case 26: {
                                    ByteString bs1 = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.pairKey = bs1;
                                    continue;
                                }
                                // Tag 34: field 4 with wire type 2, the pairCode bytes.
                                case 34: {
                                    ByteString bs2 = input.readBytes();
                                    this.presenceBits |= 4;
                                    this.pairCode = bs2;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which assigns the strings and presenceBits next.
         */
        private PairRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PairRequest(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static PairRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PairRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the present fields into a fresh builder, keeping each string's stored form.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * REQ_CMD_PAIR plus empty strings. The empty strings are what getPairKeyBytes and
         * getPairCodeBytes encode if called while a field is absent.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_CMD_PAIR;
            this.pairKey = "";
            this.pairCode = "";
        }

        /**
         * Example: with requestType set, pairKey "ab" and pairCode "cd", the output is 16 12, then
         * 26 2 with two bytes, then 34 2 with two bytes: ten bytes before the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeBytes(3, getPairKeyBytes());
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeBytes(4, getPairCodeBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Each string costs one tag byte, a length varint and its UTF-8 length. A 200-byte key
         * needs a two-byte length, so it costs 203 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeBytesSize(3, getPairKeyBytes());
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeBytesSize(4, getPairCodeBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Both strings must be present. An empty string set through the builder still counts,
         * since only the bits are tested.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasPairKey()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (!hasPairCode()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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
         * Encodes a String form to UTF-8 once and stores the ByteString for later calls and for
         * writeTo.
         */
        public ByteString getPairKeyBytes() {
            Object ref = this.pairKey;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pairKey = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPairCode() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Same conversion as getPairKeyBytes, applied to pairCode.
         */
        public ByteString getPairCodeBytes() {
            Object ref = this.pairCode;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pairCode = b;
                return b;
            }
            return (ByteString) ref;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for PairRequest, with bit 1 for requestType, bit 2 for pairKey and bit 4 for
         * pairCode.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PairRequest, Builder> implements PairRequestOrBuilder {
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

            public Builder setRequestType(RequestType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 1;
                this.requestType = value;
                return this;
            }

            /**
             * Copies present fields from other; the strings keep the form other stores.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Stores the String without encoding it; conversion happens in the built message.
             */
            public Builder setPairKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.builderBits |= 2;
                this.pairKey = value;
                return this;
            }

            /**
             * Same as setPairKey for field 4; null is rejected before bit 4 is set.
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
            public Builder clone() {
                return copy();
            }

            @Override
            public PairRequest getDefaultInstanceForType() {
                return PairRequest.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate request and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                // Both string bits must be set; nothing is cached.
                return hasPairKey() && hasPairCode();
            }

            /**
             * Throws when either string was never set.
             */
            public PairRequest build() {
                PairRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * builderBits 6 from setPairKey and setPairCode gives presenceBits 6; requestType
             * stays off the wire unless setRequestType also ran.
             */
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

    /**
     * Marker interface implemented by PairRequest and its Builder.
     */
    public interface PairRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Volume change request with a required volume (field 3, unsigned varint) and an optional
     * requestType (field 2).
     */
    public static final class SetVolumeRequest extends GeneratedMessageLite implements SetVolumeRequestOrBuilder {
        public static Parser<SetVolumeRequest> PARSER = new AbstractParser<SetVolumeRequest>() {
            @Override
            public SetVolumeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new SetVolumeRequest(input, extensionRegistry);
            }
        };
        private static final SetVolumeRequest DEFAULT_INSTANCE = new SetVolumeRequest(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final ByteString unknownFields;
        /**
         * Bit 1 marks requestType and bit 2 marks volume.
         */
        private int presenceBits;
        private RequestType requestType;
        /**
         * Read with readUInt32 and written with writeUInt32, unlike the signed fields of
         * VolumeResponse.
         */
        private int volume;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private SetVolumeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the request type.
                                case 16: {
                                    int rawValue = input.readEnum();
                                    RequestType value = RequestType.forNumber(rawValue);
                                    if (value == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.requestType = value;
                                    continue;
                                }
                                // Tag 24: field 3, the volume; any 32-bit value is accepted.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.volume = input.readUInt32();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which assigns the values and presenceBits next.
         */
        private SetVolumeRequest(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SetVolumeRequest(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static SetVolumeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SetVolumeRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the present fields into a fresh builder.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: REQ_SET_VOLUMN and volume 0.
         */
        private void initFields() {
            this.requestType = RequestType.REQ_SET_VOLUMN;
            this.volume = 0;
        }

        /**
         * Example: volume 50 alone writes the bytes 24 and 50. With
         * setRequestType(REQ_SET_VOLUMN), the bytes 16 and 3 come first.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.requestType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeUInt32(3, this.volume);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * The volume field costs 2 bytes for values up to 127 and 3 bytes from 128 to 16383. A
         * negative int counts as unsigned and costs 6.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.requestType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(3, this.volume);
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only volume is required. A volume of 0 set explicitly passes; an unset one fails.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasVolume()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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

        /**
         * Returns 0 when absent; hasVolume() separates that from an explicit 0.
         */
        public int getVolume() {
            return this.volume;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for SetVolumeRequest, with bits 1 and 2 as in the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SetVolumeRequest, Builder> implements SetVolumeRequestOrBuilder {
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

            /**
             * No range check; the value goes out as an unsigned varint.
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

            /**
             * Copies the present fields of other and appends its unknown bytes.
             */
            public Builder mergeFrom(SetVolumeRequest other) {
                if (other != SetVolumeRequest.getDefaultInstance()) {
                    if (other.hasRequestType()) {
                        setRequestType(other.getRequestType());
                    }
                    if (other.hasVolume()) {
                        setVolume(other.getVolume());
                    }
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public SetVolumeRequest getDefaultInstanceForType() {
                return SetVolumeRequest.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate request and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                // True once setVolume or a merge set the volume.
                return hasVolume();
            }

            /**
             * Throws when volume was never set.
             */
            public SetVolumeRequest build() {
                SetVolumeRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * setVolume alone gives builderBits 2 and presenceBits 2, so only field 3 is written.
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

    /**
     * Marker interface implemented by SetVolumeRequest and its Builder.
     */
    public interface SetVolumeRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Base of the replies that declare no builder path. The runtime asks every message for a
     * builder; these refuse.
     */
    abstract static class ReplyWithoutBuilder extends GeneratedMessageLite {
        @Override
        public MessageLite.Builder newBuilderForType() {
            throw new UnsupportedOperationException();
        }

        /**
         * A reply therefore cannot be copied into a builder and changed. The only instances of
         * each reply are the ones its PARSER creates and its DEFAULT_INSTANCE.
         */
        @Override
        public MessageLite.Builder toBuilder() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Volume report read from bytes. isInitialized() requires only minVolume; volume and maxVolume
     * may be absent and then read as 0. Instances come from PARSER or parseFrom, since no builder
     * path is declared in this class.
     */
    public static final class VolumeResponse extends ReplyWithoutBuilder implements VolumeResponseOrBuilder {
        public static Parser<VolumeResponse> PARSER = new AbstractParser<VolumeResponse>() {
            @Override
            public VolumeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new VolumeResponse(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor and filled by the static block. Its presence bits are
         * zero, so it fails isInitialized().
         */
        private static final VolumeResponse DEFAULT_INSTANCE = new VolumeResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final ByteString unknownFields;
        /**
         * Bits 1, 2, 4 and 8 mark responseType, volume, maxVolume and minVolume.
         */
        private int presenceBits;
        private ResponseType responseType;
        private int volume;
        private int maxVolume;
        private int minVolume;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private VolumeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the response type at field 2, mapped through
                                // ResponseType.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // The three int fields of this message use readInt32, writeInt32
                                // and computeInt32Size, while int fields elsewhere use the UInt32
                                // forms. Each field's read, write and size calls must stay matched.
                                // If one is changed without the others, the cached size and the
                                // written bytes disagree.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.volume = input.readInt32();
                                    continue;
                                case 32:
                                    this.presenceBits |= 4;
                                    this.maxVolume = input.readInt32();
                                    continue;
                                case 40:
                                    this.presenceBits |= 8;
                                    this.minVolume = input.readInt32();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Used for DEFAULT_INSTANCE; the field initializers set both memo fields to -1.
         */
        private VolumeResponse(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        @Override
        public VolumeResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw
         * InvalidProtocolBufferException.
         */
        public static VolumeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Rejects a reply without minVolume, because the parser checks isInitialized() after
            // parsing.
            return PARSER.parseFrom(data);
        }

        /**
         * Defaults: RESP_VOL and three zeros.
         */
        private void initFields() {
            this.responseType = ResponseType.RESP_VOL;
            this.volume = 0;
            this.maxVolume = 0;
            this.minVolume = 0;
        }

        /**
         * Example: volume 20, maxVolume 100 and minVolume 0 write 24 20, then 32 100, then 40 0,
         * after any responseType.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeInt32(3, this.volume);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeInt32(4, this.maxVolume);
            }
            if ((this.presenceBits & 8) == 8) {
                output.writeInt32(5, this.minVolume);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Each int32 field with a value from 0 to 127 costs 2 bytes. A negative value is
         * sign-extended to ten varint bytes, so minVolume -1 costs 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeInt32Size(3, this.volume);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeInt32Size(4, this.maxVolume);
                }
                if ((this.presenceBits & 8) == 8) {
                    fieldsSize += CodedOutputStream.computeInt32Size(5, this.minVolume);
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasMinVolume()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasVolume() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns 0 when absent; hasVolume() separates that from a sent 0.
         */
        public int getVolume() {
            return this.volume;
        }

        public boolean hasMaxVolume() {
            return (this.presenceBits & 4) == 4;
        }

        /**
         * Returns 0 when absent; hasMaxVolume() shows whether it was sent.
         */
        public int getMaxVolume() {
            return this.maxVolume;
        }

        public boolean hasMinVolume() {
            return (this.presenceBits & 8) == 8;
        }

        /**
         * Always backed by a sent value in replies that passed parseFrom, since the field is
         * required.
         */
        public int getMinVolume() {
            return this.minVolume;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface VolumeResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Playback status reply. It holds an optional responseType (field 2), at most one source among
     * channel, album, FM, singer and ranking (fields 3 to 7), an optional PlayInfo (field 21), a
     * required PlayerStatus (field 22) and a PlayMode (field 23).
     */
    public static final class PlayStatusResponse extends ReplyWithoutBuilder implements PlayStatusResponseOrBuilder {
        public static Parser<PlayStatusResponse> PARSER = new AbstractParser<PlayStatusResponse>() {
            @Override
            public PlayStatusResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PlayStatusResponse(input, extensionRegistry);
            }
        };
        /**
         * Set up by the boolean constructor, then given defaults by the static block.
         * sourceInfoCase stays 0, so every source getter returns its default instance.
         */
        private static final PlayStatusResponse DEFAULT_INSTANCE = new PlayStatusResponse(true);
        /**
         * Holds the field number of the source stored in sourceInfo (3 to 7), or 0 when none is
         * stored. It must change together with sourceInfo, because every source getter, writeTo
         * and getSerializedSize() cast sourceInfo according to this value alone.
         */
        private int sourceInfoCase;
        /**
         * Unlike the other messages, these two fields have no initializer; both constructors set
         * them to -1 themselves. Left at 0, isInitialized() would treat the message as already
         * known to be incomplete and always return false. getSerializedSize() would also return a
         * cached size of 0 without measuring.
         */
        private byte memoizedIsInitialized;
        private int memoizedSize;
        /**
         * Bits 1, 64, 128 and 256 mark responseType, playInfo, playerStatus and playMode. The
         * sources track their presence through sourceInfoCase instead of bits.
         */
        private int presenceBits;
        private ResponseType responseType;
        /**
         * Holds the one source object whose kind sourceInfoCase names; it is null while no source
         * has been read.
         */
        private Object sourceInfo;
        private PlayInfo playInfo;
        private PlayerStatus playerStatus;
        /**
         * Parsed from tag 184 and written as field 23 under bit 256; it plays no part in
         * isInitialized().
         */
        private PlayMode playMode;
        private final ByteString unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PlayStatusResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                boolean done = false;
                // Starts with no source recorded, so the first source tag read never tries to
                // merge with an earlier one.
                this.sourceInfoCase = 0;
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSize = -1;
                // initFields runs after the memo fields are set and before any tag is read, so
                // absent fields keep its defaults.
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tag 26: field 3, a ChannelInfo source. If the current source is
                                // already a channel, the new one is merged over it. If another
                                // kind is stored, that one is replaced and lost.
                                case 26: {
                                    ChannelInfo.Builder subBuilder1;
                                    // The cast is valid because case 3 is assigned only together
                                    // with a ChannelInfo object.
                                    if (this.sourceInfoCase == 3) {
                                        subBuilder1 = ((ChannelInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder1 = null;
                                    }
                                    this.sourceInfo = input.readMessage(ChannelInfo.PARSER, extensionRegistry);
                                    if (subBuilder1 != null) {
                                        subBuilder1.mergeFrom((ChannelInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder1.buildPartial();
                                    }
                                    // The case is set after the object, so a failed read leaves
                                    // the previous kind and object in place.
                                    this.sourceInfoCase = 3;
                                    continue;
                                }
                                // Tag 34: field 4, an AlbumInfo source, handled like the channel
                                // case with case value 4.
                                case 34: {
                                    AlbumInfo.Builder subBuilder2;
                                    if (this.sourceInfoCase == 4) {
                                        subBuilder2 = ((AlbumInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder2 = null;
                                    }
                                    this.sourceInfo = input.readMessage(AlbumInfo.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom((AlbumInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder2.buildPartial();
                                    }
                                    this.sourceInfoCase = 4;
                                    continue;
                                }
                                // Tag 42: field 5, an FmInfo source with case value 5.
                                case 42: {
                                    FmInfo.Builder subBuilder3;
                                    if (this.sourceInfoCase == 5) {
                                        subBuilder3 = ((FmInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder3 = null;
                                    }
                                    this.sourceInfo = input.readMessage(FmInfo.PARSER, extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom((FmInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder3.buildPartial();
                                    }
                                    this.sourceInfoCase = 5;
                                    continue;
                                }
                                // Tag 50: field 6, a SingerInfo source with case value 6.
                                case 50: {
                                    SingerInfo.Builder subBuilder4;
                                    if (this.sourceInfoCase == 6) {
                                        subBuilder4 = ((SingerInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder4 = null;
                                    }
                                    this.sourceInfo = input.readMessage(SingerInfo.PARSER, extensionRegistry);
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom((SingerInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder4.buildPartial();
                                    }
                                    this.sourceInfoCase = 6;
                                    continue;
                                }
                                // Tag 58: field 7, a RankingInfo source with case value 7.
                                // Example: bytes with a channel followed by a ranking leave only
                                // the ranking, and hasChannel() returns false.
                                case 58: {
                                    RankingInfo.Builder subBuilder5;
                                    if (this.sourceInfoCase == 7) {
                                        subBuilder5 = ((RankingInfo) this.sourceInfo).toBuilder();
                                    } else {
                                        subBuilder5 = null;
                                    }
                                    this.sourceInfo = input.readMessage(RankingInfo.PARSER, extensionRegistry);
                                    if (subBuilder5 != null) {
                                        subBuilder5.mergeFrom((RankingInfo) this.sourceInfo);
                                        this.sourceInfo = subBuilder5.buildPartial();
                                    }
                                    this.sourceInfoCase = 7;
                                    continue;
                                }
                                // Tag 170 is field 21 with wire type 2; as a varint it takes two
                                // bytes, 170 and 1. A repeated PlayInfo is merged into the earlier
                                // one.
                                case 170: {
                                    PlayInfo.Builder subBuilder6;
                                    if ((this.presenceBits & 64) == 64) {
                                        subBuilder6 = this.playInfo.toBuilder();
                                    } else {
                                        subBuilder6 = null;
                                    }
                                    this.playInfo = input.readMessage(PlayInfo.PARSER, extensionRegistry);
                                    if (subBuilder6 != null) {
                                        subBuilder6.mergeFrom(this.playInfo);
                                        this.playInfo = subBuilder6.buildPartial();
                                    }
                                    this.presenceBits |= 64;
                                    continue;
                                }
                                // Tag 176: field 22, the player status. Numbers outside 0 to 2 go
                                // to the unknown bytes and leave the reply uninitialized.
                                case 176: {
                                    int rawValue2 = input.readEnum();
                                    PlayerStatus value2 = PlayerStatus.forNumber(rawValue2);
                                    if (value2 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue2);
                                        continue;
                                    }
                                    this.presenceBits |= 128;
                                    this.playerStatus = value2;
                                    continue;
                                }
                                // Tag 184: field 23, the play mode, stored under bit 256.
                                case 184: {
                                    int rawValue3 = input.readEnum();
                                    PlayMode value3 = PlayMode.forNumber(rawValue3);
                                    if (value3 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue3);
                                        continue;
                                    }
                                    this.presenceBits |= 256;
                                    this.playMode = value3;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Used only for DEFAULT_INSTANCE; the parsing constructor makes the same three assignments
         * before reading.
         */
        private PlayStatusResponse(boolean noInit) {
            this.sourceInfoCase = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        @Override
        public PlayStatusResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw
         * InvalidProtocolBufferException.
         */
        public static PlayStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // A reply without playerStatus, or one whose stored source or PlayInfo lacks a
            // required field, is rejected here rather than returned.
            return PARSER.parseFrom(data);
        }

        /**
         * sourceInfo is left alone; the source getters rely on sourceInfoCase to decide what is
         * stored.
         */
        private void initFields() {
            this.responseType = ResponseType.RESP_PLAY_STATUS;
            this.playInfo = PlayInfo.getDefaultInstance();
            this.playerStatus = PlayerStatus.PLAYER_STATUS_PLAYING;
            this.playMode = PlayMode.PLAYMODE_SEQ;
        }

        /**
         * Writes field 2, then whichever single source sourceInfoCase names, then fields 21 to 23
         * and the unknown bytes. Only one of the five source tests can be true for a given case
         * value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.responseType.getNumber());
            }
            if (this.sourceInfoCase == 3) {
                output.writeMessage(3, (ChannelInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 4) {
                output.writeMessage(4, (AlbumInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 5) {
                output.writeMessage(5, (FmInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 6) {
                output.writeMessage(6, (SingerInfo) this.sourceInfo);
            }
            if (this.sourceInfoCase == 7) {
                output.writeMessage(7, (RankingInfo) this.sourceInfo);
            }
            // Field 21 gets a two-byte tag, so a present PlayInfo costs at least three bytes even
            // when it is empty.
            if ((this.presenceBits & 64) == 64) {
                output.writeMessage(21, this.playInfo);
            }
            if ((this.presenceBits & 128) == 128) {
                output.writeEnum(22, this.playerStatus.getNumber());
            }
            if ((this.presenceBits & 256) == 256) {
                output.writeEnum(23, this.playMode.getNumber());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: a PAUSED status alone gives tag 176 (two bytes) plus value 1, so 3 bytes.
         * Adding a RankingInfo with rankId 7 adds 1 + 1 + 2 = 4, for a total of 7.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.responseType.getNumber());
                } else {
                    fieldsSize = 0;
                }
                if (this.sourceInfoCase == 3) {
                    fieldsSize += CodedOutputStream.computeMessageSize(3, (ChannelInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 4) {
                    fieldsSize += CodedOutputStream.computeMessageSize(4, (AlbumInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 5) {
                    fieldsSize += CodedOutputStream.computeMessageSize(5, (FmInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 6) {
                    fieldsSize += CodedOutputStream.computeMessageSize(6, (SingerInfo) this.sourceInfo);
                }
                if (this.sourceInfoCase == 7) {
                    fieldsSize += CodedOutputStream.computeMessageSize(7, (RankingInfo) this.sourceInfo);
                }
                if ((this.presenceBits & 64) == 64) {
                    fieldsSize += CodedOutputStream.computeMessageSize(21, this.playInfo);
                }
                if ((this.presenceBits & 128) == 128) {
                    fieldsSize += CodedOutputStream.computeEnumSize(22, this.playerStatus.getNumber());
                }
                if ((this.presenceBits & 256) == 256) {
                    fieldsSize += CodedOutputStream.computeEnumSize(23, this.playMode.getNumber());
                }
                size = this.unknownFields.size() + fieldsSize;
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Requires playerStatus, then checks only the source kind that is stored and any PlayInfo
         * that is present. A ranking without a rankId, for example, makes the whole reply fail.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasPlayerStatus()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasChannel() && !getChannel().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasAlbum() && !getAlbum().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasFm() && !getFm().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasSinger() && !getSinger().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasRanking() && !getRanking().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else if (hasPlayInfo() && !getPlayInfo().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasChannel() {
            return this.sourceInfoCase == 3;
        }

        /**
         * Returns ChannelInfo's default instance when another source or none is stored, so callers
         * should test hasChannel() before using the values.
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

        /**
         * Returns AlbumInfo's default instance unless case 4 is stored.
         */
        public AlbumInfo getAlbum() {
            if (this.sourceInfoCase == 4) {
                return (AlbumInfo) this.sourceInfo;
            }
            return AlbumInfo.getDefaultInstance();
        }

        public boolean hasFm() {
            return this.sourceInfoCase == 5;
        }

        /**
         * Returns FmInfo's default instance unless case 5 is stored.
         */
        public FmInfo getFm() {
            if (this.sourceInfoCase == 5) {
                return (FmInfo) this.sourceInfo;
            }
            return FmInfo.getDefaultInstance();
        }

        public boolean hasSinger() {
            return this.sourceInfoCase == 6;
        }

        /**
         * Returns SingerInfo's default instance unless case 6 is stored.
         */
        public SingerInfo getSinger() {
            if (this.sourceInfoCase == 6) {
                return (SingerInfo) this.sourceInfo;
            }
            return SingerInfo.getDefaultInstance();
        }

        public boolean hasRanking() {
            return this.sourceInfoCase == 7;
        }

        /**
         * Returns RankingInfo's default instance unless case 7 is stored.
         */
        public RankingInfo getRanking() {
            if (this.sourceInfoCase == 7) {
                return (RankingInfo) this.sourceInfo;
            }
            return RankingInfo.getDefaultInstance();
        }

        public boolean hasPlayInfo() {
            return (this.presenceBits & 64) == 64;
        }

        /**
         * Returns PlayInfo's default instance when field 21 was absent.
         */
        public PlayInfo getPlayInfo() {
            return this.playInfo;
        }

        public boolean hasPlayerStatus() {
            return (this.presenceBits & 128) == 128;
        }

        /**
         * Returns PLAYER_STATUS_PLAYING from initFields when absent. parseFrom rejects such
         * replies, but a parsePartialFrom result can still have it.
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
         * case, and branches in writeTo, getSerializedSize() and isInitialized().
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

    public interface PlayStatusResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Resolution reply with a required width (field 3), an optional height (field 4), both
     * unsigned varints, and an optional responseType (field 2).
     */
    public static final class ServerResolutionResponse extends ReplyWithoutBuilder implements ServerResolutionResponseOrBuilder {
        public static Parser<ServerResolutionResponse> PARSER = new AbstractParser<ServerResolutionResponse>() {
            @Override
            public ServerResolutionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ServerResolutionResponse(input, extensionRegistry);
            }
        };
        private static final ServerResolutionResponse DEFAULT_INSTANCE = new ServerResolutionResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final ByteString unknownFields;
        /**
         * Bits 1, 2 and 4 mark responseType, width and height.
         */
        private int presenceBits;
        private ResponseType responseType;
        private int width;
        private int height;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private ServerResolutionResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the response type at field 2.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tag 24: field 3, the width; its bit is what isInitialized()
                                // tests.
                                case 24:
                                    this.presenceBits |= 2;
                                    this.width = input.readUInt32();
                                    continue;
                                // Tag 32: field 4, the height.
                                case 32:
                                    this.presenceBits |= 4;
                                    this.height = input.readUInt32();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Used for DEFAULT_INSTANCE, which the static block then fills with defaults.
         */
        private ServerResolutionResponse(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        @Override
        public ServerResolutionResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw
         * InvalidProtocolBufferException.
         */
        public static ServerResolutionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Rejects a reply without a width.
            return PARSER.parseFrom(data);
        }

        /**
         * Defaults: RESP_SERVER_RESOLUTION and zero width and height.
         */
        private void initFields() {
            this.responseType = ResponseType.RESP_SERVER_RESOLUTION;
            this.width = 0;
            this.height = 0;
        }

        /**
         * Example: width 1920 and height 1080 each need a two-byte varint, so each field writes 3
         * bytes: 24, 128, 15 and then 32, 184, 8.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeUInt32(3, this.width);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeUInt32(4, this.height);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * The example above totals 6 bytes, plus 2 when responseType is present, plus the unknown
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(3, this.width);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(4, this.height);
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only width is required. A reply without a height passes and reports height 0.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasWidth()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        /**
         * Tests bit 2, not bit 1, because bit 1 belongs to responseType.
         */
        public boolean hasWidth() {
            return (this.presenceBits & 2) == 2;
        }

        public int getWidth() {
            return this.width;
        }

        /**
         * Returns 0 when field 4 was absent, the same as a sent 0.
         */
        public int getHeight() {
            return this.height;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface ServerResolutionResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Reply announcing a device name, with a required deviceName (field 3, UTF-8 bytes) and an
     * optional responseType (field 2).
     */
    public static final class DeviceNameChangedResponse extends ReplyWithoutBuilder implements DeviceNameChangedResponseOrBuilder {
        public static Parser<DeviceNameChangedResponse> PARSER = new AbstractParser<DeviceNameChangedResponse>() {
            @Override
            public DeviceNameChangedResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new DeviceNameChangedResponse(input, extensionRegistry);
            }
        };
        private static final DeviceNameChangedResponse DEFAULT_INSTANCE = new DeviceNameChangedResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        private final ByteString unknownFields;
        /**
         * Bit 1 marks responseType and bit 2 marks deviceName.
         */
        private int presenceBits;
        private ResponseType responseType;
        /**
         * Holds a String or a ByteString. getDeviceName and getDeviceNameBytes may each swap one
         * form for the other, so the stored form can alternate between calls.
         */
        private Object deviceName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private DeviceNameChangedResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 16: the response type at field 2.
                                case 16: {
                                    int rawValue1 = input.readEnum();
                                    ResponseType value1 = ResponseType.forNumber(rawValue1);
                                    if (value1 == null) {
                                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                                        unknownFieldsCodedOutput.writeRawVarint32(rawValue1);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.responseType = value1;
                                    continue;
                                }
                                // Tag 26: field 3. The bytes are kept undecoded until
                                // getDeviceName is called.
                                case 26: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.deviceName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private DeviceNameChangedResponse(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        @Override
        public DeviceNameChangedResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads a whole byte array through PARSER; it is declared to throw
         * InvalidProtocolBufferException.
         */
        public static DeviceNameChangedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Rejects a reply without deviceName.
            return PARSER.parseFrom(data);
        }

        /**
         * Defaults: RESP_DEV_NAME_CHANGED and an empty String name.
         */
        private void initFields() {
            this.responseType = ResponseType.RESP_DEV_NAME_CHANGED;
            this.deviceName = "";
        }

        /**
         * Sends the name through getDeviceNameBytes, so a name held as a String is encoded again
         * here. Bytes that never became a String go out unchanged.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeEnum(2, this.responseType.getNumber());
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeBytes(3, getDeviceNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Measures the same bytes that writeTo sends, through getDeviceNameBytes, and caches the
         * total after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeEnumSize(2, this.responseType.getNumber());
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeBytesSize(3, getDeviceNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only deviceName is required; an empty name sent as field 3 still passes.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasDeviceName()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
        }

        public boolean hasDeviceName() {
            return (this.presenceBits & 2) == 2;
        }

        /**
         * Returns the stored String, or decodes the stored bytes with toStringUtf8. Malformed
         * input still yields a decoded String, with replacement characters, but the bytes stay
         * stored as received, so every later call decodes again.
         */
        public String getDeviceName() {
            Object ref = this.deviceName;
            String result;
            if (ref instanceof String) {
                result = (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                result = bytes.toStringUtf8();
                // Cache the decoded string only when the bytes are valid UTF-8.
                if (Utf8Validator.isValidUtf8(bytes.toByteArray(), 0, bytes.size())) {
                    this.deviceName = result;
                }
            }
            return result;
        }

        /**
         * Encodes a String form to UTF-8 and keeps the bytes. For a name that arrived as valid
         * UTF-8, this reproduces the received bytes.
         */
        public ByteString getDeviceNameBytes() {
            Object ref = this.deviceName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceName = b;
                return b;
            }
            return (ByteString) ref;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface DeviceNameChangedResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * FM source for PlayStatusResponse, held there as field 5. It has a required fmId (field 1)
     * and an optional fmIndex (field 2) and fmName (field 3).
     */
    public static final class FmInfo extends GeneratedMessageLite implements FmInfoOrBuilder {
        public static Parser<FmInfo> PARSER = new AbstractParser<FmInfo>() {
            @Override
            public FmInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new FmInfo(input, extensionRegistry);
            }
        };
        private static final FmInfo DEFAULT_INSTANCE = new FmInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2 and 4 mark fmId, fmIndex and fmName.
         */
        private int presenceBits;
        private int fmId;
        private final ByteString unknownFields;
        private int fmIndex;
        private Object fmName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private FmInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8: field 1, the id, as a varint.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.fmId = input.readUInt32();
                                    continue;
                                // Tag 16: field 2, the index, as a varint.
                                case 16:
                                    this.presenceBits |= 2;
                                    this.fmIndex = input.readUInt32();
                                    continue;
                                // Tag 26: field 3, the name bytes, stored without decoding.
                                case 26: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 4;
                                    this.fmName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which assigns the values and presenceBits next.
         */
        private FmInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private FmInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * The PlayStatusResponse parser reaches this through toBuilder to merge a repeated FM
         * source.
         */
        public static Builder newBuilder(FmInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static FmInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FmInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: id 0, index 0 and an empty name.
         */
        private void initFields() {
            this.fmId = 0;
            this.fmIndex = 0;
            this.fmName = "";
        }

        /**
         * Example: fmId 300 costs 3 bytes, tag 8 followed by 172 and 2. Fields follow in number
         * order, then the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeUInt32(1, this.fmId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeUInt32(2, this.fmIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeBytes(3, getFmNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the tag, value and length bytes of the present fields once; for the fmId 300
         * example alone the result is 3.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, this.fmId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(2, this.fmIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeBytesSize(3, getFmNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only fmId is required. An FM source without it makes an enclosing PlayStatusResponse
         * fail.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasFmId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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
         * Converts a String name to UTF-8 once and keeps the bytes.
         */
        public ByteString getFmNameBytes() {
            Object ref = this.fmName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fmName = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same as newBuilder(this).
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for FmInfo; fmName enters it only through mergeFrom, which copies the stored
         * form.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FmInfo, Builder> implements FmInfoOrBuilder {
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

            /**
             * Marks the id present, which is what build() requires.
             */
            public Builder setFmId(int value) {
                this.builderBits |= 1;
                this.fmId = value;
                return this;
            }

            /**
             * Copies the id and index through their setters and the name in its stored form, then
             * appends other's unknown bytes.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * No range check; the index is sent as unsigned.
             */
            public Builder setFmIndex(int value) {
                this.builderBits |= 2;
                this.fmIndex = value;
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public FmInfo getDefaultInstanceForType() {
                return FmInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate FmInfo and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Throws when fmId was never set.
             */
            public FmInfo build() {
                FmInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return hasFmId();
            }

            /**
             * Example: a merge of an FmInfo with id and name gives builderBits 5 and presenceBits
             * 5.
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

    /**
     * Marker interface implemented by FmInfo and its Builder.
     */
    public interface FmInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Album source for PlayStatusResponse, held there as field 4. It has a required albumId (field
     * 1) and an optional albumIndex (field 2) and albumName (field 3).
     */
    public static final class AlbumInfo extends GeneratedMessageLite implements AlbumInfoOrBuilder {
        public static Parser<AlbumInfo> PARSER = new AbstractParser<AlbumInfo>() {
            @Override
            public AlbumInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new AlbumInfo(input, extensionRegistry);
            }
        };
        private static final AlbumInfo DEFAULT_INSTANCE = new AlbumInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSize = -1;
        /**
         * Bits 1, 2 and 4 mark albumId, albumIndex and albumName.
         */
        private int presenceBits;
        private int albumId;
        private final ByteString unknownFields;
        private int albumIndex;
        private Object albumName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private AlbumInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8: field 1, the album id.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.albumId = input.readUInt32();
                                    continue;
                                // Tag 16: field 2, the album index.
                                case 16:
                                    this.presenceBits |= 2;
                                    this.albumIndex = input.readUInt32();
                                    continue;
                                // Tag 26: field 3, the name bytes, kept undecoded.
                                case 26: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 4;
                                    this.albumName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which fills the values and presenceBits next.
         */
        private AlbumInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AlbumInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Used through toBuilder when the PlayStatusResponse parser meets a second album source.
         */
        public static Builder newBuilder(AlbumInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static AlbumInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public AlbumInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: id 0, index 0 and an empty name.
         */
        private void initFields() {
            this.albumId = 0;
            this.albumIndex = 0;
            this.albumName = "";
        }

        /**
         * Example: albumId 2 and albumIndex 5 write 8 2 and then 16 5, four bytes in all before
         * any name.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeUInt32(1, this.albumId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeUInt32(2, this.albumIndex);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeBytes(3, getAlbumNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Caches the sum on first use; the example above gives 4 plus the unknown bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, this.albumId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeUInt32Size(2, this.albumIndex);
                }
                if ((this.presenceBits & 4) == 4) {
                    fieldsSize += CodedOutputStream.computeBytesSize(3, getAlbumNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only albumId is required. An album without one makes an enclosing PlayStatusResponse
         * fail.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasAlbumId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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
         * Converts a String name once and keeps the ByteString.
         */
        public ByteString getAlbumNameBytes() {
            Object ref = this.albumName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.albumName = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same as newBuilder(this).
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for AlbumInfo; albumName is filled only by mergeFrom, in the stored form.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AlbumInfo, Builder> implements AlbumInfoOrBuilder {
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

            /**
             * Marks the id present, which is enough for build().
             */
            public Builder setAlbumId(int value) {
                this.builderBits |= 1;
                this.albumId = value;
                return this;
            }

            /**
             * Copies the present fields of other and appends its unknown bytes.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * No range check, as with the other unsigned fields.
             */
            public Builder setAlbumIndex(int value) {
                this.builderBits |= 2;
                this.albumIndex = value;
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public AlbumInfo getDefaultInstanceForType() {
                return AlbumInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate AlbumInfo and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Throws when albumId was never set.
             */
            public AlbumInfo build() {
                AlbumInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return hasAlbumId();
            }

            /**
             * Example: setAlbumId and setAlbumIndex give builderBits 3 and presenceBits 3.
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

    /**
     * Marker interface implemented by AlbumInfo and its Builder.
     */
    public interface AlbumInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Singer source for PlayStatusResponse, held there as field 6. It has a required singerId
     * (field 1) and an optional singerName (field 2).
     */
    public static final class SingerInfo extends GeneratedMessageLite implements SingerInfoOrBuilder {
        public static Parser<SingerInfo> PARSER = new AbstractParser<SingerInfo>() {
            @Override
            public SingerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
        private final ByteString unknownFields;
        private Object singerName;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private SingerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8: field 1, the singer id.
                                case 8:
                                    this.presenceBits |= 1;
                                    this.singerId = input.readUInt32();
                                    continue;
                                // Tag 18: field 2, the name bytes, stored without decoding.
                                case 18: {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.singerName = bs;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        try {
                            unknownFieldsCodedOutput.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFieldsOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from buildPartial, which fills the values and presenceBits next.
         */
        private SingerInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SingerInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Used through toBuilder when a second singer source is merged into the first.
         */
        public static Builder newBuilder(SingerInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static SingerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SingerInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Defaults: id 0 and an empty name.
         */
        private void initFields() {
            this.singerId = 0;
            this.singerName = "";
        }

        /**
         * Example: singerId 9 and singerName "x" write 8 9, then 18 1 and the single name byte.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.presenceBits & 1) == 1) {
                output.writeUInt32(1, this.singerId);
            }
            if ((this.presenceBits & 2) == 2) {
                output.writeBytes(2, getSingerNameBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * The example above totals 2 + 3 = 5 bytes before the unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size == -1) {
                int fieldsSize = 0;
                if ((this.presenceBits & 1) == 1) {
                    fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, this.singerId);
                }
                if ((this.presenceBits & 2) == 2) {
                    fieldsSize += CodedOutputStream.computeBytesSize(2, getSingerNameBytes());
                }
                size = fieldsSize + this.unknownFields.size();
                this.memoizedSize = size;
            }
            return size;
        }

        /**
         * Only singerId is required. A singer without one makes an enclosing PlayStatusResponse
         * fail.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    initialized = false;
                } else if (!hasSingerId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
            }
            return initialized;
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
         * Converts a String name once and keeps the ByteString.
         */
        public ByteString getSingerNameBytes() {
            Object ref = this.singerName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.singerName = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same as newBuilder(this).
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder for SingerInfo; singerName is filled only through mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SingerInfo, Builder> implements SingerInfoOrBuilder {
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

            /**
             * Marks the id present, which is what build() requires.
             */
            public Builder setSingerId(int value) {
                this.builderBits |= 1;
                this.singerId = value;
                return this;
            }

            /**
             * Copies the present id and name from other and appends its unknown bytes;
             * DEFAULT_INSTANCE changes nothing.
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
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public SingerInfo getDefaultInstanceForType() {
                return SingerInfo.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a separate SingerInfo and merges its present fields over this builder's.
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /**
             * Throws when singerId was never set.
             */
            public SingerInfo build() {
                SingerInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return hasSingerId();
            }

            /**
             * builderBits 3 after an id and a merged name gives presenceBits 3.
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

    /**
     * Marker interface implemented by SingerInfo and its Builder.
     */
    public interface SingerInfoOrBuilder extends MessageLiteOrBuilder {
    }
}
