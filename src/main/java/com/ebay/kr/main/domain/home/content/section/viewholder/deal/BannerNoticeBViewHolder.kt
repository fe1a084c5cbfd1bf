/*
 * Renders a home-feed notice banner with a title area on a gradient background and a horizontal
 * list of deal cards taken from the bound item's first tab. bindItem drives each bind: it
 * dismisses any open popup, paints the title background, and binds the title views. It then wraps
 * the tab items as DealListItemModel and submits them to a lazily built adapter that routes them
 * to BannerNoticeChildViewHolder. For the B3 and C3 content types, a scroll listener toggles a
 * fading indicator, and a beta arrow opens a notice popup. Title clicks open actions and send
 * click tracking, and impressions are sent on each resume of the view lifecycle owner.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import action.ActionRegistry
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerNoticeBBinding
import com.ebay.kr.gmarket.databinding.NoticePopupBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.setOnClickIf
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.BannerNoticeItem
import com.ebay.kr.main.domain.home.content.section.data.ComponentInfo
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.main.domain.home.content.section.data.DealListItemModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.BannerNoticeChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import decoration.SpacingItemDecoration
import action.ActionRegistry.createAction
import listeners.ClickTrackable
import theme.ThemeDefaults

@StabilityInferred(parameters = 0)
class BannerNoticeBViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    binding: BannerNoticeBBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.banner_notice_b,
        parent,
        false
    ),
) : BaseViewHolder<BannerNoticeItem, BannerNoticeBBinding>(binding), DefaultLifecycleObserver,
    ClickTrackable {

    /**
     * Built on the first getAdapter call, which happens in init through setupRecyclerView, so one
     * adapter instance serves every later bind.
     */
    private val adapterLazy = lazy { createAdapter() }
    /**
     * Created on the first arrow tap and then reused; bindItem dismisses and clears it so the next
     * item builds a popup with its own title text.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Index of the last deal in the current list, read by the scroll listener; it is only updated
     * when the content type is B3 or C3.
     */
    private var lastPosition = 0

    /**
     * A single instance per holder, so bindDealList can add it and later remove the same object
     * when the content type changes.
     */
    private val scrollListener = NoticeScrollListener(binding, this)

    /**
     * setupRecyclerView attaches the adapter here, so the list is ready before the first bindItem
     * submits data.
     */
    init {
        bindTitleTypeface()
        setupRecyclerView()
    }

    private fun createAdapter(): MageAdapter {
        // Registers one mapper: items accepted by DealItemFilter are created through
        // ChildViewHolderFactory as BannerNoticeChildViewHolder.
        val registry = ViewHolderFactory()
        registry.addMapper(registry.ViewHolderMapper(
                BannerNoticeChildViewHolder::class,
                DealItemFilter(),
                ChildViewHolderFactory()
            )
        )
        return MageAdapter(registry)
    }

    private fun bindTitleTypeface() {
        // Makes this holder the title click handler and gives the title and subtitle the same font
        // and a 20dp size; COMPLEX_UNIT_DIP scales with screen density but not with the user's
        // font scale.
        binding.titleBinding
            .also { titleUi ->
                titleUi.clickHandler = this
                titleUi.titleView.typeface = ResourcesCompat.getFont(titleUi.titleView.context, 2131296258)
                titleUi.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                titleUi.subTitleView.typeface = ResourcesCompat.getFont(titleUi.subTitleView.context, 2131296258)
                titleUi.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@BannerNoticeBViewHolder.getAdapter()
            // Spacing values are dp converted to pixels with the system display density; for
            // example, a density of 3 gives 24 px for the 8dp values and 48 px for the 16dp
            // values.
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    (Resources.getSystem().displayMetrics.density * 8f).toInt(),
                    (8f * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                    (16f * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
        }
    }


    private fun createPopup(): PopupWindow {
        return PopupWindow(createPopupContent(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = false
        }
    }

    private fun getAdapter(): MageAdapter {
        return adapterLazy.value
    }

    /**
     * Reads the current item's title when the popup is created, which is why bindItem discards the
     * popup on every bind.
     */
    private fun createPopupContent(): View {
        return NoticePopupBinding.inflate(LayoutInflater.from(context))
            .apply {
                item.themeData.titleModel?.let {
                    titleText.text = it.mainTitle
                    subtitleText.text = it.subTitle
                }
                // The close button is the in-content way to dismiss the popup.
                closeButton.setOnClickListener {
                    popupWindow?.dismiss()
                }
            }.root
    }

    /**
     * Returns false only when the last completely visible position equals size, which the listener
     * passes as the last index. For example, with five deals lastPosition is 4, and once position
     * 4 is fully on screen the indicator hides. On an empty list both sides are -1
     * (RecyclerView.NO_POSITION), so the indicator also hides. The cast requires a
     * LinearLayoutManager.
     */
    internal fun isItemNotLastVisible(recyclerView: RecyclerView, size: Int): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        return lastVisibleItemPosition != size
    }

    /**
     * Accepts only DealListItemModel, which is the type bindDealList submits.
     */
    private class DealItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(listItem: ListItem<*>): Boolean {
            return listItem is DealListItemModel
        }
    }

    private class ChildViewHolderFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(root: ViewGroup): MageViewHolder<ListItem<*>> {
            return BannerNoticeChildViewHolder(root) as MageViewHolder<ListItem<*>>
        }
    }

    private class NoticeScrollListener(
        private val binding: BannerNoticeBBinding,
        private val holder: BannerNoticeBViewHolder
    ) : RecyclerView.OnScrollListener() {
        /**
         * Recomputes indicator visibility on every scroll event, using the holder's current
         * lastPosition.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding.indicatorView.isVisible =
                holder.isItemNotLastVisible(binding.recyclerView, holder.lastPosition)
        }
    }

    private fun bindDealList(items: List<CurationTabItem>) {
        // Each tab item is paired with the current content type before it is submitted.
        val currentList = items.map {
            DealListItemModel(it, item.contentType)
        }

        getAdapter().submitList(currentList)

        // Flushes pending bindings and jumps back to the first deal, since a recycled holder may
        // still be scrolled from its previous item.
        binding.run {
            this.executePendingBindings()
            recyclerView.scrollToPosition(0)
        }

        val contentType = item.contentType

        // Only B3 and C3 get the end indicator. Its background goes from the title background
        // color, or the theme default when that is absent, at the right edge to transparent on the
        // left.
        if (contentType == ContentType.BannerNoticeB3 || contentType == ContentType.BannerNoticeC3) {
            lastPosition = items.lastIndex
            binding.recyclerView.addOnScrollListener(scrollListener)
            binding.indicatorView.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    item.themeData.titleModel?.bgColor?.let { ColorParser.parseColor(it) }
                        ?: ThemeDefaults.getDefaultColor(),
                    Color.TRANSPARENT,
                )
            )
        } else {
            // Other types detach the listener and clear the background, so a holder reused from a
            // B3 or C3 item draws no indicator gradient.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.indicatorView.background = null
        }
    }

    /**
     * Acts only when the title has a link: it opens the link as an action and then sends click
     * tracking with the title's tracking data.
     */
    override fun onTitleClick(titleView: View) {
        item.themeData.titleModel?.link?.let {
            ActionRegistry.createAction(context, it).open(context)

            sendUTSClick(titleView, item.themeData.titleModel?.utsData)
        }
    }

    /**
     * Ties onResume impression sending to the view lifecycle owner for as long as the base class
     * keeps this holder registered.
     */
    override fun registerLifecycleObserver() {
        super.registerLifecycleObserver()
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun unregisterLifecycleObserver() {
        super.unregisterLifecycleObserver()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume while registered, so returning to the screen sends the impression
        // again.
        viewModel.sendImpressionUts(item.themeData.titleModel?.impressionUts)
    }

    override fun hasValidLink(): Boolean {
        return item.themeData.titleModel?.link.isNotNullOrEmpty()
    }

    override fun onSubTitleClick(subTitleView: View) {
        // Same flow as the title click, but driven by subLink, while still sending the title's
        // tracking data.
        item.themeData.titleModel?.subLink?.let { subLink ->
            ActionRegistry.createAction(context, subLink).open(context)

            sendUTSClick(subTitleView, item.themeData.titleModel?.utsData)
        }
    }

    /**
     * Title work is skipped when titleModel is null. When there is no first tab or it has no
     * items, bindDealList is not called and the list keeps its previous contents.
     */
    override fun bindItem(item: BannerNoticeItem) {
        popupWindow?.dismiss()
        popupWindow = null
        item.themeData.titleModel?.let {
            applyTitleBackground(it)
            bindTitle(it, item.themeData.isBeta)
        }

        item.themeData.tabs?.getOrNull(0)?.items?.let { bindDealList(it) }
    }

    private fun applyTitleBackground(titleComponentModel: ComponentInfo) {
        val colors = arrayListOf<Int>()
        // The elvis adds the backgroundElevated fallback when bgColor is null or fails to parse,
        // because `colors += it` yields a non-null Unit only after a successful parse. The list
        // therefore always starts with one color, and it holds up to three stops when
        // gradientStart and gradientEnd are both set.
        titleComponentModel.bgColor?.let { ColorParser.parseColorOrNull(it) }?.let { colors += it }
            ?: colors.add(context.getColorCompat(R.color.backgroundElevated))
        titleComponentModel.gradientStart?.let { colors += ColorParser.parseColor(it) }
        titleComponentModel.gradientEnd?.let { colors += ColorParser.parseColor(it) }

        // A gradient needs at least two colors
        if (colors.size == 1) {
            // For example, a lone fallback color becomes [c, c], which draws as a flat fill.
            colors += colors[0]
        }

        binding.titleBackgroundView.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setColors(colors.toIntArray())
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }
    }

    private fun bindTitle(titleComponentModel: ComponentInfo, isBeta: Boolean) {
        binding.also { binding ->
            binding.titleComponent = titleComponentModel
            binding.titleBinding.also {
                // Flushes the titleComponent binding before the direct visibility changes below.
                it.executePendingBindings()
                // B3 and C3 hide the plain title and subtitle views and set showTitle to true;
                // other types show them and set it to false.
                if (item.contentType == ContentType.BannerNoticeB3 || item.contentType == ContentType.BannerNoticeC3) {
                    it.titleView.visibility = View.GONE
                    it.subTitleView.visibility = View.GONE
                    it.showTitle = true
                } else {
                    it.titleView.visibility = View.VISIBLE
                    it.subTitleView.visibility = View.VISIBLE
                    it.showTitle = false
                }

                it.isBeta = isBeta
                // The arrow's image, description and popup click listener are set inside
                // setOnClickIf, with isBeta as its condition.
                it.arrowImage.setOnClickIf(isBeta) { arrow ->
                    it.arrowImageUrl = titleComponentModel.arrowImageUrl
                    arrow.contentDescription = titleComponentModel.arrowImageDescription
                    arrow.setOnClickListener { view ->
                        popupButton(view)
                    }
                }
            }
        }
    }

    /**
     * Builds the popup on the first tap, then shows that same popup as a dropdown below the tapped
     * arrow.
     */
    private fun popupButton(view: View) {
        if (popupWindow == null) {
            popupWindow = createPopup()
        }
        popupWindow?.showAsDropDown(view)
    }
}
