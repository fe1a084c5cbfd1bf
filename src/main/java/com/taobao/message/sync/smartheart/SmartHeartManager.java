/*
 * Adapts the heartbeat sync interval to sync outcomes: runs of successes lengthen it and failures
 * shorten it. Each outcome reschedules the timer through the handler obtained from
 * MessageSyncFacade. The success count, failure count and current interval are shared state that
 * clearTag resets, and the handler calls clearTag whenever it starts or cancels a task. While the
 * openSmartHeart switch is off, outcomes are only logged.
 */
package com.taobao.message.sync.smartheart;

import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.sync.MessageSyncFacade;

/**
 * 智能心跳，数据同步管理
 */
public class SmartHeartManager implements OnSyncTaskCallBack {

    private static final String TAG = "SmartHeartManager";
    private SmartHeartManager() {

    }

    private int curSmartHeartFrequency = 90 * 1000; // 默认智能心跳频率为90s，范围45s----270s
    private int successCount = 0;
    private int continousFailcount = 0;

    private static SmartHeartManager mInstance;

    public static SmartHeartManager getInstance() {
        if (mInstance == null) {
            synchronized (SmartHeartManager.class) {
                mInstance = new SmartHeartManager();
            }
        }
        return mInstance;
    }

    /**
     * 获取当前智能心跳频率递减值
     */
    private int getSmartHeartFrequencyDecrease(int failCount) {
        // The result also becomes the stored interval, so successive failures compound; starting
        // at 90 s, the first failure schedules 60 s.
        if (curSmartHeartFrequency <= 45 * 1000) {
            curSmartHeartFrequency = 45 * 1000;
        } else {
            curSmartHeartFrequency -= 30 * 1000;
        }
        return curSmartHeartFrequency;
    }

    /**
     * 获取当前智能心跳频率递增值
     */
    private int getSmartHeartFrequencyIncrease(int successCount) {
        // Adds 30 s per call and stops at 270 s. Starting from 90 s, the fourth success in a row
        // gives 120 s, the fifth 150 s, and the ninth 270 s, where it stays.
        if (curSmartHeartFrequency >= 270 * 1000) {
            curSmartHeartFrequency = 270 * 1000;
            return curSmartHeartFrequency;
        }
        curSmartHeartFrequency += 30 * 1000;
        return curSmartHeartFrequency;
    }

    /**
     * 重置计数和心跳频率
     */
    public void clearTag() {
        // The handler calls this on every start and cancel, so each new timer begins from 90 s
        // with no streak carried over.
        successCount = 0;
        continousFailcount = 0;
        curSmartHeartFrequency = 90 * 1000;
    }

    /**
     * 智能心跳控制开关
     */
    private volatile boolean openSmartHeart = false;

    public boolean isOpenSmartHeart() {
        return openSmartHeart;
    }

    /**
     * The handler turns this on in startSyncTask(String). While it is off, the handler's
     * startSyncTask() and scheduleSmartHeartBeatFrequency return early.
     */
    public void setOpenSmartHeart(boolean openSmartHeart) {
        this.openSmartHeart = openSmartHeart;
    }

    /**
     * 同步失败回调
     * @param fromType  同步请求源头枚举参数，指定同步任务的来源
     */
    @Override
    public void onError(int fromType) {
        ImUtils.log3(Log.INFO,TAG,"onError() fromType:"+fromType+" isOpenSmartHeart: "+isOpenSmartHeart());
        // 关闭状态，不进行下面的频率变更任务
        if(!isOpenSmartHeart()) {
            return;
        }
        ImUtils.log3(Log.INFO,TAG,"onError() fromType:"+fromType);
        // A failure ends any success streak, so the interval grows again only after four more
        // successes in a row.
        successCount = 0;
        continousFailcount += 1;
        // From the fourth failure in a row the interval is fixed at 45 s, and the stored interval
        // is left as it was.
        if (continousFailcount > 3) {
            MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().scheduleSmartHeartBeatFrequency(45 * 1000, 45 * 1000);
        } else {
            int delay = getSmartHeartFrequencyDecrease(continousFailcount);
            MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().scheduleSmartHeartBeatFrequency(delay, delay);
        }
    }

    /**
     * 同步任务成功回调
     * @param fromType  同步请求源头枚举参数，指定同步任务的来源
     */
    @Override
    public void onSuccess(int fromType) {
        ImUtils.log3(Log.INFO,TAG,"onSuccess() fromType:"+fromType+" isOpenSmartHeart: "+isOpenSmartHeart());
        // 关闭状态，不进行下面的频率变更任务
        if(!isOpenSmartHeart()) {
            return;
        }
        successCount += 1;
        continousFailcount = 0;

        // The first three successes after a reset or a failure keep the 90 s default; only a
        // longer streak lengthens the interval.
        if (successCount > 3) {
            int delay = getSmartHeartFrequencyIncrease(successCount - 2);
            MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().scheduleSmartHeartBeatFrequency(delay, delay);
        } else {
            MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().scheduleSmartHeartBeatFrequency(90 * 1000, 90 * 1000);
        }
    }

    /**
     * Start events change neither the counters nor the interval.
     */
    @Override
    public void onStart(int fromType) {

    }

}
