/*
 * Stand-in for protobuf-lite's generated-message base (shrunk name h) and its builder (h.a):
 * unknown fields are kept as raw bytes and written back.
 */
package com.a.a;

import java.io.IOException;

public abstract class h extends com.a.a.a {

    protected h() {
    }

    protected h(h.a builder) {
    }

    /** Marks the parse done; lite messages have no extensions to freeze. */
    protected void c() {
    }

    /** Copies a field this message does not know into unknownFields; false at an end-group tag. */
    protected boolean a(e input, f unknownFields, g extensionRegistry, int tag) throws IOException {
        return input.in.skipField(tag, unknownFields.out);
    }

    public static abstract class a extends com.a.a.a.a_2 {

        private d unknownFields = d.a_4;

        public abstract h.a b();

        public final d c() {
            return unknownFields;
        }

        public final h.a a(d fields) {
            unknownFields = fields;
            return this;
        }
    }
}
