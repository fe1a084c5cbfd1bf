package deliverytags

/** The delivery tags a `DeliveryTagsView` shows: [deliverytag.VipDeliveryTags] (a product summary of tag items). */
typealias DeliveryTagsModel = deliverytag.VipDeliveryTags
