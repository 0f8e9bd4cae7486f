/* Stand-in for protobuf-lite's InvalidProtocolBufferException (shrunk name j). */
package com.a.a;

import java.io.IOException;

public class j extends IOException {

    public j(String message) {
        super(message);
    }

    /** Takes the message read so far, which nothing here reads back, and returns this exception. */
    public j a(l message) {
        return this;
    }
}
