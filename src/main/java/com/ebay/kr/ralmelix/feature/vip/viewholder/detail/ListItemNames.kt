package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import app.ui.binding.ProductItemBinding
import com.ralmelix.elbenix.impl.im.accs.AccsMainDispatcher

/*
 * Members that ListItem's branches read under names their owners do not use.
 */

/**
 * The module header's shortcut image url (kind 4): the binding keeps it in soldOutText, which its
 * dirty bit 4 loads into the arrow image.
 */
internal var ProductItemBinding.shortcutImageUrl: String?
    get() = soldOutText
    set(value) {
        soldOutText = value
    }

/** The binding's dirty bits (kind 4 raises bit 4 under the binding's lock). */
internal var ProductItemBinding.dirtyFlags: Long
    get() = mDirtyFlags
    set(value) {
        mDirtyFlags = value
    }

/** Posts [task] to the main thread (kind 17: the alias operation's outcome), as [AccsMainDispatcher.k] does. */
internal fun AccsMainDispatcher.post(task: () -> Unit) = k(task)

/**
 * The compose row's intent processor (the screen's view model it was built with, null when the row
 * was built without one), as the cart recommender's item tracking (kind 7) hands it the ATS
 * impression.
 */
internal val app.tracking.view.TrackingComposeViewHolder.viewModel: plugin.Initializer?
    get() = intentProcessor

/** The area code of a tapped view's tracking (kind 23 sets it as the effect's listener). */
internal var tracking.AreaBuilder.listener: com.ebay.kr.montelena.TitleBuilder?
    get() = areaCode
    set(value) {
        areaCode = value
    }

/** Sends the tap's tracking now (kind 23's effect.play()). */
internal fun tracking.AreaBuilder.play() = send()
