/*
 * Tracks, per string key, which video players currently own playback, so that a new player either
 * pauses the old one or is refused. The companion keeps a map of managers, and createManager must
 * run for a key before the other calls do anything; for an unknown key they do nothing or return
 * false. In each manager the first list entry decides the state: the list holds either one
 * non-preview player or any number of preview players added together. The pause and resume calls
 * set the paused flag that wasPaused reports, while isPaused reads the first player's
 * playWhenReady instead.
 */
package com.ebay.kr.ralmelix.benchmarkable.ad

import com.ebay.kr.ralmelix.benchmarkable.ad.info.PlayerViewInfo
import logging.AppLogger

/**
 * 실제 재생하고 있는 플레이어의 정보를 가진 객체.
 * 일시정지, 재생, 릴리즈 등에 대한 여부를 판별하기 위해 사용한다.
 */
class CurrentPlayerManager {
    /**
     * Null when nothing is held. Removal resets it to null rather than leaving an empty list, so
     * firstOrNull and the null check in tryPlay treat both cases the same.
     */
    private var playerViewInfos: MutableList<PlayerViewInfo>? = null
    /**
     * Written only by the companion pause and resume calls and read only by wasPaused; it is not
     * kept in step with the players' own playWhenReady.
     */
    private var paused = true

    /**
     * 저장된 첫 번째 player가 없거나, preview 아이템이거나, playWhenReady가 false일 때에는 true다.
     *
     * 아니면 false
     */
    private fun isPaused(): Boolean {
        val firstCurrentPlayerViewInfo = playerViewInfos?.firstOrNull()
        return (firstCurrentPlayerViewInfo == null || firstCurrentPlayerViewInfo.isPreview) || !firstCurrentPlayerViewInfo.player.playWhenReady
    }

    /**
     * playerViewInfos(playerViewInfos)가 playerViewInfo를 포함하고 있는지 알려주는 함수.
     *
     * @param playerViewInfo 확인을 원하는 player의 아이템 정보
     * @return playerViewInfos 가 playerViewInfo를 포함하고 있다면 true, 아닐 경우 false를 리턴한다.
     */
    private fun containsPlayerViewInfo(playerViewInfo: PlayerViewInfo) = playerViewInfos?.contains(playerViewInfo) == true

    private fun pauseAll() {
        playerViewInfos?.forEach { it.player.pause() }
    }

    private fun pausePreviousPlayers(playerViewInfo: PlayerViewInfo) {
        // Runs only when the incoming info is not already first in the list. It then pauses every
        // held player and marks its clip inactive, so playAll skips that player unless needsResume
        // is set. A non-null list always has at least one entry, so get(0) does not throw.
        if (playerViewInfos?.get(0)?.equals(playerViewInfo) != true) {
            playerViewInfos?.forEach {
                it.player.pause()
                it.clipInfo?.isActive = false
                AppLogger.d("[playerInfo] playerViewInfo setting prevPlayerViewInfo is $it")
            }
        }
    }

    private fun playAll() {
        AppLogger.d("[playerInfo] playAll currentPlayerViewInfos is $playerViewInfos")
        playerViewInfos?.forEach {
            // Only players whose clip is still active or that are flagged needsResume are
            // restarted, and the flag is cleared so each one resumes once.
            if ((it.clipInfo?.isActive == true) || it.needsResume) {
                it.player.play()
                it.needsResume = false
            }
        }
    }

    private fun releaseAll() {
        playerViewInfos?.forEach {
            it.player.pause()
            it.player.release()
        }
        playerViewInfos = null
    }

    private fun releasePlayerViewInfo(playerViewInfo: PlayerViewInfo) {
        playerViewInfo.player.pause()
        // Drops every equal entry, duplicates included; the player is only paused here, not
        // released as in releaseAll.
        playerViewInfos?.removeAll { it == playerViewInfo }
        if (playerViewInfos?.isEmpty() == true) {
            playerViewInfos = null
        }
    }

    private fun setCurrentPlayerViewInfo(playerViewInfo: PlayerViewInfo) {
        pausePreviousPlayers(playerViewInfo)
        playerViewInfos = mutableListOf(playerViewInfo)
        AppLogger.d("[playerInfo] playerViewInfo setting currentPlayerViewInfo is $playerViewInfo")
    }

