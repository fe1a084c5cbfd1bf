package com.ebay.kr.main.domain.search.result.viewmodel

// 트래킹 ID 목록의 앞 두 값을 전송하고, 실패는 무시
suspend fun SrpViewModel.postUxElementTracking(trackinId: List<String>?){
    try {
        val valueCd = trackinId?.get(0)
        val itemCd = trackinId?.get(1)

        repository.sendSnowWhiteTracking(
            valueCd,
            itemCd
        )
    } catch (e: Exception) {
        return
    }
}
