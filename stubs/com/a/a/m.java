/* Stand-in for protobuf-lite's MessageLiteOrBuilder (shrunk name m): are the required fields set. */
package com.a.a;

public interface m {

    boolean e();
}
