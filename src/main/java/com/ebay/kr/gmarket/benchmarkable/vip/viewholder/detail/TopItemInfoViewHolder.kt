/*
 * Shows the top block of an item detail screen: the bound item, a horizontal list of seller tags,
 * and buttons for review, mini shop and share. TopItemInfoViewHolder inflates its layout, connects
 * ItemInfoTagAdapter and TagDividerDecoration to the tag list in init, and sets listeners and tags
 * on each bind. Each button click dispatches an action or navigates, then sends the button's
 * tracking data. A pre-draw listener reports the share button's on-screen bottom edge to
 * RewardShareToolTipHandler so that handler can place a tooltip, with -1 meaning there is no
 * anchor.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemInfoTagBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.TopItemInfoBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.VipEventHandler
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.extension.setIconVisible
import com.ebay.kr.mage.common.extension.statusBarHeight
import com.ebay.kr.montelena.util.sendTracking

@StabilityInferred(parameters = 0)
class TopItemInfoViewHolder(
    parent: ViewGroup,
    private val rewardShareToolTipHandler: RewardShareToolTipHandler?,
    private val actionHandler: VipEventHandler?
) :
    ModuleItemViewBindingHolder<TopItemInfoInterface, TopItemInfoBinding>(
        DataBindingUtil.inflate<TopItemInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.top_item_info,
            parent,
            false
        )
    ) {

    /**
     * Created empty and reused across binds; each bind replaces its tag list through setTags.
     */
    private val tagAdapter = ItemInfoTagAdapter(null)


    init {
        binding.tagList.adapter = tagAdapter
        // The divider is a 2dp square tinted with the tag divider color; a null drawable means the
        // decoration draws nothing but still spaces the tags.
        val tagDivider = AppCompatResources.getDrawable(
            getContext(),
            R.drawable.tag_divider
        )?.apply {
            // Density comes from the system resources, not the view's context, here and in
            // TagDividerDecoration.
            setBounds(
                0,
                0,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (2 * Resources.getSystem().displayMetrics.density).toInt()
            )
            setTint(ContextCompat.getColor(getContext(), R.color.tag_divider))
        }
        binding.tagList.addItemDecoration(TagDividerDecoration(tagDivider))
    }

    override fun bindItemOnBinding(itemBinding: TopItemInfoBinding, item: TopItemInfoInterface) =
        itemBinding.run {
            // Sets the item on the holder's binding property rather than on the itemBinding
            // parameter.
            binding.item = item

            tagAdapter.setTags(item.sellerTags)

            reviewButton.setOnClickListener {
                actionHandler?.dispatch(actionHandler.builder().openReview())
                it.sendTracking(item.review.tracking?.toUtsTracking())
            }
            miniShopButton.setOnClickListener {
                navigate { launcher ->
                    launcher.create(getContext(), item.miniShop.linkUrl).open(getContext())
                }
                it.sendTracking(item.miniShop.tracking?.toUtsTracking())

            }
            shareButton.setOnClickListener {
                actionHandler?.dispatch(actionHandler.builder().clickItemShare(item.shareInfo?.shareButton?.shareType))
                it.sendTracking(item.share?.tracking?.open?.toUtsTracking())
            }
            // Keeps the share tooltip anchored below the share button while it is on screen
            itemView.viewTreeObserver.addOnPreDrawListener {
                rewardShareToolTipHandler?.let { handler ->
                    if (handler.getToolTipVisible().value != true || !handler.isToolTipEnabled) {
                        // Writes -1 only when the stored value differs, which avoids repeating an
                        // identical update on every frame.
                        if (handler.getToolTipBottom().value != -1) {
                            handler.setToolTipBottom(-1)
                        }
                    } else {
                        val statusBarHeight = getContext().statusBarHeight()
                        val r = Rect()
                        // Gets the button's visible area in window coordinates, so its bottom can
                        // be compared with the status bar height.
                        itemBinding.shareButton.getGlobalVisibleRect(r)
                        r.bottom.let { bottom ->
                            if (bottom > statusBarHeight) {
                                handler.setToolTipBottom(bottom)
                            } else {
                                handler.setToolTipBottom(-1)
                            }
                        }
                    }
                }
                true
            }
        }

    /**
     * Implemented by the screen that owns the tooltip. The holder reads its visibility and enabled
     * state, and writes the share button's bottom pixel or -1.
     */
    interface RewardShareToolTipHandler {
        val isToolTipEnabled: Boolean
        fun getToolTipVisible(): LiveData<Boolean?>
        fun getToolTipBottom(): LiveData<Int?>
        fun setToolTipBottom(bottom: Int)
    }

    @StabilityInferred(parameters = 0)
    class ItemInfoTagAdapter(private var tags: List<TopItemInfoInterface.SellerTag>?) :
        RecyclerView.Adapter<ItemInfoTagAdapter.ItemInfoTagViewHolder>() {

        /**
         * A null tag list counts as empty, so the list shows nothing.
         */
        override fun getItemCount(): Int = tags?.size ?: 0

        fun getTags() = tags

        /**
         * The first tag's type sets the text color of every tag, while the icon tint and bold
         * style follow each tag's own type.
         */
        fun getFirstTagType(): TopItemInfoInterface.SellerTagType? = tags?.getOrNull(0)?.type

        override fun onBindViewHolder(holder: ItemInfoTagViewHolder, position: Int) {
            tags?.get(position)?.let { holder.bindItem(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemInfoTagViewHolder(parent)

        fun setTags(sellerTags: List<TopItemInfoInterface.SellerTag>?) {
            this.tags = sellerTags
        }

        /**
         * An inner class, so that bindItem can call getFirstTagType on the enclosing adapter.
         */
        inner class ItemInfoTagViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_info_tag,
                    parent,
                    false
                )
            ) {
            /**
             * bind may return null, and then bindItem does nothing.
             */
            val binding = DataBindingUtil.bind<ItemInfoTagBinding>(itemView)
            fun bindItem(item: TopItemInfoInterface.SellerTag) = binding?.run {
                this.item = item
                // The icon is shown only for OFFICIAL, OVERSEA and AUTH tags. The block then
                // receives the icon view as it.
                tagIcon.setIconVisible(
                    when (item.type) {
                        TopItemInfoInterface.SellerTagType.OFFICIAL,
                        TopItemInfoInterface.SellerTagType.OVERSEA,
                        TopItemInfoInterface.SellerTagType.AUTH -> true
                        else -> false
                    }
                ) {
                    val iconRes = when (item.type) {
                        TopItemInfoInterface.SellerTagType.OFFICIAL -> R.drawable.ic_tag_official
                        TopItemInfoInterface.SellerTagType.OVERSEA -> R.drawable.ic_tag_oversea
                        TopItemInfoInterface.SellerTagType.AUTH -> R.drawable.ic_tag_auth
                        else -> 0
                    }
                    // The 0 case never applies while the visibility check above matches these
                    // three types; the guard only skips setImageResource.
                    if (iconRes != 0) {
                        it.setImageResource(iconRes)
                    }
                    // OFFICIAL icons use the official color; every other type uses the default
                    // color.
                    it.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            if (item.type == TopItemInfoInterface.SellerTagType.OFFICIAL) R.color.tag_official else R.color.tag_default
                        )
                    )
                }
                tagText.run {
                    text = item.text
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (getFirstTagType() == TopItemInfoInterface.SellerTagType.OFFICIAL) R.color.tag_official else R.color.tag_default
                        )
                    )
                    // Keeps the current typeface family and changes only the style: bold for
                    // OFFICIAL, normal otherwise.
                    setTypeface(
                        tagText.typeface,
                        if (item.type == TopItemInfoInterface.SellerTagType.OFFICIAL) Typeface.BOLD else Typeface.NORMAL
                    )
                }
            }
        }
    }

    class TagDividerDecoration(private val drawable: Drawable?) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Position 0 and RecyclerView.NO_POSITION (-1) get no offset, so only tags after the
            // first are pushed 10dp right to make room for a divider.
            if (position < 1) {
                return
            }
            outRect.left = (10 * Resources.getSystem().displayMetrics.density).toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Draws one divider to the right of each attached child, centered in the 10dp gap. For
            // example, at density 3: size is 6 and offset is 30, so a child ending at x=100 gets
            // bounds 112 to 118, and a 48px-tall child gets top 21 and bottom 27.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val size = (2 * Resources.getSystem().displayMetrics.density).toInt()
                // Vertical centering uses half the child's height and does not add the child's top
                // coordinate.
                val top = (child.height / 2) - size / 2
                val offset = (10 * Resources.getSystem().displayMetrics.density).toInt()

                drawable?.setBounds(
                    child.right + (offset / 2) - size / 2,
                    top,
                    child.right + (offset / 2) + size / 2,
                    top + size,
                )

                drawable?.draw(c)
            }
        }
    }
}
