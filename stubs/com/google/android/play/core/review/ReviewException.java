// Stand-in for Play In-App Review's ReviewException (com.google.android.play:review, not served by
// Maven Central): the real name, own code. A review request that failed, with its ReviewErrorCode.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    private final int errorCode;

    public ReviewException(int errorCode) {
        super("Review error code: " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
