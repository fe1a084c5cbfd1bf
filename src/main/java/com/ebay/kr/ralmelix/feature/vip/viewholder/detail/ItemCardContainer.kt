package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

/**
 * The divided image list's holder factory under the name the list holder builds it by: kind 0
 * makes product holders, any other kind item holders.
 */
typealias ItemCardContainer = ViewHolderFactory2
