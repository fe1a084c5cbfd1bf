package com.ralmelix.elbenix.im.message.detail

import android.net.Uri

/**
 * 선택한 이미지를 전송한다.
 */
internal data class SendImage(
    val uri: Uri,
) : DetailListener
