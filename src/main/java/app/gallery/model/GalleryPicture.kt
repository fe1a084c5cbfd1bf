/*
 * Holds a gallery entry's path, type and availability with value equality over those three fields.
 * The mutable selection flag is left out of equals, hashCode and toString.
 */
package app.gallery.model

import com.ebay.kr.picturepicker.gallery.model.GalleryPicture.GalleryType

class GalleryPicture(
    val path: String,
    val type: GalleryType = GalleryType.PICTURE,
    val isAvailable: Boolean = false
) {

    /**
     * Toggling this never moves a picture in a hash set or changes equality.
     */
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryPicture) return false
        if (path != other.path) return false
        if (type != other.type) return false
        if (isAvailable != other.isAvailable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalleryPicture(path=$path, type=$type, isAvailable=$isAvailable)"
    }

}
