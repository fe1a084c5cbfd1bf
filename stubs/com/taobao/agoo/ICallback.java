/*
 * Stand-in for com.taobao.agoo.ICallback of the Agoo push SDK (Alibaba), which no public registry
 * serves: the answer to an alias call of TaobaoRegister.
 */
package com.taobao.agoo;

public abstract class ICallback {
    public abstract void onSuccess();

    public abstract void onFailure(String errorCode, String errorMessage);
}
