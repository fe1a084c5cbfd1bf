/*
 * Collects a typed batch from an event so queued tasks can be folded into one: subclasses extract
 * data in getData and process the merged list in execute.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.sdk.worker.task.IMergeTask;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSyncHandlerTask<T> implements IMergeTask<BaseSyncHandlerTask>{

  protected static final String TAG = "BaseSyncHandlerTask";

  protected List<T> mergedData = new ArrayList<>();

  /**
   * getData is called from this constructor, before subclass fields are assigned, so it may use
   * only the event; a null result means no data.
   */
  public BaseSyncHandlerTask(Event<?> event){
    List<T> data = getData(event);
    if (data != null) {
      mergedData.addAll(data);
    }
  }

  @Override
  public void mergeTask(BaseSyncHandlerTask mergeTask) {
    if (mergeTask != null) {
      if (!mergeTask.mergedData.isEmpty()) {
        mergedData.addAll(mergeTask.mergedData);
      }
    }
  }

  public abstract void execute(TaskContext taskContext);

  public abstract List<T> getData(Event<?> event);

}
