/*
 * Buffers pushed command models and decides whether to apply them directly or fall back to a full
 * sync. Each put adds a model and drains the whole buffer into a batch sorted by sync id. If the
 * ids run consecutively and the first is one past the in-memory sync id of the account set by
 * init, each id becomes the new memory id and the payloads go to TaskExecutorFacade. A gap blocks
 * processing and starts one 500 ms timer. When the timer fires, the buffer is drained again with
 * waiting disabled, so a batch still out of order triggers a sync with fromType 4.
 */
package com.taobao.message.sync.sdk.pushandpull;

import im.track.ImMonitor;
import im.track.MsgEvent;
import im.track.SessionEvent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.executor.BizModel;
import com.taobao.message.sync.executor.TaskExecutorFacade;
import com.taobao.message.sync.sdk.SyncSdkFacade;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public class AccsDataBlockingQueue {
    private static final String TAG = "AccsOnDataTask";
    /**
     * Milliseconds a gapped batch waits before it is retried.
     */
    private static final long DELAYTIME = 500L;
    private static AccsDataBlockingQueue instance;
    /**
     * Written by put and by re-buffered batches; emptied by getAllAccsDatas and by startSync.
     * Copy-on-write, so taking a copy is not disturbed by concurrent adds.
     */
    private List<CommandSyncModel> mAccsDatas = new CopyOnWriteArrayList<>();
    private Handler handler;
    /**
     * While true, dealQueue1 only puts batches back into the buffer; set when a gap is found and
     * cleared by the timer.
     */
    private volatile boolean blockDealQueue = false;
    /**
     * Keeps a single timer pending: gapped batches that arrive during the wait do not post another
     * one.
     */
    private volatile boolean delayingQueue = false;

    private int namespace;
    private int accountType;
    private String accountId;

    private AccsDataBlockingQueue() {

    }

    public static AccsDataBlockingQueue getInstance(){
        if (instance == null) {
            synchronized (AccsDataBlockingQueue.class) {
                if (instance == null) {
                    instance = new AccsDataBlockingQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the account used for the memory sync id reads and writes; before this runs, namespace
     * and type are 0 and the id is null.
     */
    public void init(int namespace, int accountType, String accountId) {
        this.namespace = namespace;
        this.accountType = accountType;
        this.accountId = accountId;
    }

    /**
     * Synchronized like getAllAccsDatas, so concurrent puts process their batches one at a time.
     */
    public synchronized void put(CommandSyncModel accsData) {
        mAccsDatas.add(accsData);
        notifyConsumer();
    }

    private void notifyConsumer() {
        dealQueue1(getAllAccsDatas(), false);
    }

    /**
     * Empty input returns at once, and while blocked the batch goes back to the buffer. A
     * consecutive batch that joins the memory id is applied. A gap with isIngnoreDelay true
     * triggers a sync now; a gap otherwise re-buffers the batch and schedules the retry. Example:
     * with memory id 10, ids 13,11,12 sort to 11,12,13 and are applied; with memory id 9 the same
     * batch waits 500 ms.
     */
    private void dealQueue1(List<CommandSyncModel> datas, boolean isIngnoreDelay) {
        if(datas == null || datas.isEmpty()){
            ImUtils.log3(4,TAG, "AccsDataBlockingQueue 队列是空的，直接返回");
            return;
        }


        if (blockDealQueue) {
            // Pushes that arrive during the wait collect here and are retried together by the
            // timer.
            mAccsDatas.addAll(datas);
            return;
        }

        // 1 排序
        sortAccsData(datas);

        //2, 判断是否连续
        boolean isContinue = isAccsDataListConitnue(datas);
        if(isContinue)
        {
            //3.1 连续就直接入库后，后续通知
            boolean result = handleDataSyncModelList(datas);
            if (!result){
                ImUtils.log3(4,TAG, "AccsDataBlockingQueue 当前数据段连续，但是因为入库处理失败，调用sync进行补偿");
                startSync(datas);

                if(!datas.isEmpty()){
                    for(int i = 0; i< datas.size(); i++){
                        CommandSyncModel syncModel = datas.get(i);
                        // Each model's monitoring session is closed with the compensation code,
                        // because its payload was not applied directly.
                        ImMonitor.completeSession(syncModel.getFromTaskId(),"201","AccsDataBlockingQueue 当前数据段连续，但是因为入库处理失败，调用sync进行补偿","200");
                    }
                }
            }
        }else{

            //3.2 不连续时，判断是否允许继续延时
            if(isIngnoreDelay){
                ImUtils.log3(4,TAG, "AccsDataBlockingQueue 调用sync 进行处理");
                startSync(datas);

                if(!datas.isEmpty()){
                    for(int i = 0; i< datas.size(); i++){
                        CommandSyncModel syncModel = datas.get(i);
                        ImMonitor.completeSession(syncModel.getFromTaskId(),"51","AccsDataBlockingQueue 调用sync 进行处理","50");
                    }
                }
            }else{
                blockDealQueue = true;
                mAccsDatas.addAll(datas);

                if(!delayingQueue){
                    delayingQueue = true;
                    ImUtils.log3(4,TAG, "AccsDataBlockingQueue 不连续，启动延时流程");
                    // The main looper only times the wait; the retry is handed back to the
                    // background pool.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Both flags are cleared before the retry so that its dealQueue1 call
                            // is not re-buffered.
                            delayingQueue = false;
                            blockDealQueue = false;
                            AccsDataThreadPool.doBackGroundTask(new BaseMsgRunnable() {
                                @Override
                                public void execute() {
                                    ImUtils.log3(4,TAG, "AccsDataBlockingQueue 500ms延时结束，重新处理队列，此时queue 队列size " + (mAccsDatas == null? "0" : mAccsDatas.size()));
                                    // Passing true makes a batch that is still out of order go to
                                    // sync instead of waiting again.
                                    dealQueue1(getAllAccsDatas(), true);
                                }
                            });
                        }
                    }, DELAYTIME);
                }
            }
        }
    }

    /**
     * Same extraction as SyncModelUtils.getSyncModelSyncId: -1 for any missing part.
     */
    private long getSyncModelSyncId(CommandSyncModel commandSyncModel){
        if (commandSyncModel == null){
            return -1;
        }
        if (commandSyncModel.getSyncBody() == null){
            return -1;
        }
        if (commandSyncModel.getSyncBody().getTypeAndIdMap() == null){
            return -1;
        }
        if (commandSyncModel.getSyncBody().getTypeAndIdMap().get("") == null){
            return -1;
        }
        return commandSyncModel.getSyncBody().getTypeAndIdMap().get("");
    }

    private void sortAccsData(List<CommandSyncModel> datas){
        // Sorts ascending by sync id, in place on the drained copy; models with no id (-1) come
        // first.
        Collections.sort(datas, new Comparator<CommandSyncModel>() {
            @Override
            public int compare(CommandSyncModel o1, CommandSyncModel o2) {
                if (getSyncModelSyncId(o1) > getSyncModelSyncId(o2)){
                    return 1;
                }else{
                    return -1;
                }
            }
        });
    }

    /**
     * True only when every adjacent pair differs by exactly 1 and the smallest id equals the
     * memory id plus 1. Example: with memory id 20, ids 21,22,23 return true; 21,23 return false
     * at the gap; 22,23 fail the memory check.
     */
    private boolean isAccsDataListConitnue( List<CommandSyncModel> datas){

        if (datas == null || datas.isEmpty()){
            return false;
        }
        //校验是否连续
        long lastSyncId = -1;
        for(CommandSyncModel data :datas){
            if (lastSyncId == -1){
                lastSyncId = getSyncModelSyncId(data);
            }else if (getSyncModelSyncId(data) - lastSyncId == 1){
                lastSyncId = getSyncModelSyncId(data);
            }else{
                return false;
            }
        }

        //校验是不是和之前的memid连续
        long memSyncId = SyncDataSource.getInstance().getMemSyncId(namespace, accountType, accountId, "");
        if (getSyncModelSyncId(datas.get(0)) - memSyncId == 1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Copies and then clears under the queue's lock, so a put cannot add a model between the copy
     * and the clear.
     */
    private synchronized List<CommandSyncModel> getAllAccsDatas(){
        List<CommandSyncModel> datas = null;
        if (mAccsDatas != null){
            datas = new ArrayList<>(mAccsDatas);
            //清空一下
            mAccsDatas.clear();
        }
        return datas;
    }

    /**
     * Advances the memory sync id to each model's id in order. Each model with a body and a
     * non-empty payload is wrapped as a BizModel that is not a first sync and has no more pending.
     * All of them are submitted in one execute call with a fresh request id. A model without a
     * payload throws in debug builds and otherwise closes its session with an error code. Returns
     * false only for null or empty input.
     */
    private boolean handleDataSyncModelList(List<CommandSyncModel> datas) {
        if (datas == null || datas.isEmpty()) {
            return false;
        } else {
            List<BizModel> bizModels = new ArrayList<>();
            for (CommandSyncModel command : datas) {
                if (command == null) {
                    continue;
                }
                //保存内存中的syncId
                Long  typeId = command.getSyncBody().getTypeAndIdMap().get("");
                // Saved before the payload check, so the next batch's continuity check counts this
                // id even if the model is skipped.
                SyncDataSource.getInstance().saveMemSyncId(namespace, accountType, accountId, "", typeId);
                String bizData = command.getBizDataV2();
                if (command.getSyncBody() != null && !TextUtils.isEmpty(bizData)) {
                    //2, 组装BizData
                    BizModel bizModel = new BizModel(typeId,1, bizData);
                    bizModel.setFirstSync(false);
                    bizModel.setHasMore(false);
                    bizModels.add(bizModel);
                    bizModel.setFromTaskId(command.getFromTaskId());

                    try{
                        String cmdid = command.getFromTaskId();
                        // Adds a progress step to whichever monitor cache holds this task id,
                        // checking message events before sessions, and puts the updated event
                        // back.
                        if(ImMonitor.eventCache.getIfPresent(cmdid) != null){
                            MsgEvent event = (MsgEvent) ImMonitor.eventCache.getIfPresent(cmdid);
                            event.progressSteps = ImMonitor.appendProgress(event.progressSteps, "");
                            try{
                                event.content.put("progressSteps",event.progressSteps);
                            }catch (JSONException exception){
                                exception.printStackTrace();
                            }
                            ImMonitor.eventCache.put(cmdid,event);
                        }else if(ImMonitor.sessionCache.getIfPresent(cmdid) != null){
                            SessionEvent event = (SessionEvent) ImMonitor.sessionCache.getIfPresent(cmdid);
                            event.progressSteps = ImMonitor.appendProgress(event.progressSteps, "");
                            try{
                                event.content.put("progressSteps",event.progressSteps);
                            }catch (JSONException exception){
                                exception.printStackTrace();
                            }
                            ImMonitor.sessionCache.put(cmdid,event);
                        }
                    }catch (Exception e){
                        //如果这里出问题，那就相当于异常丢弃了。
                    }
                } else {
                    if (Env.isDebug()) {
                        throw new RuntimeException("syncModel.body or syncModel.data is null");
                    } else {
                        ImUtils.log3(4,TAG, "AccsDataBlockingQueue syncModel.body or syncModel.data is null");
                        ImMonitor.completeSession(command.getFromTaskId(),"error-21","AccsDataBlockingQueue syncModel.body or syncModel.data is null","20");
                    }
                }
            }

            //3，执行
            if (!bizModels.isEmpty()) {
                //0, RequestId
                String requestId = String.valueOf(UUID.randomUUID());
                ImUtils.log3(1,TAG, "" + bizModels.size());
                // One SyncContext tagged server_sync_push covers the whole batch.
                TaskExecutorFacade.getInstance().execute(namespace, accountType, accountId, "", bizModels, new SyncContext("server_sync_push"), false, requestId);
            }
            return true;
        }
    }

    /**
     * Runs a full sync for the account with fromType 4 on the background pool, then clears both
     * the batch and the shared buffer, so models buffered meanwhile are dropped as well.
     */
    private void startSync(List<CommandSyncModel> datas){
        AccsDataThreadPool.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                SyncSdkFacade.getInstance().sync(namespace,accountType,accountId,4);
                datas.clear();
                mAccsDatas.clear();
            }
        });
    }

}
