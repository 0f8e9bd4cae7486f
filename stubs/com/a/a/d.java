/*
 * Stand-in for protobuf-lite's immutable byte string (shrunk name d), kept in a
 * com.google.protobuf.ByteString; its UTF-8 check is the project's own Utf8Validator.
 */
package com.a.a;

import com.google.protobuf.ByteString;
import com.talrivo.Utf8Validator;

import java.io.ByteArrayOutputStream;

public final class d {

    public static final d a_4 = new d(ByteString.EMPTY);

    final ByteString bytes;

    d(ByteString bytes) {
        this.bytes = bytes;
    }

    public static d a(String text) {
        return new d(ByteString.copyFromUtf8(text));
    }

    public static b h() {
        return new b();
    }

    public int a() {
        return bytes.size();
    }

    public d a(d other) {
        return new d(bytes.concat(other.bytes));
    }

    public String f() {
        return bytes.toStringUtf8();
    }

    public boolean g() {
        byte[] data = bytes.toByteArray();
        return Utf8Validator.isValidUtf8(data, 0, data.length);
    }

    /** Output stream that collects bytes into a d. */
    public static final class b extends ByteArrayOutputStream {

        public d a() {
            return new d(ByteString.copyFrom(toByteArray()));
        }
    }
}
