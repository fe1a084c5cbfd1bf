package com.ebay.kr.ralmelix.api;

/**
 * Base of StarGate payloads that also keep the envelope's code, result code, detail, message and
 * extra (copied onto them when the envelope is unwrapped).
 */
public class StarGateResponse {
    private String code;
    private int resultCode;
    private String detail;
    private String message;
    private String extra;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
