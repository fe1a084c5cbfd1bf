package feelabel

import deliverytag.VipDeliveryTags

/** The additional-fee tags of a related-item card, as the delivery tags view holds them. */
typealias FeeLabelData = VipDeliveryTags
