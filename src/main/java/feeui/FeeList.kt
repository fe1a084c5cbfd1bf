package feeui

import deliverytag.VipDeliveryTags

/** The additional-fee tags of an item card, as the delivery tags view holds them. */
typealias FeeList = VipDeliveryTags
