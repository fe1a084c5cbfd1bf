// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the outcome of a
// database operation: its data on success, else an error code and message.
package com.taobao.message.ripple.datasource.dataobject;

public class DBDataResult<T> {
    public final boolean success;
    public final T data;
    private final String errorCode;
    private final String errorMsg;

    public DBDataResult(boolean success, T data, String errorCode, String errorMsg) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() { return success; }
    public T getData() { return data; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
}
