/*
 * Stand-in for protobuf-lite's coded input (shrunk name e), reading through
 * com.google.protobuf.CodedInputStream.
 */
package com.a.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class e {

    final CodedInputStream in;

    e(CodedInputStream in) {
        this.in = in;
    }

    public int a() throws IOException {
        return in.readTag();
    }

    public int c() throws IOException {
        return in.readInt32();
    }

    public boolean d() throws IOException {
        return in.readBool();
    }

    public d e() throws IOException {
        return new d(in.readBytes());
    }

    public int f() throws IOException {
        return in.readUInt32();
    }

    public int g() throws IOException {
        return in.readEnum();
    }

    /** Reads a length-delimited embedded message with parser. */
    public Object a(n parser, g extensionRegistry) throws IOException {
        int limit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(limit);
        return message;
    }
}
