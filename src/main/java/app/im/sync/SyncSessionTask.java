/*
 * Background job that turns a batch of synced sessions into at most one notification. It scans the
 * sessions for the newest qualifying unread one and rebuilds a summary message from that session's
 * data and target. It then posts the message list, together with the original session list, as a
 * notification event on the event channel for the context's sessionKey.
 */
package app.im.sync;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class SyncSessionTask extends BaseMsgRunnable {
    public final SyncContext2 context;
    public final ArrayList sessions;
    public final long sinceTime;

    public SyncSessionTask(SyncContext2 context, ArrayList sessions, long sinceTime) {
        super();
        this.context = context;
        this.sessions = sessions;
        this.sinceTime = sinceTime;
    }

    @Override
    public final void execute() {
        SyncContext2 context = this.context;
        ArrayList sessions = this.sessions;
        // An empty batch returns at once and posts nothing.
        if (sessions.size() <= 0) {
            return;
        }
        ArrayList arrayList = new ArrayList(sessions.size());
        long latestTime = 0;
        SessionModel latestSession = null;
        // Picks the unread session with the newest view time after sinceTime
        for (int index = 0; index < sessions.size(); index++) {
            SessionModel sessionModel = (SessionModel) sessions.get(index);
            // A session qualifies only if isRead is false (true is passed as the default), it has
            // a non-empty lastMessageId and content, and its viewModifyTime is later than
            // sinceTime. The time comparison is strict, so with times 50, 80, 80 and sinceTime 40
            // the first session at 80 wins.
            if (!ValueUtil.getBoolean(sessionModel.getSessionData(), "isRead", true) && !TextUtils.isEmpty(ValueUtil.getString(sessionModel.getSessionData(), "lastMessageId")) && !TextUtils.isEmpty(ValueUtil.getString(sessionModel.getSessionData(), "content")) && ValueUtil.getLong(sessionModel.getSessionData(), "viewModifyTime") > this.sinceTime && (latestTime == 0 || latestTime < ValueUtil.getLong(sessionModel.getSessionData(), "viewModifyTime"))) {
                latestTime = ValueUtil.getLong(sessionModel.getSessionData(), "viewModifyTime");
                latestSession = sessionModel;
            }
        }
        if (latestSession != null) {
            // The message is built only from fields stored on the session: session code, message
            // code from lastMessageId, summary from content, and the sender taken from the target.
            MessageModel messageModel = new MessageModel();
            String lastMessageId = ValueUtil.getString(latestSession.getSessionData(), "lastMessageId");
            String content = ValueUtil.getString(latestSession.getSessionData(), "content");
            messageModel.setSessionCode(latestSession.getSessionCode());
            messageModel.setMessageCode(new Code(lastMessageId));
            messageModel.setSummary(content);
            messageModel.setSenderId(ValueUtil.getString(latestSession.getTarget(), "targetId"));
            messageModel.setSenderAccountType(ValueUtil.getInteger(latestSession.getTarget(), "userAccountType"));
            ChatMessageBody chatMessageBody = new ChatMessageBody();
            // The body is marked with read status 0 to match the unread session it came from.
            chatMessageBody.setReadStatus(0);
            messageModel.setBody(chatMessageBody);
            // The session title is carried in the ext map under nickName.
            HashMap map = new HashMap();
            map.put("nickName", ValueUtil.getString(latestSession.getSessionData(), "title"));
            messageModel.setExt(map);
            arrayList.add(messageModel);
        }
        // Nothing is posted when no session qualified, so listeners never receive an empty list.
        if (arrayList.size() > 0) {
            ImUtils.log3(1, "SyncSession", ImUtils.concatWithNewline("post notification event,message list size = ", arrayList.size()));
            Event event = new Event();
            event.type = EventType.NotificationEventType.name();
            event.content = arrayList;
            // arg3 carries the whole input batch, not only the chosen session.
            event.arg3 = sessions;
            com.taobao.message.kit.core.Module.getInstance().get(EventChannelSupport.class, context.sessionKey).postEvent(event);
        }
    }
}
