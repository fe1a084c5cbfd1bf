package com.ebay.kr.main.common.widget

import app.ui.binding.BottomButtonBinding

// BottomComponentButton writes the binding's value fields directly, so each of these setters ends
// with a full refresh (invalidateAll) that carries those writes to the views as well.

/** The page counter's current page (the binding's colorResId slot; -1 shows the arrow). */
var BottomButtonBinding.component: Int?
    get() = colorResId
    set(value) {
        colorResId = value
        invalidateAll()
    }

var BottomButtonBinding.isEnabled: Boolean?
    get() = enabledFlag
    set(value) {
        setEnabled(value)
        invalidateAll()
    }

var BottomButtonBinding.isVisible: Boolean?
    get() = visibleFlag
    set(value) {
        setVisible(value)
        invalidateAll()
    }

/** Open state: picks the up/down arrow and the open/close text (the binding's selectedFlag). */
var BottomButtonBinding.isExpand: Boolean
    get() = selectedFlag == true
    set(value) {
        selectedFlag = value
        invalidateAll()
    }
