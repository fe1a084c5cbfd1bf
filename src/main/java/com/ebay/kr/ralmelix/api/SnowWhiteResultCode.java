package com.ebay.kr.ralmelix.api;

/**
 * Result codes of the SnowWhite (visual search) API's envelopes, in resultCode: Success means the
 * data is there; ImageSearchExpired means the image search session is gone and the picture must
 * be searched again. The code does not show the expired code's number; 410 (gone) stands for it.
 */
public enum SnowWhiteResultCode {
    Success(0),
    ImageSearchExpired(410);

    private final int code;

    SnowWhiteResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
