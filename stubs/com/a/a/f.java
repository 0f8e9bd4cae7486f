/*
 * Stand-in for protobuf-lite's coded output (shrunk name f), writing and sizing through
 * com.google.protobuf.CodedOutputStream.
 */
package com.a.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;

public final class f {

    final CodedOutputStream out;

    private f(CodedOutputStream out) {
        this.out = out;
    }

    public static f a(OutputStream stream) {
        return new f(CodedOutputStream.newInstance(stream));
    }

    public void a() throws IOException {
        out.flush();
    }

    public void j(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void b(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void c(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void a(int field, d value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void a(int field, l message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.d());
        message.a(this);
    }

    public void c(d raw) throws IOException {
        out.writeRawBytes(raw.bytes);
    }

    public static int d(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int e(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int f(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int b(int field, d value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int b(int field, l message) {
        int size = message.d();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
