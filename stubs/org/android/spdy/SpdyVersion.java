/*
 * Stand-in for org.android.spdy.SpdyVersion of the TNet (spdy) network SDK (Alibaba), which no
 * public registry serves: the protocol version a SpdyAgent speaks. The number goes into each
 * control frame's version field.
 */
package org.android.spdy;

public enum SpdyVersion {
    SPDY3(3);

    private final int version;

    SpdyVersion(int version) {
        this.version = version;
    }

    public int getInt() {
        return version;
    }
}
