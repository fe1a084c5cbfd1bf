/*
 * Gathers session updates from sync events and, when run, republishes the merged list as one
 * updateSession event of type NodeChangedTypeUpdate on the EventChannelSupport registered for the
 * identifier.
 */
package com.taobao.message.platform.eventlistener;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.sync.common.TaskContext;

import java.util.List;

public class SessionSyncHandlerTask extends BaseSyncHandlerTask<SessionModel> {

  private String identifier;

  public SessionSyncHandlerTask( Event<?> event, String identifier) {
    super(event);
    this.identifier = identifier;
  }

  /**
   * The posted event's content is mergedData. The channel returned by Module is dereferenced
   * directly, so one must be registered for the identifier before the task runs.
   */
  private void eventUpdateSession(CallContext callContext) {
    Event<List<SessionModel>> event = Event.obtain(
        EventType.NodeChangedTypeUpdate.name(),
        "updateSession",
        mergedData);
    Module.getInstance().get(EventChannelSupport.class, identifier).postEvent(event);
  }

  private void handle(CallContext callContext) {
    eventUpdateSession(callContext);
  }

  @Override
  public void execute(TaskContext taskContext) {
    // Unlike the message task, this runs with an empty batch too, posting an event whose list is
    // empty; onComplete follows the post.
    ImUtils.d(2,BaseSyncHandlerTask.TAG, "sessionSync, size = " + mergedData.size());
    CallContext callContext =  CallContext.obtain(identifier);
    handle(callContext);
    taskContext.onComplete();
  }

  @Override
  public List<SessionModel > getData(Event<?> event) {
    // Only SessionChangedTypeUpdate events named updateSessionFromSync yield data; others give
    // null, so the task starts empty.
    if (TextUtils.equals(event.type, EventType.SessionChangedTypeUpdate.name())) {
      if (TextUtils.equals(event.name, "updateSessionFromSync") && event.content != null && event.content instanceof List) {
        return (List<SessionModel>) event.content;
      }
    }
    return null;
  }

}
