package com.ralmelix.elbenix.im.message.detail

/**
 * 드래프트 텍스트를 갱신한다.
 */
internal data class UpdateDraft(
    val text: String,
) : DetailListener
