package com.ebay.kr.gmarket.premium_review.repository

import com.ebay.kr.ralmelix.premium_review.repository.FeedbackMediaApi
import com.ebay.kr.ralmelix.premium_review.repository.PremiumFeedbackApi

/** The premium review write service (evaluation point, item info, review post) under the name the DI module uses. */
typealias PremiumWriteApi = PremiumFeedbackApi

/** The review picture upload service (goods, order, site and slot fields with the file) under the name the DI module uses. */
typealias UploadImageApi = FeedbackMediaApi
