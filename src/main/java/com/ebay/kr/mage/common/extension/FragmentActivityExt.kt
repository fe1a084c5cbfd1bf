package com.ebay.kr.mage.common.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts [fragment] into the container [frameId] of this activity in place of what it holds,
 * committing even after the activity's state was saved (the change may then be lost on restore).
 */
fun FragmentActivity.replaceFragmentInActivityAllowingStateLoss(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.beginTransaction()
        .replace(frameId, fragment)
        .commitAllowingStateLoss()
}
