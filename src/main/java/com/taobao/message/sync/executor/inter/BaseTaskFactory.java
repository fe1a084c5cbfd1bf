/*
 * Plugin contract: isSupportType claims a BizModel, and createTasks turns a run of claimed models
 * into tasks.
 */
package com.taobao.message.sync.executor.inter;

import com.taobao.message.sync.executor.BizModel;

import java.util.List;

public interface BaseTaskFactory {

    List<BaseTask> createTasks(List<BizModel> bizDatas);

    boolean isSupportType(int namespace, int accountType, String accountId, BizModel bizModel);

}
