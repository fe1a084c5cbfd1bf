package app.shop.viewdata

/**
 * Marks item-page sub-section data that the related-item rows read (vip's DetailSubSectionItemData.Data).
 */
interface RelatedItemDisplayTypeMappings
