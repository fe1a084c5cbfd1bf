/*
 * Four initialization phases whose ordinals follow declaration order, SYSTEM first, ETC last.
 */
package com.ebay.kr.ralmelix.belvera

enum class InitPhase {
    SYSTEM, CORE, THIRD_PARTY, ETC
}
