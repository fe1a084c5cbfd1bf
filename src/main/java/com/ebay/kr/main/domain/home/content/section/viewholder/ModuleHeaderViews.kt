package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.ItemCardInfoBinding2

/**
 * The section header's title image: the image the module header shows before its title (the view
 * its binding loads an image into and shows only with one, [ItemCardInfoBinding2.iconImage]).
 */
val ItemCardInfoBinding2.titleImage: AppCompatImageView
    get() = iconImage

/**
 * The section header's "more" button: the clickable area the module header shows or hides as a
 * whole ([ItemCardInfoBinding2.badgeLayout], the one its binding gives a click listener).
 */
val ItemCardInfoBinding2.moreButton: View
    get() = badgeLayout
