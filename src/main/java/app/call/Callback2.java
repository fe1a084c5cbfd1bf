/*
 * Single-method callback that receives a Response2 when a call completes.
 */
package app.call;

import message.Response2;

/**
 * 回调接口
 */
public interface Callback2 {
    void onResponse(Response2 response);
}
