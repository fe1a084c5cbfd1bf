package com.ebay.kr.mage.common.extension

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Readies a compose view that sits in a list row for composition: when the row's window has no
 * lifecycle (or saved state) owner in its view tree, the hosting activity becomes the view's own.
 * Called once the view is attached, before setContent.
 */
fun ComposeView.setupComposeView() {
    val activity = context.findActivity() ?: return
    if (findViewTreeLifecycleOwner() == null) {
        setViewTreeLifecycleOwner(activity)
    }
    if (findViewTreeSavedStateRegistryOwner() == null) {
        setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)
    }
}
