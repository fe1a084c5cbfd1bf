/*
 * Acts as a dynamic-proxy handler for an MtopTreeRemote: every call is logged, forwarded by
 * reflection to the target, then logged again with its return value. Before the call is forwarded,
 * listener arguments are replaced in place by this package's logging wrappers, so callbacks that
 * the target later fires on them are logged too.
 */
package app.proxy.log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.GetResultCacheListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.msgboxtree.remote.mtop.MtopTreeRemote;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class LoggingInvocationHandler implements InvocationHandler {

public final MtopTreeRemote target;

public LoggingInvocationHandler(MtopTreeRemote target) {
  this.target = target;
}

@Override
public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
  String sourceName = target.getClass().getSimpleName();
  String methodName = method.getName();
  ImUtils.debugLog(sourceName, Thread.currentThread().getName(), " [call] method: ", methodName, ", param: ", args ==null ? "/N": Arrays.toString(args));
  /*注册接口的包装*/
  if (args != null) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      Object wrappedArg = arg;
      // The checks run in this order and stop at the first match, so an argument that implements
      // several of these interfaces gets only one wrapper.
      if (arg instanceof EventListener) {
        wrappedArg = new LoggingEventListener(sourceName, methodName, (EventListener) arg);
      } else if (arg instanceof GetResultCacheListener) {
        wrappedArg = new LoggingCacheListener(sourceName, methodName, (GetResultCacheListener) arg);
      } else if (arg instanceof GetResultListener) {
        wrappedArg = new LoggingResultListener((GetResultListener) arg, sourceName, methodName);
      }
      args[i] = wrappedArg;
    }
  }
  // An exception from the target arrives wrapped in InvocationTargetException and skips the return
  // log; the return log shows the arguments after wrapping.
  Object result = method.invoke(target, args);
  ImUtils.debugLog(sourceName, Thread.currentThread().getName(), " [return] method: ", methodName, ", param: ", args ==null ? "/N": Arrays.toString(args),  ", returnValue: ", result == null ? "/N": result);
  return result;
}

}
