package com.ebay.kr.main.domain.home.content.section.viewholder.common

import androidx.appcompat.widget.AppCompatImageView
import com.ebay.kr.mage.common.ImageLoader
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A tab's image load as a coroutine block for Java's launch: [imageUrl] is loaded where the block
 * runs (loadImageSync blocks, so the caller launches it off the main thread) and the bitmap is set
 * on [view] on the main dispatcher; a failed load sets no image (null). The same work as the brand
 * tab holder's bindImage.
 */
class TabImageLoadTask(
    private val view: AppCompatImageView,
    private val imageUrl: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        val resource = ImageLoader.loadImageSync(view.context, imageUrl)

        withContext(DispatcherProvider.main) {
            view.setImageBitmap(resource)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}
