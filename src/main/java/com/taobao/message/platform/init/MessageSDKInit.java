/*
 * Startup entry point for the message SDK. init registers sync handlers and the Ripple model
 * converter, starts MessageInitializer for the given identifiers, and then registers monitoring
 * points. initRipple runs first so the handlers and converter are in place before any initializer
 * starts. initMonitor registers each point under module "im" with a list of dimension names and a
 * list of measure names, and the converter fills typed fields on message and session models from
 * their raw maps.
 */
package com.taobao.message.platform.init;

import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.MessageInitializer;
import com.taobao.message.ripple.RippleManager;
import com.taobao.message.ripple.listener.RippleModelConverter;
import com.taobao.message.sync.MessageSyncFacade;

import app.im.sync.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageSDKInit {
    private static final String TAG = "MessageSDKInit";

    public static void init(List<String> identifiers) {
        initRipple();
        MessageInitializer.start(identifiers);
        initMonitor();
    }


    /**
     * 注册魔兔埋点
     */
    public static void initMonitor() {
        //同步节点同步
        List<String> dim = new ArrayList<String>();
        dim.add("accountType");
        dim.add("syncDataType");
        List<String> measure = new ArrayList<String>();
        measure.add("timeCost");
        measure.add("syncCount");
        // Each register call pairs a point name with its own freshly built dimension and measure
        // lists; no list is shared between points.
        MsgMonitor.register("im", "sync_request", dim, measure);
        ImUtils.log3(3,"RippleMonitor","开始注册魔兔埋点");

        //db访问性能
        List<String> dim1 = new ArrayList<String>();
        dim1.add("type");
        List<String> measure1 = new ArrayList<String>();
        measure1.add("count");
        measure1.add("timeCost");
        MsgMonitor.register("im", "db_cost", dim1, measure1);

        List<String> dim2 = new ArrayList<String>();
        dim2.add("messageType");
        dim2.add("attachmentSize");
        List<String> measure2 = new ArrayList<String>();
        measure2.add("timeCost");
        measure2.add("attachmentTimeCost");
        MsgMonitor.register("im", "send_message_cost", dim2, measure2);

        List<String> dim3 = new ArrayList<String>();
        dim3.add("amp_db_curd_type");
        dim3.add("amp_db_curd_table");
        List<String> measure3 = new ArrayList<String>();
        measure3.add("amp_db_time_consume");
        // amp_db_curd records a single time measure, broken down by CRUD type and table.
        MsgMonitor.register("im", "amp_db_curd", dim3, measure3);


        ImUtils.log3(3,"RippleMonitor","魔兔埋点注册完成");


        // The two warning logs bracket the second batch of registrations, just as the
        // RippleMonitor logs bracket the first.
        Log.w("MsgKitMonitor", "开始注册魔兔埋点");

        //imsdk_imit
        ArrayList<String> imsdkInitDimValues = new ArrayList<String>();
        imsdkInitDimValues.add("im_monitor_dimen_imsdk_init");
        ArrayList<String> imsdkInitMeasureValues = new ArrayList<String>();
        imsdkInitMeasureValues.add("im_monitor_measure_imsdk_init_time");
        MsgMonitor.register("im", "im_monitor_point_imsdk_init", imsdkInitDimValues,
                imsdkInitMeasureValues);

        //message_ui_init
        ArrayList<String> messageUiInitDimValues = new ArrayList<String>();
        messageUiInitDimValues.add("im_monitor_dimen_message_ui_init");
        ArrayList<String> messageUiInitMeasureValues = new ArrayList<String>();
        messageUiInitMeasureValues.add("im_monitor_measure_message_ui_init");
        MsgMonitor.register("im", "im_monitor_point_message_ui_init", messageUiInitDimValues,
                messageUiInitMeasureValues);

        //message_cost_time
        ArrayList<String> messagePullDimValues = new ArrayList<String>();
        messagePullDimValues.add("im_monitor_dimen_message_pull");

        ArrayList<String> messagePullMeasureValues = new ArrayList<String>();
        messagePullMeasureValues.add("im_monitor_measure_message_cost_time");

        MsgMonitor.register("im", "im_monitor_point_message_pull", messagePullDimValues,
                messagePullMeasureValues);

        //conversation_ui_init
        ArrayList<String> conversationUiInitDimValues = new ArrayList<String>();
        conversationUiInitDimValues.add("im_monitor_dimen_conversation_ui_init");
        ArrayList<String> conversationUiInitMeasureValues = new ArrayList<String>();
        conversationUiInitMeasureValues.add("im_monitor_measure_conversation_ui_init");
        MsgMonitor.register("im", "im_monitor_point_conversation_ui_init",
                conversationUiInitDimValues,
                conversationUiInitMeasureValues);

        //conversation_refresh
        ArrayList<String> conversationRefreshDimValues = new ArrayList<String>();
        conversationRefreshDimValues.add("im_monitor_dimen_conversation_refresh");
        ArrayList<String> conversationRefreshMeasureValues = new ArrayList<String>();
        conversationRefreshMeasureValues.add("im_monitor_measure_conversation_refresh_all");
        MsgMonitor.register("im", "im_monitor_point_conversation_refresh",
                conversationRefreshDimValues,
                conversationRefreshMeasureValues);

        //conversation_loadmore
        ArrayList<String> conversationLoadMoreDimValue = new ArrayList<String>();
        conversationLoadMoreDimValue.add("im_monitor_dimen_conversation_loadmore");
        ArrayList<String> conversationLoadMoreMeasureValues = new ArrayList<String>();
        conversationLoadMoreMeasureValues.add("im_monitor_measure_conversation_loadmore_db");
        conversationLoadMoreMeasureValues.add("im_monitor_measure_conversation_loadmore_all");
        MsgMonitor.register("im", "im_monitor_point_conversation_loadmore",
                conversationLoadMoreDimValue,
                conversationLoadMoreMeasureValues);

        //chain monitor
        ArrayList<String> chainCostTimeDimValues = new ArrayList<String>();
        // The chain point has two dimensions and four measures, the largest registration here.
        chainCostTimeDimValues.add("chainName");
        chainCostTimeDimValues.add("firstSync");
        ArrayList<String> chainCostTimeMeasureValues = new ArrayList<String>();
        chainCostTimeMeasureValues.add("chainCostTime");
        chainCostTimeMeasureValues.add("firstSyncTime");
        chainCostTimeMeasureValues.add("dbCostTime");
        chainCostTimeMeasureValues.add("mtopCostTime");
        MsgMonitor.register("im", "chain_monitor_pointer_cost", chainCostTimeDimValues,
                chainCostTimeMeasureValues);
        Log.w("MsgKitMonitor", "魔兔埋点注册完成");
    }

    public static void initRipple(){
        // Re-init requests from the sync facade go to MessageDataReInitHandler, and session sync
        // goes to ListenerRegistry.
        MessageSyncFacade.getInstance().registerReInitHandler(new MessageDataReInitHandler());
        MessageSyncFacade.getInstance().registerSyncSessionHandler(new ListenerRegistry());
        RippleManager.setRippleDatabaseModelConverter(new RippleModelConverter() {

            @Override
            public void messageModelConvert(MessageModel messageModel) {
                if(messageModel != null && messageModel.getBody() != null &&
                        messageModel.getBody().getLayoutData() != null){
                    Map<String,Object> map = messageModel.getBody().getLayoutData();
                    Object cardTypeObj = map.get("cardType");
                    if(cardTypeObj == null){
                        cardTypeObj = map.get("card");
                    }
                    // Integer.MIN_VALUE marks "not found", so a card type of exactly MIN_VALUE is
                    // never set.
                    int cardType = Integer.MIN_VALUE;
                    try {
                        if(cardTypeObj instanceof String) {
                            cardType = Integer.valueOf((String) cardTypeObj);
                        }
                    }catch (Exception e){
                        cardType = Integer.MIN_VALUE;
                    }

                    if(cardType != Integer.MIN_VALUE) {
                        messageModel.setCardType(cardType);
                    }
                }

            }

            @Override
            public void sessionModelConvert(SessionModel sessionModel) {
                if(sessionModel != null && sessionModel.getTarget() != null){
                    int targetAccountType = ValueUtil.getInteger(sessionModel.getTarget(),"userAccountType");
                    String targetAccountId = ValueUtil.getString(sessionModel.getTarget(),"targetId");
                    sessionModel.setTargetAccountType(targetAccountType);
                    sessionModel.setTargetAccountId(targetAccountId);
                }
            }

        });
    }
}
