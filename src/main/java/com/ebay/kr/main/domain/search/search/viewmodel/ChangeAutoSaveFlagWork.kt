/*
 * Asks the repository to flip the keyword auto-save setting and reports each failure, thrown or
 * false, as an autoSaveChangeFailed event.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import com.ebay.kr.main.domain.search.search.event.SearchEvents

internal suspend fun changeAutoSaveFlagWork(model: SearchViewModel) {
    val isSuccess = try {
        // Requests the opposite of the current state: saving on sends "off", saving off sends
        // "on".
        val switchFlag = if (model.isKeywordSaveOn()) "off" else "on"
        model.repository.updateAutoSave(switchFlag)
    } catch (e: Exception) {
        model.postEvent(SearchEvents.autoSaveChangeFailed())
        // Returning here skips the local state update after a thrown request.
        return
    }
    try {
        if (isSuccess) {
            model.updateKeywordSaveOnOff(false)
        } else {
            model.postEvent(SearchEvents.autoSaveChangeFailed())
        }
    } catch (e: Exception) {
        model.postEvent(SearchEvents.autoSaveChangeFailed())
    }
}
