/*
 * Serializable holder for one sync cursor: a data type, a numeric id and a namespace, with plain
 * getters, setters and a readable toString for logs.
 */
package com.taobao.message.msgboxtree.remote;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SyncItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String syncDataType;
    /**
     * SessionObjectConvert fills this from the response's syncData object, or, per session, from
     * the response's top-level syncId.
     */
    private long syncId;
    /**
     * Comes from syncData.syncNamespace, or from each session's own "namespace" field when
     * syncData is absent.
     */
    private int syncNamespace;

    public String getSyncDataType() {
        return syncDataType;
    }

    public long getSyncId() {
        return syncId;
    }

    public int getSyncNamespace() {
        return syncNamespace;
    }

    public void setSyncDataType(String syncDataType) {
        this.syncDataType = syncDataType;
    }

    public void setSyncId(long syncId) {
        this.syncId = syncId;
    }

    public void setSyncNamespace(int syncNamespace) {
        this.syncNamespace = syncNamespace;
    }


    @Override
    public String toString() {
        return "SyncItem{" +
                "syncDataType='" + syncDataType + '\'' +
                ", syncId=" + syncId +
                ", syncNamespace=" + syncNamespace +
                '}';
    }
}
