package com.taobao.message.platform.mtop.pushswitch;

import com.taobao.message.common.inter.service.model.pdo.MessageSettingDO;

import java.util.List;

/** The data of a push-switch reply: the switches as they stand after the change. */
public class PushSwitchListResponseData {
    public List<MessageSettingDO> result;
}
