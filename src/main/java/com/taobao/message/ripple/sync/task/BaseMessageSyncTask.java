package com.taobao.message.ripple.sync.task;

import com.taobao.message.kit.procotol.ProtocolInfo;
import com.taobao.message.sync.executor.inter.BaseTask;

/**
 * A sync task that works on one parsed sync message: its protocol header and body entity.
 */
public abstract class BaseMessageSyncTask extends BaseTask {
    protected ProtocolInfo data;
}
