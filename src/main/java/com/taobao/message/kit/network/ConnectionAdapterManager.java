/*
 * Keeps one registry that maps an int mode to a connection adapter. Callers reach it through
 * instance(), which asks the eagerly built holder instance for getLazy from
 * BaseLazySingleInstance.
 */
package com.taobao.message.kit.network;

import com.taobao.message.kit.core.BaseLazySingleInstance;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class ConnectionAdapterManager extends BaseLazySingleInstance<ConnectionAdapterManager> {

    /**
     * This is a ConcurrentHashMap, so a null adapter passed to registerConnection throws
     * NullPointerException, and registering a mode again replaces its adapter.
     */
    private Map<Integer,IBaseConnectionAdapter> mConnectionAdapterMap = new ConcurrentHashMap<>();
    public static ConnectionAdapterManager instance(){
         return SingletonHolder.getInstance().getLazy();
    }

    @Override
    public ConnectionAdapterManager costlyIdempotentOperation() {
        return this;
    }

    public static class SingletonHolder {
        private static ConnectionAdapterManager instance;
        static{
            instance = new ConnectionAdapterManager();
        }

        private SingletonHolder() {
        }

        public static ConnectionAdapterManager getInstance(){
            return instance;
        }
    }

    public IBaseConnectionAdapter getConnection(int mode){
        // Returns null for a mode never registered.
        return  mConnectionAdapterMap.get(mode);
    }

    public void registerConnection(int mode,IBaseConnectionAdapter connection){
        mConnectionAdapterMap.put(mode,connection);
    }
}
