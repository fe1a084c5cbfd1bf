/*
 * Binds one review row: rating, writer, brand, option, date, title, a seller reply that collapses
 * beyond four lines, an image pager with a page counter, a wish-count view and a report view. The
 * binding is created lazily on first access and shared through the public binding field. A blocked
 * review hides the option, title, images and counter, and switches the date and wish-count
 * styling. collapseText and expandText store the expanded flag on the item and set the reply's
 * line limit; both cast the holder's current item, so they need a bound ReviewViewData.
 */
package app.review.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.diff2.DiffableItem
import app.dispatch.ActionClickListener
import app.gallery.GalleryPagerAdapter
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ProductDetailBindingBase
import review.ReviewViewData
import com.ebay.kr.ralmelix.R
import java.util.Locale

/**
 * The base class inflates the row layout; fragmentManager serves only the image pager's adapter.
 */
class ReviewViewHolder(parent: ViewGroup, private val fragmentManager: FragmentManager) :
    BaseResultViewHolder(parent, R.layout.item_imediish_review) {
    /**
     * DataBindingUtil.bind runs on first access; a null result makes every bind and toggle below
     * do nothing.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.bind<ProductDetailBindingBase>(itemView)
    }

    /** The lazily bound row binding, as the image pager's MultiPageChangeListener (type 0) reads it. */
    @JvmField
    val binding: Lazy<ProductDetailBindingBase?> = bindingLazy

    /**
     * One listener per holder; it is removed before it is added, so rebinding never stacks
     * duplicates on the pager.
     */
    private val pageChangeListener = MultiPageChangeListener(this, 0)

    override fun bindData(item: DiffableItem) {
        val reviewItem = item as ReviewViewData
        bindingLazy.value?.run {
            with(reviewItem.data) {
                ratingBar.rating = point
                writerView.text = writer ?: ""
                brandView.text = brand ?: ""

                // The accessibility text joins point, writer and brand, with missing names as
                // empty strings.
                layoutRoot.contentDescription =
                    "별점 ${point}점, ${writer ?: ""}, ${brand ?: ""}"

                discountView.apply {
                    visibility = if (option.isNullOrEmpty() || reviewItem.data.isBlocked) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = option
                }

                dateView.apply {
                    visibility = if (date.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = date

                    // setTextColor runs after setTextAppearance, so the explicit color overrides
                    // any color in the style.
                    if (reviewItem.data.isBlocked) {
                        setTextAppearance(R.style.Review_BlockedContentDateText)
                        setTextColor(context.getColor(R.color.gmktred))
                    } else {
                        setTextAppearance(R.style.Review_Date)
                        setTextColor(context.getColor(R.color.gmktblack_8d))
                    }
                }

                titleView.apply {
                    visibility = if (!title.isNullOrEmpty() && !reviewItem.data.isBlocked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    text = title
                }

                replyLayout.visibility = if (reply == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                reply?.let { replyData ->
                    replyDateView.text = replyData.date
                    replyContentView.apply {
                        // Lines are unlimited first so the posted check counts the full reply
                        // after layout. For example, a six-line reply with expanded false calls
                        // collapseText and is capped at four lines with the toggle shown; four
                        // lines or fewer hide the toggle.
                        maxLines = Int.MAX_VALUE
                        text = replyData.content
                        post {
                            if (lineCount <= 4) {
                                reviewCountView.visibility = View.GONE
                            } else {
                                if (reviewItem.expanded) expandText() else collapseText()
                                reviewCountView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                imageContainer.apply {
                    if (imageUrls.isNullOrEmpty() || reviewItem.data.isBlocked) {
                        visibility = View.GONE
                        // Clearing the adapter drops the previous row's gallery when the holder is
                        // recycled.
                        imagePager.adapter = null
                    } else {
                        visibility = View.VISIBLE
                        imagePager.apply {
                            adapter = GalleryPagerAdapter(imageUrls, fragmentManager)
                            removeOnPageChangeListener(pageChangeListener)
                            addOnPageChangeListener(pageChangeListener)
                        }
                    }
                }
                countLayout.apply {
                    if (reviewItem.data.isBlocked) {
                        visibility = View.GONE
                        // Blocked reviews stop here, so the counter text is left as it was.
                        return@apply
                    }
                    val size = imageUrls?.size ?: 0

                    // The counter shows only for two or more images. With 3 images and the pager
                    // at index 0, it shows 1 and the total string formatted with 3.
                    if (size > 1) {
                        visibility = View.VISIBLE
                        val current = String.format(Locale.getDefault(), "%d", imagePager.currentItem + 1)
                        countView.text = current
                        val total = itemView.context.getString(R.string.review_slot_total, imageUrls?.size ?: 0)
                        priceView.text = total
                        contentDescription = itemView.context.getString(R.string.contentDescription_review_page_index_format, countView.text)
                    } else {
                        visibility = View.GONE
                    }
                }
                wishCountView.apply {
                    text = if (reviewItem.data.isBlocked)
                        itemView.context.getString(R.string.resultitem_wish_count_none_on_hidden)
                    else
                        itemView.context.getString(R.string.resultitem_wish_count_none)
                    // A new listener is set on each bind, so clicks carry this bind's item and
                    // data.
                    setOnClickListener(
                        ActionClickListener(this@ReviewViewHolder, 5, reviewItem, reviewItem.data)
                    )
                }
                // The report view is shown only when reportUrl is exactly "G".
                reportView.visibility = if (reportUrl == "G") View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The collapsed state is saved on the item so the next bind restores it. The down arrow
     * becomes the toggle's end drawable, and the reply is capped at four lines, the same threshold
     * bindData checks.
     */
    fun collapseText() {
        bindingLazy.value?.run {
            (this@ReviewViewHolder.item as ReviewViewData).expanded = false
            itemView.context.getDrawable(R.drawable.review_arrow_down)
                .run { reviewCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null) }
            replyContentView.maxLines = 4
        }
    }

    /**
     * Sets the item's expanded flag, shows the up arrow and removes the reply's line limit.
     */
    fun expandText() {
        bindingLazy.value?.run {
            (this@ReviewViewHolder.item as ReviewViewData).expanded = true
            itemView.context.getDrawable(R.drawable.review_arrow_up)
                .run { reviewCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null) }
            replyContentView.maxLines = Int.MAX_VALUE
        }
    }
}
