package com.ebay.kr.smiledelivery.home.data

import goodsinfo.BenefitInfo

/**
 * One benefit entry of a smile delivery goods item (the response's `benefits` list), handed to
 * the benefit binder as a [BenefitInfo]. The item page reads no field of it itself.
 */
class BenefitModel : BenefitInfo
