package com.ebay.kr.main.domain.home.content.top.data

/**
 * Declaration order fixes the ordinals: L is 0 and E is 1.
 */
enum class ActionType { L, E }
