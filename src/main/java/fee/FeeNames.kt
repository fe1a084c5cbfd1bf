package fee

import app.display.image.ImageDisplayText

/**
 * One additional-fee tag of an item card: its first display text and its image, the pair the
 * item page's delivery-tag binders build (AdditionalFeesBinder, BindThumbnailAction).
 */
typealias FeeItem = ImageDisplayText

/** A fee tag of the related-item cards: the same text-and-image pair. */
typealias FeeLabelItem = ImageDisplayText
