/*
 * Wraps a GetResultListener so that onSuccess and onError each pass the thread name, the method
 * name and a fastjson rendering of the payload to ImUtils.debugLog, then forward everything
 * unchanged to the wrapped listener. Unlike the other wrappers, its constructor takes the listener
 * first.
 */
package app.proxy.log;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.GetResultListener;

public final class LoggingResultListener implements GetResultListener {
  public final String tag;
  public final String methodName;
  public final GetResultListener listener;

  public LoggingResultListener(GetResultListener listener, String className, String methodName) {
    this.tag = className;
    this.methodName = methodName;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Object data, Object param) {
    ImUtils.debugLog(tag, Thread.currentThread().getName(), " [callback] method: ", methodName, ", callbackMethod: onSuccess, result: ", data == null ? "" : JSON.toJSONString(data));
    listener.onSuccess(data, param);
  }

  @Override
  public void onError(String errorCode, String errorMsg, Object param) {
    // In error callbacks the value serialized is param, and a null param is logged as an empty
    // string.
    ImUtils.debugLog(tag, Thread.currentThread().getName(), " [callback] method: ", methodName, ", callbackMethod: onChildError, errorCode: ", errorCode, ", errorMsg: ", errorMsg, ", result: ", param == null ? "" : JSON.toJSONString(param));
    listener.onError(errorCode, errorMsg, param);
  }
}
