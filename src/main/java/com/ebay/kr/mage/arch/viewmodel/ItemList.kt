/*
 * Wraps a LiveData as a view model tag, so two tags match exactly when their wrapped LiveData
 * objects are equal.
 */
package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.LiveData

class ItemList constructor(val items: LiveData<*>) : MageViewModelTag {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemList) return false

        return items == other.items
    }

    /**
     * Hashes the same single field equals compares.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "List(items=$items)"
    }

}
