package id

/**
 * Where the IM reports a piece of its screen state: [value] under [key] of the state [group]. The
 * push registry's state store holds one; the chat list reports "im_channel_state" /
 * "conversation_list_visible" as "1" when it starts (HomeWidgetLambda kind 11) and "0" when it
 * stops (ChatListVisibilityReset).
 */
fun interface StateReporter {
    fun report(group: String, key: String, value: String)
}
