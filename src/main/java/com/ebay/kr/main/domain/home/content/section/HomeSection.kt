package com.ebay.kr.main.domain.home.content.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/**
 * One item of a home section's list, keyed by [key] so its remembered state follows the item when
 * the list changes: [separator] above every item but the first ([index] 0), then [content].
 */
@Composable
fun SectionItem(
    key: Any?,
    index: Int,
    content: @Composable () -> Any?,
    separator: @Composable () -> Any?,
) {
    key(key) {
        if (index > 0) separator()
        content()
    }
}
