package com.ebay.kr.main.domain.search.search.ui.compose.image

/**
 * 이미지 가져오기 콜백 [onFetchImage]를 실행한다.
 */
internal suspend fun fetchImageOnce(onFetchImage: () -> Unit) {
    // Runs the callback directly; nothing here suspends.
    onFetchImage()
}
