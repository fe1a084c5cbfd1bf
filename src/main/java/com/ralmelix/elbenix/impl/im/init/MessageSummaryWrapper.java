package com.ralmelix.elbenix.impl.im.init;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.IMessageSummaryTransform;

import converter.MessageConverter;

/**
 * Summary transform selected by [kind]:
 * - 0     : returns the fixed summary string held in [delegate].
 * - other : converts the [MessageModel] into a [MessageDO] via [MessageConverter] and
 *   delegates to the [IMessageSummaryTransform] held in [delegate].
 */
public final class MessageSummaryWrapper implements IMessageSummaryTransform {

    public final int kind;
    public final Object delegate;

    public MessageSummaryWrapper(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public String getSummary(final Object message, final Object context) {
        switch (this.kind) {
            case 0:
                // For kind 0 the delegate must be a String; anything else throws
                // ClassCastException.
                return (String) delegate;
            default:
                // Every kind other than 0 takes this path. The message must be a MessageModel and
                // the context a non-null CallContext, whose identifier is passed to the converter.
                MessageModel messageModel = (MessageModel) message;
                CallContext callContext = (CallContext) context;
                MessageDO msgDO = MessageConverter.convert(messageModel, callContext.getIdentifier());
                // The delegate receives the converted MessageDO, not the original model.
                return ((IMessageSummaryTransform) delegate).getSummary(msgDO, callContext);
        }
    }
}
