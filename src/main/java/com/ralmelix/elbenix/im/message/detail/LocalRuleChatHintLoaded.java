/*
 * An event that carries whether the chat is a rule chat. equals compares isRuleChat alone, and
 * hashCode returns 1231 for true and 1237 for false, matching Boolean.hashCode, so equal events
 * share a hash.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class LocalRuleChatHintLoaded implements MessageDetailEvent {
    public final boolean isRuleChat;

    public LocalRuleChatHintLoaded(boolean isRuleChat) {
        this.isRuleChat = isRuleChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LocalRuleChatHintLoaded) && this.isRuleChat == ((LocalRuleChatHintLoaded) obj).isRuleChat;
    }

    @Override
    public final int hashCode() {
        if (this.isRuleChat) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "LocalRuleChatHintLoaded(isRuleChat=" + this.isRuleChat + ")";
    }
}
