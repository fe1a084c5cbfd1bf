package com.ebay.kr.main.domain.home.content.section.viewholder

import com.ebay.kr.gmarket.databinding.DealLiveAChildBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView

/**
 * The delivery tag row under the live-deal card's price (layout deal_live_a_child,
 * delivery_tags_view). It stands here rather than as a field of the built binding because its
 * view class joins the build only with the rest of the card info.
 */
internal val DealLiveAChildBinding.deliveryTagsView: DeliveryTagsView
    get() = root.findViewById(R.id.delivery_tags_view)
