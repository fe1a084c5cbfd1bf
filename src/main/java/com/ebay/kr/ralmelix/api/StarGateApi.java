package com.ebay.kr.ralmelix.api;

/**
 * The StarGate envelope: result code and message around the payload in data.
 */
public class StarGateApi<T> extends StarGateResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
