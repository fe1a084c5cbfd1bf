/*
 * Acts as one function object that picks one of nine unrelated actions by an integer kind. Each
 * action casts the stored target and the invoke argument to the types it expects. The caller fixes
 * the behaviour once at construction, and invoke then runs the matching branch and returns its
 * value. UI branches return Unit, and the API-result branch returns the resolved data.
 */
package app.dispatch3

import androidx.compose.ui.semantics.contentDescription

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.result.ApiErrorResult
import app.api.result.StarGateApiResult
import com.ebay.kr.mage.ui.common.DisplayText
import app.header.SearchHeader
import app.keyword.TopRelatedKeywordItemViewData
import app.listing.ItemCardGeneralGalleryVerticalItem
import app.navigation.UrlExecutorFactory
import app.search.viewholder.TourFinderItemViewHolder
import app.ui.binding.SearchFilterBindingBase
import app.vip.tracking.DetailSectionViewHolder
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.auth.api.DataEmptyException
import com.ebay.kr.ralmelix.auth.api.InvalidSessionException
import com.ebay.kr.ralmelix.auth.api.TokenErrorType
import com.ebay.kr.ralmelix.auth.api.TokenException
import java.io.IOException
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

// Runs one of several callbacks on [target], chosen by [kind].
class ActionInvoker(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Every branch casts target and arg without checking, so pairing a kind with objects of other
     * types fails with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val s = arg as String
                // A null bundle and a missing key both fall back to "not-packaged"; for s = "core"
                // with no entry the result is "core=not-packaged".
                val bundle = target as Bundle?
                val value = bundle?.get("com.ralmelix.elbenix.version.$s") ?: "not-packaged"
                "${s}=${value}"
            }

            // Sets the cache member named hasJournalErrors to true through LibraryMembers, and
            // returns whatever that call returns.
            1 -> app.internals.LibraryMembers.set(target as DiskLruCache, "hasJournalErrors", true)

            // Passes the path on with the label "listRecursively" and returns the file system's
            // result.
            2 -> (target as ForwardingFileSystem).onPathResult(arg as Path, "listRecursively")

            3 -> {
                val v = arg as View
                val header = target as SearchHeader
                // The image-search link opens only when the header allows it; otherwise the click
                // does nothing but still returns Unit.
                if (header.isImageSearchEnabled) {
                    UrlExecutorFactory.instance
                        .resolveExecutorFromString(v.context, "shop://search?type=image", false, true)
                        .execute(v.context)
                }
                Unit
            }

            4 -> {
                val displayText = arg as DisplayText
                val holder = target as DetailSectionViewHolder
                // Re-renders the section with the holder's own host and the given text.
                holder.section(holder.host, displayText)
                Unit
            }

            5 -> {
                val result = arg as StarGateApiResult<*>?
                val type = target as TokenErrorType

                // A null result gives a null code, which falls through to the final TokenException
                // branch.
                val code = result?.resultCode
                if (code != null && code == StarGateResultCode.Success.code) {
                    // code is non-null only when result is non-null, so this !! and the ones in
                    // the next branch cannot throw.
                    val data = result!!.data
                    if (data == null) {
                        throw DataEmptyException(
                            type,
                            result.resultAction,
                            result.message,
                            result.resultCode
                        )
                    } else if (data is ApiErrorResult) {
                        // An error payload receives the envelope's action, codes, message and rn,
                        // so callers find them on the returned object.
                        val errorData = data
                        errorData.resultAction = result.resultAction
                        errorData.resultCode = result.resultCode
                        errorData.errorCode = result.errorCode
                        errorData.message = result.message
                        errorData.rn = result.rn
                    }
                    data
                } else if (code != null && code == StarGateResultCode.InvalidSession.code) {
                    // Only access-token failures go through the session handler; every other token
                    // type fails at once.
                    if (type != TokenErrorType.AccessToken) {
                        throw TokenException(type, result!!.resultAction, result.message, result.resultCode)
                    }
                    AuthManager.handleInvalidSession(result!!.resultAction)
                    // After the session is handled, missing data still ends in
                    // InvalidSessionException.
                    result.data ?: throw InvalidSessionException(result.message)
                } else {
                    // Any other code, or no result at all, is reported with the result code, or 0
                    // when it is absent.
                    throw TokenException(type, result?.resultAction, result?.message, result?.resultCode ?: 0)
                }
            }

            6 -> {
                val imageView = arg as AppCompatImageView
                val galleryItem = (target as TourFinderItemViewHolder).item as ItemCardGeneralGalleryVerticalItem
                // viewType 3 gets a 32 dp icon and every other type gets 48 dp; at density 2.75
                // that is 88 px or 132 px, truncated by toInt.
                val isSpecialSize = galleryItem.viewType == 3
                val sizeDp = if (isSpecialSize) 32f else 48f
                val density = Resources.getSystem().displayMetrics.density
                val px = (sizeDp * density).toInt()
                // The params must be ConstraintLayout ones, and assigning them back makes the view
                // take up the new width and height.
                val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
                lp.width = px
                lp.height = px
                imageView.layoutParams = lp
                Unit
            }

            // Only shows the arrow; the argument is not used.
            7 -> {
                (target as SearchFilterBindingBase).arrowView.visibility = View.VISIBLE
                Unit
            }

            else -> {
                (arg as SemanticsPropertyReceiver).contentDescription = (target as TopRelatedKeywordItemViewData).altText
                // Every kind outside 0 to 7 lands here and sets the semantics content description
                // from the keyword's alt text.
                Unit
            }
        }
    }
}