    /**
     * 재생을 시도할 player 아이템의 정보에 따라 재생이 가능한지 판별하는 함수.
     * preview가 아닌 아이템의 재생이 가능한 경우, 현재 재생중이던 player를 pause하고 해당 아이템의 player와 뷰 정보를 저장한다.
     * preview 아이템은 이전에 저장된 preview 아이템들과 함께 저장되며, 이전에 저장된 아이템이 preview가 아니면 모두 지운다.
     *
     * @param playerViewInfo 재생을 시도할 player 아이템의 정보
     * @return true일 경우 해당 player의 재생이 가능 하고, false는 불가.
     */
    fun tryPlay(playerViewInfo: PlayerViewInfo): Boolean {
        val firstCurrentPlayerViewInfo = playerViewInfos?.firstOrNull()
        // A non-preview player is first and set to play: an incoming preview is refused, and a
        // non-preview replaces it only if the current one is interruptible.
        return if ((firstCurrentPlayerViewInfo != null && !firstCurrentPlayerViewInfo.isPreview) && firstCurrentPlayerViewInfo.player.playWhenReady) {
            if (playerViewInfo.isPreview) {
                return false
            } else {
                if (!firstCurrentPlayerViewInfo.isInterruptible) {
                    return false
                }
                pausePreviousPlayers(playerViewInfo)
                playerViewInfos = mutableListOf(playerViewInfo)
                return true
            }
        } else {
            if (!playerViewInfo.isPreview) {
                pausePreviousPlayers(playerViewInfo)
                playerViewInfos = mutableListOf(playerViewInfo)
                return true
            }

            // A stopped non-preview entry is dropped so that previews never share the list with
            // it; for example, [stopped ad] plus preview P becomes [P], while [P1] plus P2 becomes
            // [P1, P2].
            if (firstCurrentPlayerViewInfo != null && !firstCurrentPlayerViewInfo.isPreview) {
                playerViewInfos = null
            }

            playerViewInfos?.add(playerViewInfo)
            if (playerViewInfos == null) {
                playerViewInfos = mutableListOf(playerViewInfo)
            }
            return true
        }
    }

    companion object {
        private val managers: MutableMap<String, CurrentPlayerManager> = mutableMapOf()
        const val DEFAULT_KEY: String = "DEFAULT_KEY_CURRENT_PLAYER_MANAGER"

        fun tryPlay(key: String, playerViewInfo: PlayerViewInfo): Boolean = managers[key]?.tryPlay(playerViewInfo) ?: false

        /**
         * An unknown key gives false, the same answer as for a player that is playing.
         */
        fun isPaused(key: String): Boolean = managers[key]?.isPaused() ?: false

        fun containsPlayerViewInfo(key: String, playerViewInfo: PlayerViewInfo): Boolean = managers[key]?.containsPlayerViewInfo(playerViewInfo) ?: false

        fun pauseDefaultPlayer() {
            AppLogger.d("[playerInfo] pauseCurrentPlayer is called")
            managers[DEFAULT_KEY]?.let {
                it.pauseAll()
                it.paused = true
            }
        }

        fun pausePlayer(key: String) {
            AppLogger.d("[playerInfo] pauseCurrentPlayer is called by $key")
            managers[key]?.let {
                it.pauseAll()
                it.paused = true
            }
        }

        fun createManager(key: String) {
            // An existing manager is kept, so repeated calls do not reset its list or its paused
            // flag.
            if (managers[key] == null) {
                managers[key] = CurrentPlayerManager()
            }
        }

        fun removeManager(key: String) {
            // Every held player is paused and released, so those players cannot be played again
            // through this manager.
            managers.remove(key)?.releaseAll()
        }

        fun releasePlayerViewInfo(key: String, playerViewInfo: PlayerViewInfo) {
            managers[key]?.releasePlayerViewInfo(playerViewInfo)
        }

        fun resumeDefaultPlayer() {
            AppLogger.d("[playerInfo] resumeCurrentPlayer is called")
            managers[DEFAULT_KEY]?.let {
                it.playAll()
                it.paused = false
            }
        }

        fun resumePlayer(key: String) {
            AppLogger.d("[playerInfo] resumeCurrentPlayer is called by $key")
            managers[key]?.let {
                it.playAll()
                it.paused = false
            }
        }

        fun setCurrentPlayer(key: String, playerViewInfo: PlayerViewInfo) {
            AppLogger.d("[playerInfo] setting CurrentPlayer to $playerViewInfo is called by $key")
            managers[key]?.setCurrentPlayerViewInfo(playerViewInfo)
        }

        /**
         * A new manager starts at true; an unknown key gives false.
         */
        fun wasPaused(key: String): Boolean {
            AppLogger.d("[playerInfo] wasPausedOfCurrentPlayerManagerInMap is called by $key, and wasPaused is ${managers[key]?.paused}")
            return managers[key]?.paused ?: false
        }
    }
}
