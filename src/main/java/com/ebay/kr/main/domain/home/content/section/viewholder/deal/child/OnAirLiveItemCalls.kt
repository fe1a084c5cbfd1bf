package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.content.Context
import deliverytag.DeliveryTagMapper
import deliverytag.VipDeliveryTags
import uri.UriHandler

/** Opens the page this handler resolved (the on-air card's link): [UriHandler.open]. */
fun UriHandler.start(context: Context): Boolean = open(context)

/** The delivery tag row of a card's tag texts, one text tag each ([DeliveryTagMapper.createTagEntityFromStrings]). */
fun DeliveryTagMapper.toDeliveryTags(tags: List<String>?): VipDeliveryTags = createTagEntityFromStrings(tags)
