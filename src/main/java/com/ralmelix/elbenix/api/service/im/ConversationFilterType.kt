/*
 * Enumerates four conversation filter values: ALL, DIRECT_CHAT, RULE_CHAT and UNREAD.
 */
package com.ralmelix.elbenix.api.service.im

enum class ConversationFilterType {
    ALL,
    DIRECT_CHAT,
    RULE_CHAT,
    UNREAD
}
