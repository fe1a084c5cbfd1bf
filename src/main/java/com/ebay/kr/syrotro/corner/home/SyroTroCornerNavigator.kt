package com.ebay.kr.syrotro.corner.home

import android.content.Context

/**
 * Opens the live-commerce corner screen ([SyroTroCornerActivity]): its companion, as the player's
 * "see all" button and the corner URL executor start it.
 */
interface SyroTroCornerNavigator {
    fun start(context: Context)
}
