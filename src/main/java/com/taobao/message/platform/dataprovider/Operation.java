package com.taobao.message.platform.dataprovider;

/**
 * One list edit: operation is ADD, REMOVE or CLEAR, with the index and item it applies to. No
 * setters.
 */
public class Operation<T> {
    public static final int ADD = 0;
    public static final int REMOVE = 1;
    public static final int CLEAR = 2;

    private int operation;
    private int index;
    private T data;

    public Operation(int operation, int index, T data) {
        this.operation = operation;
        this.index = index;
        this.data = data;
    }


    public T getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public int getOperation() {
        return operation;
    }
}
