/*
 * Stand-in for protobuf-lite's parser base (shrunk name b): parses a whole byte array and
 * refuses a message whose required fields are missing.
 */
package com.a.a;

import java.io.IOException;

public abstract class b implements n {

    private static final g EMPTY_REGISTRY = new g();

    public Object b(byte[] data) throws j {
        e input = new e(com.google.protobuf.CodedInputStream.newInstance(data));
        Object message;
        try {
            message = a(input, EMPTY_REGISTRY);
            input.in.checkLastTagWas(0);
        } catch (j ex) {
            throw ex;
        } catch (IOException ex) {
            throw new j(ex.getMessage());
        }
        if (!((l) message).e()) {
            throw new j("Message missing required fields").a((l) message);
        }
        return message;
    }
}
