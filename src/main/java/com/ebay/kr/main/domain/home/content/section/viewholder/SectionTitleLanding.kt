package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import app.home.model2.TitleComponentModel
import app.shared.trackClick
import web.WebLanding

/**
 * Opens the landing page of a section title's more link ([TitleComponentModel.landingUrl]) and
 * sends the title's click tracking; a title without a landing URL does nothing.
 */
internal fun openTitleLanding(view: View, titleArea: TitleComponentModel?) {
    val url = titleArea?.landingUrl ?: return
    WebLanding.create(view.context, url).launch(view.context)
    trackClick(view, titleArea.uts)
}
