// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the outcome of a call: its data on success, else an error code and message.
package com.taobao.message.kit.result;

public class Result<T> {
    private final boolean success;
    private final T data;
    private final String errorCode;
    private final String errorMsg;

    private Result(boolean success, T data, String errorCode, String errorMsg) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static <T> Result<T> obtain(T data) {
        return new Result<>(true, data, null, null);
    }

    public static <T> Result<T> obtain(String errorCode, String errorMsg, T data) {
        return new Result<>(false, data, errorCode, errorMsg);
    }

    public boolean isSuccess() { return success; }

    public T getData() { return data; }

    public String getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }
}
