package converter;

import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the messaging SDK's stored message (MessageModel) and the message the platform
 * hands out (MessageDO): codes, sender and receiver, times, summary and description, the body's
 * template, layout data, read status and extension, the message's extension, extra attributes and
 * local data. A null message or list converts to null.
 */
public final class MessageConverter {

    private MessageConverter() {
    }

    /** The platform message of a stored message of the given identifier. */
    public static MessageDO toMessageDO(MessageModel model, String identifier) {
        if (model == null) {
            return null;
        }
        MessageDO messageDO = new MessageDO();
        messageDO.messageCode = model.getMessageCode();
        messageDO.conversationCode = model.getSessionCode();
        messageDO.senderAccountType = model.getSenderAccountType();
        messageDO.senderId = model.getSenderId();
        messageDO.receiverAccountType = model.getReceiverAccountType();
        messageDO.receiverId = model.getReceiverId();
        messageDO.sendTime = model.getSendTime();
        messageDO.serverTime = model.getServerTime();
        messageDO.summary = model.getSummary();
        messageDO.desc = model.getDesc();
        messageDO.messageDataType = model.getType();
        messageDO.generateFromLocal = model.getGenerateFromLocal();
        messageDO.extendData = model.getExt();
        messageDO.extraAttr = model.getExtraAttr();
        messageDO.localData = model.getLocalData();
        // Sent (true) when the identifier's user sent it.
        messageDO.direction = identifier != null && identifier.equals(model.getSenderId());
        ChatMessageBody body = model.getBody();
        if (body != null) {
            messageDO.readStatus = body.getReadStatus();
            messageDO.templateData = body.getTemplateData();
            messageDO.layoutData = body.getLayoutData();
            messageDO.bodyExt = body.getExt();
        }
        return messageDO;
    }

    /** The same as toMessageDO(model, identifier). */
    public static MessageDO convert(MessageModel model, String identifier) {
        return toMessageDO(model, identifier);
    }

    /** The stored form of a platform message. */
    public static MessageModel toMessageModel(MessageDO messageDO) {
        if (messageDO == null) {
            return null;
        }
        MessageModel model = new MessageModel();
        model.setMessageCode(messageDO.messageCode);
        model.setSessionCode(messageDO.conversationCode);
        model.setSenderAccountType(messageDO.senderAccountType);
        model.setSenderId(messageDO.senderId);
        model.setReceiverAccountType(messageDO.receiverAccountType);
        model.setReceiverId(messageDO.receiverId);
        model.setSendTime(messageDO.sendTime);
        model.setServerTime(messageDO.serverTime);
        model.setSummary(messageDO.summary);
        model.setDesc(messageDO.desc);
        model.setType(messageDO.messageDataType);
        model.setGenerateFromLocal(messageDO.generateFromLocal);
        model.setExt(messageDO.extendData);
        model.setExtraAttr(messageDO.extraAttr);
        model.setLocalData(messageDO.localData);
        ChatMessageBody body = new ChatMessageBody();
        body.setReadStatus(messageDO.readStatus);
        body.setTemplateData(messageDO.templateData);
        body.setLayoutData(messageDO.layoutData);
        body.setExt(messageDO.bodyExt);
        model.setBody(body);
        return model;
    }

    /** The stored forms of platform messages, in order (null for a null list). */
    public static List<MessageModel> toMessages(List<MessageDO> messages) {
        return convert(messages);
    }

    /** The stored forms of platform messages, in order (null for a null list). */
    public static ArrayList<MessageModel> convert(List<MessageDO> messages) {
        if (messages == null) {
            return null;
        }
        ArrayList<MessageModel> models = new ArrayList<>();
        for (MessageDO messageDO : messages) {
            MessageModel model = toMessageModel(messageDO);
            if (model != null) {
                models.add(model);
            }
        }
        return models;
    }
}
