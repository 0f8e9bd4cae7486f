/* Stand-in for protobuf-lite's InvalidProtocolBufferException (shrunk name j). */
package com.a.a;

import java.io.IOException;

public class j extends IOException {

    private l unfinishedMessage;

    public j(String message) {
        super(message);
    }

    /** Keeps the message read so far and returns this exception. */
    public j a(l message) {
        unfinishedMessage = message;
        return this;
    }
}
