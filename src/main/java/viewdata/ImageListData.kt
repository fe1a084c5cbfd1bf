package viewdata

import androidx.lifecycle.MutableLiveData
import app.diff2.DiffableItem
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse

/**
 * The item page's divided image list: its images, held live so the list shows the current ones
 * (the holder binds them to its inner list and opens the image sheet from them).
 */
class ImageListData(images: List<ItemMainImageResponse.Image>?) : DiffableItem, DetailFooterData {
    val images: MutableLiveData<List<ItemMainImageResponse.Image>?> = MutableLiveData(images)

    /** The same list when it shows the same images. */
    override fun isContentsSame(obj: Any?): Boolean =
        obj is ImageListData && obj.images.value == images.value

    /** There is one image list on a page, so any other image list is the same item. */
    override fun isItemsSame(obj: Any?): Boolean = obj is ImageListData
}
