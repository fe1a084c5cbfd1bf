package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.TitleComponentModel

/**
 * The title area's shortcut as the module header factories (ItemSectionFactory) read it, by
 * property name: the model's getVisibleShortcutImageUrl / getShortcutTextOrDefault (both null when
 * the shortcut has no landing URL).
 */
val TitleComponentModel.visibleShortcutImageUrl: String?
    get() = getVisibleShortcutImageUrl()

val TitleComponentModel.shortcutTextOrDefault: String?
    get() = getShortcutTextOrDefault()
