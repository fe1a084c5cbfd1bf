// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// registers the body handlers of the sync protocol's message types with ProtocolTypeMapping: a
// received or sent message (types 1 and 2) becomes a MessageModel, a session update (12) a
// SessionModel and an unread-count update (15) an UpdateReceiveMessageReadStatusBody, each read
// from the body's JSON.
package com.taobao.message.ripple.protocol;

import com.alibaba.fastjson.JSON;
import com.taobao.message.kit.procotol.ProtocolBodyHandler;
import com.taobao.message.kit.procotol.ProtocolConstant;
import com.taobao.message.kit.procotol.ProtocolTypeMapping;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.protocol.body.UpdateReceiveMessageReadStatusBody;

public final class RippleProtocolRegister {
    private RippleProtocolRegister() {
    }

    public static void registerRippleBodyHandler() {
        ProtocolTypeMapping.registerProtocolBodyHandler(ProtocolConstant.TYPE_DOWN_MESSAGE, MessageBodyHandler.class);
        ProtocolTypeMapping.registerProtocolBodyHandler(ProtocolConstant.TYPE_UP_MESSAGE, MessageBodyHandler.class);
        ProtocolTypeMapping.registerProtocolBodyHandler(ProtocolConstant.TYPE_UPDATE_SESSION, SessionBodyHandler.class);
        ProtocolTypeMapping.registerProtocolBodyHandler(ProtocolConstant.TYPE_MSG_UNREAD_UPDATE, UnreadBodyHandler.class);
    }

    public static class MessageBodyHandler implements ProtocolBodyHandler<MessageModel> {
        @Override
        public MessageModel process(String body) {
            return JSON.parseObject(body, MessageModel.class);
        }
    }

    public static class SessionBodyHandler implements ProtocolBodyHandler<SessionModel> {
        @Override
        public SessionModel process(String body) {
            return JSON.parseObject(body, SessionModel.class);
        }
    }

    public static class UnreadBodyHandler implements ProtocolBodyHandler<UpdateReceiveMessageReadStatusBody> {
        @Override
        public UpdateReceiveMessageReadStatusBody process(String body) {
            return JSON.parseObject(body, UpdateReceiveMessageReadStatusBody.class);
        }
    }
}
