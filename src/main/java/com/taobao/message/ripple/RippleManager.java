/*
 * Starts the Ripple SDK for a namespace and keeps process-wide hooks for its database layer. init
 * first registers the message, session and config data sources for the namespace with the shared
 * DataSourceManager. It then registers the body protocol handlers and a sync task factory, all
 * under the class lock. The database listener and model converter are static fields that callers
 * set and read directly, and they stay null until set. The lazy singleton's costly step only hands
 * a RippleInitTask to a background thread.
 */
package com.taobao.message.ripple;

import bootstrap.RippleInitTask;
import bootstrap.RippleManagerHolder;

import com.taobao.message.kit.core.BaseLazySingleInstance;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.ripple.datasource.ConfigDatasource;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.impl.ConfigDatasourceImpl;
import com.taobao.message.ripple.datasource.impl.MessageDatasourceImpl;
import com.taobao.message.ripple.datasource.impl.SessionDatasourceImpl;
import com.taobao.message.ripple.listener.RippleDatabaseChangeListener;
import com.taobao.message.ripple.listener.RippleModelConverter;
import com.taobao.message.ripple.protocol.RippleProtocolRegister;
import com.taobao.message.ripple.sync.task.MessageSyncTaskFactory;
import com.taobao.message.sync.MessageSyncFacade;

/**
 * Ripple启动管理器
 * tag : ripple_sdk:RippleManager
 */
public class RippleManager extends BaseLazySingleInstance<RippleManager> {
    /**
     * log标记
     */
    public static final String TAG = "ripple_sdk:RippleManager";
    /**
     * 数据库监听
     */
    private static RippleDatabaseChangeListener databaseChangeListener;
    /**
     * 模型转换器
     */
    private static RippleModelConverter modelConverter;

    /**
     * 获取数据库监听器
     */
    public static RippleDatabaseChangeListener getRippleDatabaseChangedListener() {
        return databaseChangeListener;
    }

    /**
     * 获取模型转换器
     */
    public static RippleModelConverter getRippleDatabaseModelConverter() {
        return modelConverter;
    }


    /**
     * Ripple的初始化方法
     */
    public synchronized static void init(String namespace){
        //注入所有DataSource
        injectDatasource(namespace);
        //注册协议
        RippleProtocolRegister.registerRippleBodyHandler();
        //注册对后端消息的处理任务工厂
        MessageSyncFacade.getInstance().registerTaskFactory(new MessageSyncTaskFactory(namespace));
    }

    /**
     * 注入所有数据源
     */
    private static void injectDatasource(String namespace){
        // Each data source is keyed by its interface plus the namespace, and every init call
        // creates new implementation objects for those keys.
        DataSourceManager.getInstance().register(MessageDatasource.class,namespace,new MessageDatasourceImpl(namespace));
        DataSourceManager.getInstance().register(SessionDatasource.class,namespace,new SessionDatasourceImpl(namespace));
        // The config data source is the only one given an extra constructor argument, here 0.
        DataSourceManager.getInstance().register(ConfigDatasource.class,namespace,new ConfigDatasourceImpl(namespace, 0));

    }

    /**
     * instance
     */
    public static RippleManager instance(){
        return RippleManagerHolder.instance.getLazy();
    }

    /**
     * set db change listener
     */
    public static void setRippleDatabaseChangedListener(RippleDatabaseChangeListener listener) {
        databaseChangeListener = listener;
    }

    /**
     * set model convertor
     */
    public static void setRippleDatabaseModelConverter(RippleModelConverter converter) {
        modelConverter = converter;
    }

    /**
     * Ripple Init
     */
    @Override
    public RippleManager costlyIdempotentOperation() {
        // The init task runs off the calling thread, so returning this does not mean that task has
        // finished.
        Coordinator.doBackGroundTask(new RippleInitTask());
        return this;
    }
}
