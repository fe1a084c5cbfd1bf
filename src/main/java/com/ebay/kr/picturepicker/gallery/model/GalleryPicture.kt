/*
 * Gallery entry holding an image URI string, its kind, whether it's usable, and selection state.
 */
package com.ebay.kr.picturepicker.gallery.model

data class GalleryPicture(
    val path: String,
    val type: GalleryType = GalleryType.PICTURE,
    val isAvailable:Boolean = false
) {
    enum class GalleryType {
        PICTURE,
        CAMERA
    }

    var selected: Boolean = false
}
