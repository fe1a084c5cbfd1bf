package com.ebay.kr.main.domain.home.content.section.viewholder.brand

import androidx.recyclerview.widget.AsyncListDiffer

/**
 * The items the brand section's tab adapter currently shows (its tab headers), under the name the
 * brand holder reads when it marks the selected tab.
 */
val <T : Any> AsyncListDiffer<T>.headers: List<T>
    get() = currentList
