/*
 * Stand-in for org.android.spdy.SpdyErrorException of the TNet (spdy) network SDK (Alibaba), which
 * no public registry serves: a failed session call, with the SDK's error code.
 */
package org.android.spdy;

public class SpdyErrorException extends Exception {
    private final int error;

    public SpdyErrorException(String message, int error) {
        super(message);
        this.error = error;
    }

    public int SpdyErrorGetCode() {
        return error;
    }
}
