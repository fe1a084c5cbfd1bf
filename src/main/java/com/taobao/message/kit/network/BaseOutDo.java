/*
 * Base for response objects carrying the api name, its version in v and the ret string array, with
 * subclasses supplying the payload through getData.
 */
package com.taobao.message.kit.network;

import java.io.Serializable;
import java.util.Arrays;

public abstract class BaseOutDo implements Serializable {
    private String api;
    private String v;
    private String[] ret;

    public BaseOutDo() {
    }

    public abstract Object getData();

    public String getApi() {
        return this.api;
    }

    public String[] getRet() {
        return this.ret;
    }

    public String getV() {
        return this.v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setRet(String[] ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        // Arrays.toString prints the contents of ret, or null when it is unset, rather than the
        // array's identity.
        sb.append("BaseOutDo [api=").append(this.api).append(", v=").append(this.v).append(", ret=").append(Arrays.toString(this.ret)).append("]");
        return sb.toString();
    }
}
