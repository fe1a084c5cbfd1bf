package com.ralmelix.elbenix.im.message.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// 하단으로 돌아오면 새 메시지 미리보기를 닫는다.
internal suspend fun State<Boolean>.collectAwayPreview(
    newMessagePreview: MutableState<NewMessagePreview?>,
) {
    // Suspends until cancelled; snapshotFlow skips equal consecutive values, so only changes
    // arrive.
    snapshotFlow { value }.collect { away ->
        if (!away) newMessagePreview.value = null
    }
}
