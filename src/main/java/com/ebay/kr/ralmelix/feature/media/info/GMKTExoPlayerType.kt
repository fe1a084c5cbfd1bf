/*
 * Enumerates two player types, Common and Shorts, with no extra data.
 */
package com.ebay.kr.ralmelix.feature.media.info

enum class GMKTExoPlayerType {
    Common,
    Shorts,
}
