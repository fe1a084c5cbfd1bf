/*
 * Bridges requests to the Mtop remote-business layer and to subclasses. Map-based requests go to
 * the subclass's onAsyncRequest or onSyncRequest. Async results come back through an inner
 * listener that stores the caller's listener in the result map under resultListener and calls
 * onResponse, which takes it out again and hands over the map. MtopRequest-based calls build an
 * MtopBusiness via getMtopBusiness, and either block and turn the response into a Result or start
 * the request with the caller's IRemoteListener.
 */
package com.taobao.message.kit.network;

import android.os.SystemClock;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.tao.remotebusiness.IRemoteListener;
import com.taobao.tao.remotebusiness.MtopBusiness;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopConvert;

public abstract  class MtopConnectionAdapter implements IBaseConnectionAdapter{
    public static final String REQ_MODE_GET = "get";
    public static final String REQ_MODE_POST = "post";
    @Override
    public void asyncRequest(final Map<String, Object> params, final IResultListener listener) {
        if (listener instanceof IWorkThreadResultListener){
            //Work-thread listeners get the response on a background task, not on the caller's thread.
            onAsyncRequest(params, new IResultListener() {
                @Override
                public void onResult(final int requestCode,final Map<String, Object> result) {
                    // A null result becomes an empty map so the listener can still be attached; a
                    // non-null result map is changed in place.
                    final Map<String,Object> finalMap;
                    if(result == null){
                       finalMap = new HashMap<>();
                    }else {
                        finalMap = result;
                    }
                    finalMap.put("resultListener",listener);
                    Coordinator.doBackGroundTask(new BaseMsgRunnable() {
                        @Override
                        public void execute() {
                            // requestCode and finalMap are final so the background task can use
                            // them after onResult returns.
                            onResponse(requestCode,finalMap);
                        }
                    });
                }
            });

        }else{
            onAsyncRequest(params, new IResultListener() {
                @Override
                public void onResult(int requestCode,final Map<String, Object> result) {
                    final Map<String,Object> finalMap;
                    if(result == null){
                        finalMap = new HashMap<>();
                    }else {
                        finalMap = result;
                    }
                    // With a null listener the entry is null, and onResponse then calls nobody.
                    finalMap.put("resultListener",listener);
                    onResponse(requestCode,finalMap);
                }
            });
        }
    }

    @Override
    public void onReceive(String identifier,Map<String, Object> params) {

    }

    @Override
    public Map<String, Object> syncRequest(Map<String, Object> params) {
        return onSyncRequest(params);
    }

    @Override
    public Result syncRequest(MtopRequest mtopRequest,Class clazz,JsonObjectConvert jsonObjectConvert,boolean isWuKong) {

        MtopBusiness business = getMtopBusiness(mtopRequest);

        // This path always posts, and isWuKong is passed straight to showLoginUI.
        business.showLoginUI(isWuKong).reqMethod(MethodEnum.POST);
        MtopResponse mtopResponse=null;
        // Any exception from the blocking call is printed and leaves mtopResponse null, which
        // later maps to code 10000 with the message mtopResponse == null.
        try {
            mtopResponse = business.syncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mtopResponse != null) {
            if (mtopResponse.isApiSuccess()) {
                // Timing starts after the response arrives, so the debug log reports only
                // conversion cost.
                long st = SystemClock.elapsedRealtime();
                try {
                    // A converter, when given, takes precedence over clazz and receives the
                    // response data as a JSONObject.
                    if(jsonObjectConvert != null){
                        JSONObject object = mtopResponse.getDataJsonObject();
                        Object object2 = jsonObjectConvert.convert(object);
                        return Result.obtain(object2);
                    }
                    mtopsdk.mtop.domain.BaseOutDo result = MtopConvert.jsonToOutputDO(mtopResponse.getBytedata(), clazz);
                    // A missing output object or null data falls out of the try, through finally,
                    // to the final return with code 10000.
                    if (result != null && result.getData() != null) {
                        try {
                            return Result.obtain(result.getData());
                        } catch (ClassCastException e) {
                            return Result.obtain("10000", e.getMessage(), null);
                        }
                    }
                }finally{
                    if(Env.isDebug()){
                        long et = SystemClock.elapsedRealtime();
                        ImUtils.debugLog("MtopConnectionAdapter",mtopRequest.getApiName()," cost time ",(et - st));
                    }
                }
            } else {
                // API-level failures keep the server's ret code and message.
                return Result.obtain(mtopResponse.getRetCode(),mtopResponse.getRetMsg(),null);
            }
        }else{
            return Result.obtain("10000","mtopResponse == null",null);
        }
        return Result.obtain("10000","mtopResponse == null",null);
    }

    @Override
    public void asyncRequest(MtopRequest mtopRequest, Class clazz, IRemoteListener listener) {
        MtopBusiness business = getMtopBusiness(mtopRequest);
        // Results reach the IRemoteListener directly; onResponse is not involved on this path.
        business.registerListener(listener).startRequest(clazz);
    }

    public MtopBusiness getMtopBusiness(MtopRequest request){
        // Both MtopRequest paths build their business here, tagged with Env.getTTID(), so an
        // override changes both.
        MtopBusiness mtopBusiness = RemoteBusiness.build(request, Env.getTTID());
        return mtopBusiness;
    }

    @Override
    public void onResponse(int requestCode, Map<String, Object> result) {
        if(result != null) {
            Object resultListener = result.get("resultListener");
            // The listener receives the same map, still holding the resultListener entry.
            if(resultListener instanceof IResultListener) {
                ((IResultListener) resultListener).onResult(requestCode,result);
            }
        }
    }

    public abstract void onAsyncRequest(Map<String, Object> params,IResultListener listener);

    public abstract Map<String, Object> onSyncRequest(Map<String, Object> params);
}
