/*
 * Wraps a GetResultCacheListener so that each of its three callbacks first passes the thread name,
 * the proxied method name and a fastjson rendering of the payload to ImUtils.debugLog, then
 * forwards the same arguments unchanged to the wrapped listener. LoggingInvocationHandler builds
 * one per cache-listener argument and gives the target's simple class name as the tag.
 */
package app.proxy.log;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.GetResultCacheListener;

public final class LoggingCacheListener implements GetResultCacheListener {

  public final String tag;
  public final String methodName;
  public final GetResultCacheListener listener;

  public LoggingCacheListener(String className, String methodName, GetResultCacheListener listener) {
    this.tag = className;
    this.methodName = methodName;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Object data,  Object param) {
    // A null payload is logged as an empty string instead of being serialized, and the delegate
    // still receives the null.
    ImUtils.debugLog(tag, Thread.currentThread().getName(), " [callback] method: ", methodName, ", callbackMethod: onSuccess, result: ", data == null ? "" : JSON.toJSONString(data));
    listener.onSuccess(data, param);
  }
  @Override
  public void onError(String errorCode, String errorMsg,  Object param) {
    ImUtils.debugLog(tag, Thread.currentThread().getName(), " [callback] method: ", methodName, ", callbackMethod: onChildError, errorCode: ", errorCode, ", errorMsg: ", errorMsg, ", result: ", param == null ? "" : JSON.toJSONString(param));
    listener.onError(errorCode, errorMsg, param);
  }

  @Override
  public void onCache(Object data,  Object param) {
    ImUtils.debugLog(tag, Thread.currentThread().getName(), " [callback] method: ", methodName, ", callbackMethod: onCache, result: ", data == null ? "" : JSON.toJSONString(data));
    listener.onCache(data, param);
  }
}
