package com.taobao.message.common.inter.service.model.pdo;

import java.io.Serializable;

/**
 * Two instances are equal when their keys are equal. The tag is ignored.
 */
public class CemTagInfo implements Serializable {

    private String key;

    private String tag;

    /**
     * Any other CemTagInfo is compared by getKey() only. A non-CemTagInfo is equal only to the
     * same reference.
     */
    @Override public boolean equals(Object obj) {
        if (obj instanceof CemTagInfo) {
            if (((CemTagInfo) obj).getKey() == null) {
                return key == null;
            }
            return ((CemTagInfo) obj).getKey().equals(key);
        } else {
            return this == obj;
        }
    }

    @Override public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
