// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// converts message and session models read from the database in place (the host's view of their
// fields).
package com.taobao.message.ripple.listener;

import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;

public interface RippleModelConverter {
    void messageModelConvert(MessageModel messageModel);

    void sessionModelConvert(SessionModel sessionModel);
}
