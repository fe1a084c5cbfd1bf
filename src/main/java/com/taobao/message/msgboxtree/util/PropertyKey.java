/*
 * A serializable pair of a string key and an int type, TYPE_NORMAL (0) or TYPE_LOCAL_DATA (1);
 * @Keep keeps it through code shrinking.
 */
package com.taobao.message.msgboxtree.util;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class PropertyKey implements Serializable {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOCAL_DATA = 1;
    private static final long serialVersionUID = 1L;
    private String key;
    private int type = TYPE_NORMAL;

    /**
     * The key-only constructor leaves type at TYPE_NORMAL.
     */
    public PropertyKey(String key) {
        this.key = key;
    }

    public PropertyKey(int type, String key) {
        this.type = type;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
