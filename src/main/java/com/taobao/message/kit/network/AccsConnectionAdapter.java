/*
 * Dispatches pushed messages to receivers registered per identifier; its request and response
 * methods do nothing, and syncRequest returns null.
 */
package com.taobao.message.kit.network;

import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.result.Result;
import com.taobao.tao.remotebusiness.IRemoteListener;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopRequest;

public abstract class AccsConnectionAdapter implements IBaseConnectionAdapter{

    /**
     * This map is guarded by the object's monitor. Both onReceive and registerReceiver are
     * synchronized, so the plain HashMap is never read and written at once through them.
     */
    private Map<String,IConnectionReceiver> receiverMap = new HashMap<>();

    @Override
    public void asyncRequest(Map<String, Object> params, IResultListener listener) {

    }

    @Override
    public Result syncRequest(MtopRequest mtopRequest, Class clazz, JsonObjectConvert jsonObjectConvert, boolean isWuKong) {
        return null;
    }

    @Override
    public void asyncRequest(MtopRequest mtopRequest, Class clazz, IRemoteListener listener) {

    }

    @Override
    public void onResponse(int requestCode, Map<String,Object> params) {

    }

    @Override
    public synchronized void onReceive(String identifier, Map<String,Object> params) {
        IConnectionReceiver receiver = receiverMap.get(identifier);
        ImUtils.log3(Log.VERBOSE,"AccsConnectionAdapter","onReceive: receiverMap: "+receiverMap.hashCode());
        // Messages for an identifier with no registered receiver are dropped.
        if(receiver != null){
            receiver.onReceive(identifier,params);
        }
    }
    public synchronized void registerReceiver(String identifier, IConnectionReceiver receiver){
        // A null receiver is ignored, leaving any earlier one in place; a new receiver for the
        // same identifier replaces the old one.
        if(receiver != null){
            ImUtils.log3(Log.VERBOSE,"AccsConnectionAdapter","registerReceiver: receiverMap: "+receiverMap.hashCode());
            receiverMap.put(identifier,receiver);
        }
    }
}
