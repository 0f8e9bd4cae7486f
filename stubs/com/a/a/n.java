/* Stand-in for protobuf-lite's Parser (shrunk name n). */
package com.a.a;

import java.io.IOException;

public interface n {

    Object a(e input, g extensionRegistry) throws IOException;

    Object b(byte[] data) throws j;
}
