/* Stand-in for protobuf-lite's extension registry (shrunk name g); no extensions are used. */
package com.a.a;

public class g {
}
