/*
 * Stand-in for com.taobao.agoo.IRegister of the Agoo push SDK (Alibaba), which no public registry
 * serves: the outcome of registering the device for push.
 */
package com.taobao.agoo;

public abstract class IRegister {
    public abstract void onSuccess(String deviceToken);

    public abstract void onFailure(String errorCode, String errorMessage);
}
