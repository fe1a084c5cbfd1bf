package com.ebay.kr.main.domain.home.content.top.data

/**
 * Declaration order fixes the ordinals: L is 0 and E is 1.
 */
enum class ActionType { L, E;

    companion object {
        /** [E] under the name the home's top reads it by: the sponsor is an exposure. */
        val EXPOSURE: ActionType
            get() = E
    }
}
