// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// converts a session model read from the database in place (the host's view of its fields).
package com.taobao.message.ripple.listener;

import com.taobao.message.orm_common.model.SessionModel;

public interface RippleModelConverter {
    void sessionModelConvert(SessionModel sessionModel);
}
