/*
 * Values written through put or putAll are stored with leading and trailing whitespace trimmed,
 * because putAll sends each entry through put; size, values and containsValue just defer to
 * ConcurrentHashMap.
 */
package com.ebay.kr.mage.common.util

import java.util.concurrent.ConcurrentHashMap

internal class TrimmingConcurrentHashMap<K> : ConcurrentHashMap<K, String>() {
    override fun put(
        key: K,
        value: String,
    ): String? {
        // For example, putting "  abc " stores "abc" and returns the old, already trimmed value or
        // null.
        return super.put(key, value.trim())
    }

    override fun putAll(from: Map<out K, String>) {
        from.forEach { (key, value) ->
            put(key, value)
        }
    }

    override val size: Int
        get() = super.size
    override val values: MutableCollection<String>
        get() = super.values

    override fun containsValue(value: String): Boolean {
        return super.containsValue(value)
    }
}
