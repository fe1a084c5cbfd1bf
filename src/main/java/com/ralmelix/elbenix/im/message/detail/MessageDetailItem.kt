package com.ralmelix.elbenix.im.message.detail

/**
 * An item of the message detail's data: a message row of the detail state, or what loading the
 * chat entry gives (the resolved context, or the failure).
 */
interface MessageDetailItem
