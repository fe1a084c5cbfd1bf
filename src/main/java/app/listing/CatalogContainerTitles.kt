package app.listing

/**
 * The container's title segments joined as one text ([ItemCardWithCatalogContainerData.titleText]),
 * under the getter name the catalog header calls.
 */
fun ItemCardWithCatalogContainerData.getTitleText(): String = titleText
