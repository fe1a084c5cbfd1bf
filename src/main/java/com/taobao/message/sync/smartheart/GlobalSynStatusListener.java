/*
 * Singleton callback that logs each sync success and error and passes it on to the
 * SmartHeartManager singleton. Start events are passed on only when the source type is 2.
 */
package com.taobao.message.sync.smartheart;

import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;

/**
 * 监听同步任务的状态通知，并转发给智能心跳管理
 */
public class GlobalSynStatusListener implements OnSyncTaskCallBack{

	private static final String TAG = "GlobalSynStatusListener";
    private GlobalSynStatusListener(){

    }

	private static GlobalSynStatusListener mInstance;
	public static GlobalSynStatusListener getInstance(){
		if(mInstance == null){
			synchronized (GlobalSynStatusListener.class) {
				mInstance = new GlobalSynStatusListener();
			}
		}
		return mInstance;
	}

    @Override
    public void onSuccess(int fromType) {
    	ImUtils.log3(Log.INFO,TAG,"onSuccess() fromType:"+fromType);
        SmartHeartManager.getInstance().onSuccess(fromType);
    }

    @Override
    public void onError(int fromType) {
    	ImUtils.log3(Log.INFO,TAG,"onError()"+fromType);
        SmartHeartManager.getInstance().onError(fromType);
    }

    @Override
    public void onStart(int fromType) {
        //只接受定时任务的onStart事件
        if(fromType == 2){
            SmartHeartManager.getInstance().onStart(fromType);
        }
    }
}
