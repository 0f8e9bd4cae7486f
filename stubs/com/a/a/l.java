/* Stand-in for protobuf-lite's MessageLite (shrunk name l): write and size. */
package com.a.a;

import java.io.IOException;

public interface l extends m {

    void a(f output) throws IOException;

    int d();
}
