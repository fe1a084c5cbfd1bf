package com.ebay.kr.ralmelix.welmetec.viewholders

// The smile delivery result list's holders (com.ebay.kr.gmarket.welmetec.viewholders) under the package the
// category list screen and its adapters import them from.

typealias WelmeTecAddressViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecAddressViewHolder

typealias WelmeTecEmptySpaceForSmallCategoryViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecEmptySpaceForSmallCategoryViewHolder

typealias WelmeTecEmptyViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecEmptyViewHolder

typealias WelmeTecFilterToolViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFilterToolViewHolder

typealias WelmeTecFooterViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFooterViewHolder

typealias WelmeTecFreeBannerViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFreeBannerViewHolder


typealias WelmeTecMiniShopBannerViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMiniShopBannerViewHolder

typealias WelmeTecMoreViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMoreViewHolder

typealias WelmeTecNoSearchResultViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecNoSearchResultViewHolder

typealias WelmeTecPromotionBannerViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecPromotionBannerViewHolder

typealias WelmeTecSearchResultNotiViewHolder = com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecSearchResultNotiViewHolder
