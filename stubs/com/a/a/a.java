/*
 * Stand-in for the protobuf-lite runtime that ProtocolMessages was built against, under its
 * shrunk names: a is the message base. The wire work is handed on to protobuf-javalite.
 */
package com.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

public abstract class a implements l {

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(d());
            f output = f.a(bytes);
            a(output);
            output.a();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Builder base. */
    public static abstract class a_2 implements m, Cloneable {

        public abstract a_2 a();

        /** The exception a build() throws when a required field is missing. */
        protected static RuntimeException a(l message) {
            return new com.google.protobuf.UninitializedMessageException(Collections.<String>emptyList());
        }
    }
}
