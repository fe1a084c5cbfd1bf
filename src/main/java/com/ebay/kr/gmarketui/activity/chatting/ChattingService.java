/*
 * Bound service that gives clients a direct reference to itself through a local Binder and passes
 * task removal on to an optional ChattingListener. A client binds, calls getService() on the
 * returned ChattingBinder, then sets a listener, which is told when the app's task is removed. The
 * service is not restarted after the system kills it, and it stops itself once clients unbind.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ebay.kr.chatting.ChattingListener;

/**
 * 채팅 서비스
 */
public class ChattingService extends Service {

    private final IBinder binder = new ChattingBinder();
    private ChattingListener chattingListener;

    /**
     * 이벤트 리스너를 설정하는 메서드
     */
    public void setChattingListener(ChattingListener listener) {
        this.chattingListener = listener;
    }

    /**
     * 클라이언트 측에서 서비스에 접근하기 위한 바인더 클래스
     */
    public class ChattingBinder extends Binder {
        ChattingService getService() {
            return ChattingService.this;
        }
    }

    @Nullable @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (chattingListener != null) {
            chattingListener.onTaskRemoved();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stopping here ties the service's lifetime to binding, and returning the default result
        // does not ask for onRebind.
        stopSelf();
            return super.onUnbind(intent);
    }

}
