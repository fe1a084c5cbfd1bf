// Stand-in for Play In-App Review's ReviewErrorCode (com.google.android.play:review, not served by
// Maven Central): the real names and codes, own code.
package com.google.android.play.core.review.model;

public final class ReviewErrorCode {
    public static final int NO_ERROR = 0;
    public static final int PLAY_STORE_NOT_FOUND = -1;
    public static final int INVALID_REQUEST = -2;
    public static final int INTERNAL_ERROR = -100;

    private ReviewErrorCode() {
    }
}
