package com.taobao.message.platform.dataprovider;

import java.util.ArrayList;
import java.util.List;

public class OperationResult<T> {

    private int type;
    private List<Operation<T>> list = new ArrayList<Operation<T>>();


    public OperationResult() {

    }


    /**
     * Merging needs equal type codes; a mismatch throws and leaves this list unchanged. Merged
     * operations are appended after existing ones.
     */
    public void add(OperationResult<T> result) {
        if (result.type != this.type) {
            throw new IllegalArgumentException("operationResult type != type");
        }
        this.list.addAll(result.list);
    }


    public List<Operation<T>> getList() {
        return list;
    }

    public int getType() {
        return this.type;
    }

    public OperationResult(Operation<T> operation) {
        // -1 is the type used when none is given.
        this(-1, operation);
    }

    public OperationResult(int type, Operation<T> operation) {
        this.type = type;
        this.list.add(operation);

    }

    public OperationResult(int type, List<Operation<T>> list) {
        this.type = type;
        // The given list is stored as is, not copied.
        this.list = list;
    }
}
