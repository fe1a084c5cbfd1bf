package com.ralmelix.elbenix.im.message.detail

/**
 * 입력한 텍스트를 전송한다.
 */
internal data class SendText(
    val text: String,
) : DetailListener
