package app.entity

/**
 * One row of an item page's additional information block (title, content, divider, detail text
 * or image, info box, more-landing link, button); the block renders each by its type.
 */
interface AdditionalInfoItemDataInterface
