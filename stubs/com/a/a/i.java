/* Stand-in for protobuf-lite's Internal (shrunk name i): only the enum map type is named. */
package com.a.a;

public final class i {

    public interface a {
    }
}
