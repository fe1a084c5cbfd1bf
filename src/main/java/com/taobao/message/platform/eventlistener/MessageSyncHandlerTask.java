/*
 * Turns new-message sync events into a MessageModel batch and, when the task runs, hands the
 * merged batch to NewMessageArriveFromSyncHandler.
 */
package com.taobao.message.platform.eventlistener;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.sync.common.TaskContext;

import java.util.List;

public class MessageSyncHandlerTask extends BaseSyncHandlerTask<MessageModel> {

  /**
   * Kept so its arg fields can be copied onto the event posted later; mergeTask copies only data,
   * so this stays the event of the receiving task.
   */
  private Event event;

  private String identifier;

  public MessageSyncHandlerTask(Event<?> event, String identifier) {
    super(event);
    this.event = event;
    this.identifier = identifier;
  }

  @Override
  public void execute(TaskContext taskContext) {

    // An empty batch skips the handler, but onComplete is still called so completion is reported
    // either way.
    if (!mergedData.isEmpty()) {
      ImUtils.d(2,BaseSyncHandlerTask.TAG, "message sync, param size = " + mergedData.size());
      NewMessageArriveFromSyncHandler messageHandler = new NewMessageArriveFromSyncHandler(identifier, event);
      messageHandler.handle(mergedData);
    }

    taskContext.onComplete();
  }

  @Override
  public List<MessageModel> getData(Event<?> event) {
    // Only MessageChangedTypeNew events named newMessageFromSync qualify; anything else yields
    // null, which the base constructor treats as no data. The cast does not check element types.
    if (TextUtils.equals(event.type, EventType.MessageChangedTypeNew.name())) {
      if (TextUtils.equals(event.name, "newMessageFromSync") && event.content != null && event.content instanceof List) {
        return (List<MessageModel>) event.content;
      }
    }

    return null;
  }

}
