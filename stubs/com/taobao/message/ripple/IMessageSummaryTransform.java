// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// turns a message about to be sent into the summary its conversation shows, by template type.
package com.taobao.message.ripple;

public interface IMessageSummaryTransform {
    /** The summary of [message] (a message model), or an empty one to keep the message's own. */
    String getSummary(Object message, Object context);
}
