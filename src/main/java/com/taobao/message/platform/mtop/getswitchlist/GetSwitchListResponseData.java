package com.taobao.message.platform.mtop.getswitchlist;

import com.taobao.message.common.inter.service.model.pdo.MessageSettingDO;

import java.util.List;

/** The data of a push-switch list reply: the account's switches. */
public class GetSwitchListResponseData {
    public List<MessageSettingDO> result;
}
