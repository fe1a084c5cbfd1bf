/*
 * Feeds a batch of synced messages into the tree engine and republishes the resulting content
 * nodes as a new-message event. handle builds an EventNodeData of type 2, wraps it in task 10001
 * for the IM node, and runs it on the TreeEngine registered for the identifier, with
 * MessageSyncScheduler as scheduler. When onData delivers a non-empty node list, a background
 * runnable builds a MessageChangedTypeNew event, copies arg1, arg2 and arg3 from the source event,
 * and posts it on that identifier's EventChannelSupport.
 */
package com.taobao.message.platform.eventlistener;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public class NewMessageArriveFromSyncHandler {

  private static final String TAG = "NewMessageArriveFromSyncHandler";

  private String mIdentifier;

  /**
   * Source event whose arg1, arg2 and arg3 are carried over to the posted event; when it is null
   * they are not copied.
   */
  private Event event;

  public NewMessageArriveFromSyncHandler(String identifier, Event event) {
    this.mIdentifier = identifier;
    this.event = event;
  }

  public void handle(List<MessageModel> messageModelList) {
    CallContext callContext = CallContext.obtain(mIdentifier);
    EventNodeData nodeData = new EventNodeData<List<MessageModel>>();
    nodeData.setType(2);
    nodeData.setContentList(messageModelList);
    Task task = Task.obtain(10001, NodeConstant.IM_NODE_CODE,
        nodeData);
    Module.getInstance().get(TreeEngine.class, mIdentifier).execute(task, new TaskObserver<List<ContentNode>>() {
      @Override
      public void onData(final List<ContentNode> data, DataInfo dataInfo) {
        // A null or empty result posts nothing.
        if (data != null && !data.isEmpty()) {
          Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
              // This local named event hides the field, which is why the source event is read
              // through NewMessageArriveFromSyncHandler.this.
              Event event = Event.obtain(EventType.MessageChangedTypeNew.name(), "newMessageFromSync", data);
              Event msgEvent = NewMessageArriveFromSyncHandler.this.event;
              if (msgEvent != null) {
                event.arg1 = msgEvent.arg1;
                event.arg2 = msgEvent.arg2;
                event.arg3 = msgEvent.arg3;
              }
              EventChannelSupport eventChannelSupport = Module.getInstance().get(EventChannelSupport.class, getIdentifier(NewMessageArriveFromSyncHandler.this));
              // If no channel is registered for the identifier nothing is posted; otherwise the
              // channel is looked up again and the event posted on it.
              if (eventChannelSupport != null) {
                ImUtils.d(2,"EventChannelSupport", "NewMessageArriveFromSyncHandler-EventChannelSupport hashCode: " + eventChannelSupport.hashCode() + "mIdentifier: " + getIdentifier(NewMessageArriveFromSyncHandler.this));
                Module.getInstance().get(EventChannelSupport.class, getIdentifier(NewMessageArriveFromSyncHandler.this)).postEvent(event);
              }
            }
          });
        }
      }

      // Errors and completion are not acted on; only onData can post an event.
      @Override
      public void onError(String s, String s1, Object o) {

      }

      @Override
      public void onCompleted() {

      }
    }, new MessageSyncScheduler(), callContext);

  }

  public static Event getEvent(NewMessageArriveFromSyncHandler handler){
    return handler.event;
  }

  public static String getIdentifier(NewMessageArriveFromSyncHandler handler){
    return handler.mIdentifier;
  }
}
