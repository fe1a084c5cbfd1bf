// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// hands a MessageChangedTypeNew event on to the node channel of each session that got new
// messages, as an event holding only the codes of that session's new messages.
package com.taobao.message.platform.eventlistener.forward;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.platform.eventlistener.NodeEventChannelSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageChangedTypeNewOnlyCodeForward implements EventListener {
    private final String mIdentifier;

    public MessageChangedTypeNewOnlyCodeForward(String identifier) {
        this.mIdentifier = identifier;
    }

    @Override
    public void onEvent(Event<?> event) {
        if (!EventType.MessageChangedTypeNew.name().equals(event.type) || !(event.content instanceof List)) {
            return;
        }
        Map<Code, List<Code>> codesBySession = new LinkedHashMap<>();
        for (Object item : (List<?>) event.content) {
            if (item instanceof MessageModel) {
                MessageModel message = (MessageModel) item;
                Code sessionCode = new Code(message.getSessionId());
                List<Code> codes = codesBySession.get(sessionCode);
                if (codes == null) {
                    codes = new ArrayList<>();
                    codesBySession.put(sessionCode, codes);
                }
                codes.add(message.getMessageCode());
            }
        }
        NodeEventChannelSupport channel = Module.getInstance().get(NodeEventChannelSupport.class, mIdentifier);
        if (channel == null) {
            return;
        }
        for (Map.Entry<Code, List<Code>> entry : codesBySession.entrySet()) {
            Event e = event.clone();
            e.content = entry.getValue();
            channel.postEvent(entry.getKey(), e);
        }
    }
}
