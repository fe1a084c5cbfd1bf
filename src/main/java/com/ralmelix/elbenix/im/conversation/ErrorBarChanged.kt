/*
 * Carries the new load-error bar state for the conversation list.
 */
package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState

data class ErrorBarChanged(val errorBar: ChatLoadErrorBarState)
