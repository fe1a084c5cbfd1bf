/*
 * Runs one of many binding, tracking or navigation routines through a single function object. The
 * constructor fixes kind, owner and arg, and each invoke call casts owner, arg and its own
 * parameter to the types that kind expects. Most kinds fill data-binding layouts for item cards,
 * search keywords, Q&A headers, broadcasts and option buttons; the rest send UTS or A-tracking
 * events or open a landing URL. Kind 18 creates further instances with kind 19 and gives them to
 * the holder, so one broadcast bind sets up a second binder. Any kind outside 0 to 28 falls
 * through to thumbnail exposure tracking.
 */
package app.dispatch

import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.product.isEmptySummary
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.input.A_2
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.media3.common.audio.AppUiUtils
import app.ats.SendClickTracking
import app.shared.ClickTracker
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import app.badge.data.BadgeRequest
import app.badge.ui.BadgeRenderer
import kotlinx.collections.immutable.toImmutableList
import app.color.parseColorOrNull
import app.common.click.ActionClickListener
import app.compose.content.LazyItemKeyLambda
import app.compose.content.LazyItemContentLambda
import app.compose.content.ComposeContentLambda2 as PromotionContent
import app.display.image.ImageDisplayContent
import app.display.image.ImageDisplayText
import util.AppUtils
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import app.ext.setTextOrGone
import app.home.model2.BannerA4ItemViewData
import app.home.model2.BannerThumbnailEItemViewData
import app.home.model2.BannerThumbnailEListItem
import app.home.model2.ThemeDealInfo
import app.home.model2.ListItemChildViewData
import app.home.model2.ThumbnailAItemViewData
import app.home.model2.ThumbnailAListItem
import app.home.welvoria.ThumbnailSectionComposable
import app.image.loadImageWithOptions
import app.itemcard.CouponItemViewHolder
import app.itemcard.ThemeDealViewHolder
import app.itemcard.task.ThemeDealBindTask
import log.LogDispatcher
import app.montelena.impression.sendImpression
import app.navigation.UrlExecutorFactory
import qna.binding.ObserverAdapter
import qna.binding.QnaItemViewHolder
import qna.binding.TabClickListener
import app.recommendation.view.RecommendationViewHolder
import app.qna.data.QnaRelatedItemViewData
import app.qna.data.QnaTopInfoViewData
import app.qna.header.HeaderClickListener
import app.qna.header.QnaHeaderViewHolder
import app.qna.header.data.QnaHeaderData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.ReviewData
import app.search.RankKeywordItem
import app.search.RecentKeywordListItem
import app.search.RecommendKeywordListItem
import app.search.SAPDisplayAdBannerData
import app.search.SuggestMiniShopItem
import app.search.SuggestedKeywordItem
import app.search.compose.KeywordListView
import app.search.compose.RecentKeywordHolder
import app.search.compose.RecentKeywordViewHolder
import app.search.compose.SearchHeaderView
import app.search.compose.RankKeywordBinding
import app.search.compose.SearchItemViewHolder
import app.search.compose.SearchKeywordViewHolder
import app.search.compose.UrlLandingAction
import app.shop.viewdata.BannerModel
import app.shop.viewdata.BroadcastItem
import viewdata.AltItemCardData
import viewdata.DividedItemCardData
import app.shop.viewdata.DetailOptionHolder
import app.shop.viewdata.HeaderItem
import viewdata.ItemCardData
import app.shop.viewdata.MediaItemData
import app.tracking.click.ImpressionTracker
import app.tracking.click.ViewTracker
import app.tracking.click.ViewTrackingBuilder
import app.tracking.impression.ViewImpressionTracker
import app.ui.binding.ItemRecommendationBinding
import app.ui.binding.QnaHeaderBinding
import app.ui.binding.QnaTopInfoBinding
import app.ui.binding.ThemeDealBinding
import app.ui.binding.ItemCardBinding15
import com.ebay.kr.mage.common.extension.gone
import app.view.ext.setPadding
import app.vip.databinding.BroadcastBinding
import app.vip.databinding.DetailInfoCardAltBaseBinding
import app.vip.databinding.DetailInfoCardBaseBinding
import app.vip.databinding.ItemCardBaseBinding
import app.vip.databinding.OptionItemBinding
import app.vip.databinding.ProductDetailBinding
import app.ui.binding.ReviewRatingBinding
import app.vip.databinding.ReviewSummaryBinding
import app.vip.databinding.ThumbnailItemBinding
import app.vip.ui.BroadcastCountdownBinder
import app.vip.ui.ClickHandler
import app.vip.ui.ComposeItemView
import app.vip.ui.DetailClickListener
import app.vip.ui.DetailItemViewHolder
import app.vip.ui.DividedItemViewHolder
import app.vip.ui.HeaderViewHolder
import app.vip.ui.ItemViewHolder
import app.vip.holder.MediaViewHolder
import app.vip.ui.PerformClickAction
import app.vip.ui.ProductViewHolder
import app.vip.holder.ReviewSummaryViewHolder
import app.vip.ui.SecondaryClickListener
import app.vip.ui.ThumbnailViewHolder
import app.model.ThumbnailObject
import com.ebay.kr.common.setCardDescription
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.BroadCastType
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.ui.common.buildSpannableList
import app.search.RecommendKeyword
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.vip.presentation.detail.data.Broadcast
import com.ebay.kr.vip.presentation.detail.data.DetailSection
import com.ebay.kr.vip.presentation.detail.data.HeaderData
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import review.ReviewSummary
import com.ebay.kr.vip.presentation.option.viewmodels.OptionButtonState
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.isAccessibilityEnabled
import com.ralmelix.elbenix.impl.push.loadImageWithPlaceholder
import cardinfo.CardInfoFactory
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import deliverytag.VipDeliveryTags
import presentation.option.adapter.OptionItemViewHolder
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Binding function shared by several item holders.
 * The kind selects which body runs; kind-specific state lives in owner and arg.
 */
class DetailBindingFunction(
    val owner: Any?,
    val kind: Int,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 20 body: owner is the ItemCardData, arg the DetailItemViewHolder and p1 its
     * ItemCardBaseBinding. Selection and root/thumbnail visibility both follow whether the holder
     * has a listener.
     */
    private fun bindDetailItemCard(p1: Any?): Any {
        val holder = owner as ItemCardData
        val optionHolder = arg as DetailItemViewHolder
        with(p1 as ItemCardBaseBinding) {
            // The whole thumbnail goes to the layout; the tags and colour below are derived from
            // the same thumbnail's left-top tag.
            setItem(holder.detail.thumbnail)
            setSelected(optionHolder.secondaryAction != null)

            // This is null when there is no left-top tag or it has no display texts; the mapping
            // below then yields three nulls.
            val tags = holder.detail.thumbnail.getLeftTopTag()?.displayTextsAlias

            // Bind three tags, falling back to the first tag
            val extractedTags = (0..2).map { index ->
                tags?.getOrNull(index) ?: tags?.getOrNull(0)
            }

            // The list always has exactly three entries. For example, [A, B] becomes [A, B, A]
            // because index 2 falls back to index 0, [A] becomes [A, A, A], and an empty or null
            // list gives [null, null, null].
            setTags(ArrayList(extractedTags))

            // Set primary color with error handling
            holder.detail.thumbnail.getLeftTopTag()?.getBackgroundColor()?.let { colorText ->
                val primaryColor = runCatching {
                    // The colour text is normalised before parsing. Any exception inside
                    // runCatching, including the require on an empty buffer, is logged and
                    // replaced by Color.BLACK, so the bind never fails on a bad colour.
                    val buffer = StringBuffer(AppUtils.removeWhitespace(colorText))
                    require(buffer.isNotEmpty()) { "Empty string is invalid" }

                    // A bare hex value gets its leading hash, for example "FF0000" becomes
                    // "#FF0000".
                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }

                    // Nine characters is a hash plus eight hex digits, the #AARRGGBB form, which
                    // is the longest that Color.parseColor accepts. For example, "#FF00FF00AA" is
                    // cut to "#FF00FF00".
                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    // Color.parseColor throws IllegalArgumentException for text it cannot read,
                    // such as "#XYZ"; that lands in onFailure and the count colour becomes black.
                    Color.parseColor(buffer.toString())
                }
                    .onFailure { LogDispatcher.instance.logError(it) }
                    .getOrDefault(Color.BLACK)

                // Only reached when the badge has a color hex. Without one, the count colour
                // keeps whatever the binding already holds.
                setCount(primaryColor)
            }

            // Set click listeners
            imageView1.setOnClickListener(app.vip.ui.ActionClickListener(optionHolder, holder, 0))
            // Both listeners are the same class; the trailing 0 or 1 is the only thing that tells
            // the image click from the root click.
            root.setOnClickListener(app.vip.ui.ActionClickListener(optionHolder, holder, 1))

            // Set visibility based on listener availability
            setVisibleOrGone(root, imageView1, optionHolder.secondaryAction != null)

            // Each additional fee keeps only its first text entry and its image. tagList stays
            // null when additionalFees is null, and VipDeliveryTags is built from it either way.
            val tagList = holder.detail.additionalFees?.let { list ->
                list.map<ImageDisplayContent, Any?> { item -> ImageDisplayText(item.text?.firstOrNull(), item.image) }.toImmutableList()
            }

            val vipDeliveryTags = VipDeliveryTags(tagList)
            // The tags view is read from the holder's own binding, cast to the same layout type as
            // p1, not from p1.
            val tagsView = (optionHolder.binding as ItemCardBaseBinding).deliveryTags
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Delivery tags are pushed to the
            // view only when it is shown, so an empty summary leaves the previous tag content in
            // the hidden view.
            val isEmpty = vipDeliveryTags.isEmptySummary()
            tagsView.visibility = if (isEmpty) 8 else 0
            if (!isEmpty) {
                tagsView.setDeliveryTags(vipDeliveryTags)
            }
        }
        // Returned through invoke, which gives the caller Unit for this kind.
        return Unit
    }

    /**
     * Kind 21 body: owner is the DividedItemCardData, arg the DividedItemViewHolder and p1 its
     * DetailInfoCardBaseBinding. It uses the same colour normalisation and delivery-tag handling
     * as kind 20, and also sizes the badge and title by display type.
     */
    private fun bindDividedItemCard(p1: Any?): Any {
        val holder = owner as DividedItemCardData
        val optionHolder = arg as DividedItemViewHolder
        with(p1 as DetailInfoCardBaseBinding) {
            data = holder.detail
            // This flushes the layout's pending expressions now, before the direct view changes
            // below, instead of at the next frame.
            executePendingBindings()
            setHighlighted(optionHolder.secondaryAction != null)

            // Set primary color with error handling
            holder.detail.thumbnail.getLeftTopTag()?.getBackgroundColor()?.let { colorText ->
                val primaryColor = runCatching {
                    val buffer = StringBuffer(AppUtils.removeWhitespace(colorText))
                    require(buffer.isNotEmpty()) { "Empty string is invalid" }

                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }

                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    // An unreadable colour is logged and replaced by black, the same as in the
                    // kind 20 body.
                    Color.parseColor(buffer.toString())
                }
                    .onFailure { LogDispatcher.instance.logError(it) }
                    .getOrDefault(Color.BLACK)

                setPrimaryColor(primaryColor)
            }

            // LONG thumbnails are taller than wide: a 100px wide image gets a height of 125px.
            if (holder.style == ThumbnailObjectInterface.ThumbnailStyle.LONG) {
                thumbnail.setAspectRatio("1:1.25")
            }
            // Each divided type pairs a badge width with its own text-appearance resource; other
            // display types keep the layout defaults.
            when (holder.displayType) {
                RelatedItemDisplayType.DIVIDED_2 -> {
                    // The badge width is in dp, converted to pixels with the system density; at
                    // density 3.0, 51dp gives 153px.
                    thumbnail.setBadgeWidth(51 * Resources.getSystem().displayMetrics.density)
                    titleView.setTextAppearance(2131951918)
                }

                RelatedItemDisplayType.DIVIDED_3 -> {
                    // At density 3.0, 42dp gives 126px, so three-column cards get a narrower badge
                    // than two-column ones.
                    thumbnail.setBadgeWidth(42 * Resources.getSystem().displayMetrics.density)
                    titleView.setTextAppearance(2131951914)
                }

                else -> {}
            }

            // Set click listeners
            thumbnail.setOnClickListener(DetailClickListener(optionHolder, holder, 0))
            // The 0 and 1 tell the thumbnail click from the root click inside DetailClickListener.
            root.setOnClickListener(DetailClickListener(optionHolder, holder, 1))

            // Set visibility
            setVisibleOrGone(root, thumbnail, optionHolder.secondaryAction != null)

            val tagList = holder.detail.additionalFees?.let { list ->
                list.map<ImageDisplayContent, Any?> { item -> ImageDisplayText(item.text?.firstOrNull(), item.image) }.toImmutableList()
            }

            val vipDeliveryTags = VipDeliveryTags(tagList)
            // As in the kind 20 body, the tags view comes from the holder's binding; visibility 8
            // hides it and 0 shows it.
            val tagsView = (optionHolder.binding as DetailInfoCardBaseBinding).tagsView
            val isEmpty = vipDeliveryTags.isEmptySummary()
            tagsView.visibility = if (isEmpty) 8 else 0
            if (!isEmpty) {
                tagsView.setDeliveryTags(vipDeliveryTags)
            }
        }
        return Unit
    }

    /**
     * Kind 22 body: owner is AltItemCardData, arg an ItemViewHolder and p1 its
     * DetailInfoCardAltBaseBinding. It matches the divided card but does not flush pending
     * bindings and has no display-type sizing.
     */
    private fun bindItemCard(p1: Any?): Any {
        val holder = owner as AltItemCardData
        val optionHolder = arg as ItemViewHolder
        with(p1 as DetailInfoCardAltBaseBinding) {
            data = holder.detail
            setHighlighted(optionHolder.secondaryAction != null)

            // Set primary color with error handling
            holder.detail.thumbnail.getLeftTopTag()?.getBackgroundColor()?.let { colorText ->
                val primaryColor = runCatching {
                    // The same normalisation as the other card bodies: add a missing hash, cut to
                    // nine characters, and fall back to black after logging any failure.
                    val buffer = StringBuffer(AppUtils.removeWhitespace(colorText))
                    require(buffer.isNotEmpty()) { "Empty string is invalid" }

                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }

                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    Color.parseColor(buffer.toString())
                }
                    .onFailure { LogDispatcher.instance.logError(it) }
                    .getOrDefault(Color.BLACK)

                setPrimaryColor(primaryColor)
            }

            // Set click listeners
            thumbnail.setOnClickListener(SecondaryClickListener(optionHolder, holder, 0))
            // SecondaryClickListener gets index 0 for the thumbnail and 1 for the root.
            root.setOnClickListener(SecondaryClickListener(optionHolder, holder, 1))

            // Set visibility
            setVisibleOrGone(root, thumbnail, optionHolder.secondaryAction != null)

            val tagList = holder.detail.additionalFees?.let { list ->
                list.map<ImageDisplayContent, Any?> { item -> ImageDisplayText(item.text?.firstOrNull(), item.image) }.toImmutableList()
            }

            val vipDeliveryTags = VipDeliveryTags(tagList)
            val tagsView = (optionHolder.binding as DetailInfoCardAltBaseBinding).tagsView
            val isEmpty = vipDeliveryTags.isEmptySummary()
            // An empty delivery summary hides the tags view (8) and skips setDeliveryTags.
            tagsView.visibility = if (isEmpty) 8 else 0
            if (!isEmpty) {
                tagsView.setDeliveryTags(vipDeliveryTags)
            }
        }
        return Unit
    }

    /**
     * Kind 27 body: owner is the QnaHeaderViewHolder, arg its QnaHeaderData and p1 the
     * QnaHeaderBinding. It observes the header state, fills the title, count, promotion and
     * banner, and wires the four header buttons.
     */
    private fun bindQnaHeader(p1: Any?): Any {
        val holder = owner as QnaHeaderViewHolder
        val data = arg as QnaHeaderData
        val binding = p1 as QnaHeaderBinding
        // A new observer of headerState is registered on each bind, tied to the holder's lifecycle
        // owner. The integers 10 and 2 are passed unchanged to QnaEventHandler and
        // ObserverAdapter.
        holder.viewModel.headerState.observe(
            holder.lifecycleOwner,
            ObserverAdapter(QnaEventHandler(holder, 10), 2)
        )
        binding.setBanner(data.banner)
        binding.setTitleText(data.titles.buildSpannableList(holder.itemView.context))
        // A null count is treated as zero, so the header counts as empty.
        val isEmpty = (data.count?.count() ?: 0) == 0
        // The result is also stored on the holder, where other code can read it.
        holder.isEmpty = isEmpty
        // The count layout is only hidden here; when the count is non-zero its visibility is left
        // as the layout has it.
        if (isEmpty) {
            binding.countLayout.visibility = 8
        }
        val promotion = data.banner?.promotion()
        if (promotion != null) {
            val composeView = binding.promotionView
            // A ComposeView needs a ViewTreeLifecycleOwner before it can compose, so one is set
            // from the binding before setContent.
            composeView.setViewTreeLifecycleOwner(binding.lifecycleOwner)
            val content = PromotionContent(composeView, 4, promotion, composeView)
            // The promotion content is wrapped as a composable lambda and becomes the view's
            // content. Without a promotion the compose view is left untouched.
            composeView.setContent(androidx.compose.runtime.internal.composableLambdaInstance(-1813967357, true, content) as @androidx.compose.runtime.Composable () -> Unit)
        }
        // The four buttons share HeaderClickListener and are told apart by indices 0 to 3.
        binding.writeButton.setOnClickListener(HeaderClickListener(holder, data, 0))
        binding.myQnaButton.setOnClickListener(HeaderClickListener(holder, data, 1))
        binding.moreButton.setOnClickListener(HeaderClickListener(holder, data, 2))
        binding.guideButton.setOnClickListener(HeaderClickListener(holder, data, 3))
        return Unit
    }

    /**
     * Picks the body for kind. Every branch ends in Unit except kind 17, which returns the result
     * of executing the resolved URL executor. A wrong owner, arg or p1 type fails with
     * ClassCastException at the first cast of that branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0, an A4 banner click. In order, it sends the A-tracking click, sends the UTS
            // click, opens the landing URL with the context passed as arg, and then starts ATS
            // click tracking.
            0 -> {
                val image = p1 as BannerA4ItemViewData
                val click = image.aTrackingData?.click
                val holder = owner as BannerListComposeViewHolder
                val context = arg as Context
                ImpressionTracker(holder.getIntentProcessor()).trackImpression(context, click)
                ClickTracker.sendClick(holder.itemView, image.clickUts)
                UrlExecutorFactory.instance
                    .resolveExecutorFromString(context, image.landingUrl, false, true).execute(context)
                // The ATS click is sent only when the banner has ATS data and the holder a processor.
                image.adImpression?.let { ats ->
                    holder.getIntentProcessor()?.initialize(SendClickTracking(ats), context)
                }
            }

            // Kind 1 sends exposure tracking for a thumbnail E banner item. The enclosing list
            // item comes in as arg and the context from the holder's item view.
            1 -> {
                val item = p1 as BannerThumbnailEItemViewData
                val holder = owner as BannerComposeViewHolder
                val context = holder.itemView.context
                ImpressionTracker(holder.getIntentProcessor())
                    .trackImpressionDetail(context, arg as BannerThumbnailEListItem, item.aTracking?.exposure)
            }

            // Kind 2 hands the loaded drawable to the badge renderer, together with the badge
            // style from the request's card.
            2 -> {
                val drawable = p1 as Drawable
                val style = (arg as BadgeRequest).item.card().badgeStyle()
                (owner as BadgeRenderer).renderBadge(style, drawable)
            }

            // Kind 3 adds one lazy item per entry of owner. With a null key argument, items are
            // identified by index; the third argument fills the content-type slot, and arg is
            // passed into each item's content.
            3 -> {
                val scope = p1 as LazyListScope
                val items = owner as List<*>
                scope.items(
                    items.size,
                    null,
                    LazyItemKeyLambda(0, items),
                    androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, LazyItemContentLambda(items, arg as String, 0)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
            }

            // Kind 4 sends the A-tracking click for a suggested keyword. It does nothing when the
            // keyword has no click data or the tracker has no processor.
            4 -> {
                val processor = (p1 as ImpressionTracker).tracker
                val spmPage = (owner as SearchKeywordViewHolder).itemView.context
                val event = (arg as SuggestedKeywordItem).dataTracking?.getATrackingData()?.click
                requireNotNull(spmPage) { "atracking click: spmPage is required" }
                if (event != null && processor != null) {
                    processor.initialize(ClickEvent(TrackingState(event, null)), spmPage)
                }
            }

            // Kind 5 does the same as kind 4 for a suggested mini shop, taking the context from a
            // RecentKeywordViewHolder.
            5 -> {
                val processor = (p1 as ImpressionTracker).tracker
                val spmPage = (owner as RecentKeywordViewHolder).itemView.context
                val event = (arg as SuggestMiniShopItem).dataTracking?.getATrackingData()?.click
                requireNotNull(spmPage) { "atracking click: spmPage is required" }
                if (event != null && processor != null) {
                    processor.initialize(ClickEvent(TrackingState(event, null)), spmPage)
                }
            }

            // Kind 6 binds one rank row. It sends the UTS impression, fills the rank, keyword and
            // change text with their accessibility descriptions, and sets the row click.
            6 -> {
                val binding = p1 as RankKeywordBinding
                val holder = owner as SearchItemViewHolder
                val rankItem = arg as RankKeywordItem
                val utsData = rankItem.data.dataTracking?.getUtsData()?.impressionUts
                sendImpression(holder.itemView, utsData, MontelenaConstants.ImpressionType.IMP_VI)
                val rank = rankItem.data
                // The rank is formatted with the default locale, so its digits follow the device
                // locale; rank 3 shows as "3" in an English locale.
                val rankText = String.format(Locale.getDefault(), "%d", rank.rank)
                binding.rankText.text = rankText
                val itemView = holder.itemView
                binding.rankText.contentDescription = itemView.context.getString(
                    R.string.search_rank_description,
                    rank.rank
                )
                // The rank has no colour of its own, so R.color.primary10 is used.
                val rankColor = itemView.context.getColor(R.color.primary10)
                binding.rankText.setTextColor(rankColor)
                val keyword = rank.keyword
                // A null or empty keyword shows "-" and leaves the keyword's content description
                // unchanged.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.keywordText.text = keyword
                    binding.keywordText.contentDescription = keyword
                } else {
                    binding.keywordText.text = "-"
                }
                val fluctuation = rank.rankingFluctuation
                // Only the size of the change is shown; the icon and colour carry its direction.
                // For example, -2 shows as "2" with the down icon.
                val fluctuationText =
                    String.format(Locale.getDefault(), "%d", abs(fluctuation))
                binding.changeText.text = fluctuationText
                // A fluctuation of 3 gives the up icon, the rank_up colour and an up description
                // built from "3". Zero shows "0" with no icon, the keep description and warm grey.
                if (fluctuation > 0) {
                    binding.rankIcon.setImageDrawable(
                        itemView.context.getDrawable(R.drawable.dl_ic_badge_rank_up)
                    )
                    binding.changeText.setTextColor(itemView.context.getColor(R.color.rank_up))
                    binding.changeText.contentDescription = itemView.context.getString(
                        R.string.search_rank_keyword_up_description,
                        binding.changeText.text
                    )
                } else if (fluctuation < 0) {
                    binding.rankIcon.setImageDrawable(
                        itemView.context.getDrawable(R.drawable.dl_ic_badge_rank_down)
                    )
                    binding.changeText.setTextColor(itemView.context.getColor(R.color.rank_down))
                    binding.changeText.contentDescription = itemView.context.getString(
                        R.string.search_rank_keyword_down_description,
                        binding.changeText.text
                    )
                } else {
                    binding.rankIcon.setImageDrawable(null)
                    binding.changeText.contentDescription = itemView.context.getString(
                        R.string.search_rank_keyword_keep
                    )
                    binding.changeText.setTextColor(itemView.context.getColor(R.color.warm_grey))
                }
                // A click sends the UTS and A-tracking clicks, then searches the keyword.
                itemView.setOnClickListener { view ->
                    ClickTracker.sendClick(view, rank.dataTracking?.getUtsData()?.clickUts)
                    ImpressionTracker(holder.getIntentProcessor())
                        .trackImpression(view.context, rank.dataTracking?.getATrackingData()?.click)
                    holder.itemClickListener.invoke(rank.keyword)
                }
            }

            // Kind 7 sends both the UTS impression and the A-tracking exposure for a recent
            // keyword; the list item comes in as arg.
            7 -> {
                val item = p1 as KeywordItemViewData
                val holder = owner as RecentKeywordHolder
                val utsData = item.dataTracking?.getUtsData()?.impressionUts
                sendImpression(holder.itemView, utsData, MontelenaConstants.ImpressionType.IMP_VI)
                val listItem = arg as RecentKeywordListItem
                val sender = ImpressionTracker(holder.getIntentProcessor())
                val spmPage = holder.itemView.context
                sender.trackImpressionDetail(spmPage, listItem, item.dataTracking?.getATrackingData()?.exposure)
            }

            // Kind 8 sends only the A-tracking exposure for a recommended keyword, with no UTS
            // impression.
            8 -> {
                val item = p1 as RecommendKeyword
                val listItem = arg as RecommendKeywordListItem
                val holder = owner as KeywordListView
                val sender = ImpressionTracker(holder.getIntentProcessor())
                val spmPage = holder.itemView.context
                sender.trackImpressionDetail(spmPage, listItem, item.dataTracking?.getATrackingData()?.exposure)
            }

            // Kind 9, a display-ad banner click. It sends the UTS click on the view passed as arg,
            // then the A-tracking click, and lands on the URL only when the header has an intent
            // processor.
            9 -> {
                val item = p1 as SAPDisplayAdBannerData
                val utsData = item.dataTracking?.getUtsData()?.clickUts
                ClickTracker.trackClick(arg as View, utsData)
                val header = owner as SearchHeaderView
                val sender = ImpressionTracker(header.getIntentProcessor())
                val context = header.itemView.context
                val click = item.dataTracking?.getATrackingData()?.click
                sender.trackImpression(context, click)
                val handler = header.getIntentProcessor()
                if (handler != null) {
                    handler.initialize(UrlLandingAction(item.landingUrl), context)
                }
            }

            // Kind 10 styles a theme-deal label view and fills the title of the holder's
            // theme-deal binding.
            10 -> {
                val textView = p1 as AppCompatTextView
                val dealInfo = owner as ThemeDealInfo?
                dealInfo?.backgroundColor()?.let {
                    val color = parseColorOrNull(it)
                    textView.setBackgroundColor(color ?: textView.context.getColor(R.color.main))
                }

                // The title belongs to the ThemeDealBinding of the holder passed as arg, not to
                // the text view in p1.
                val titleView = ((arg as ThemeDealViewHolder).binding as ThemeDealBinding).titleText
                // When the deal or its texts are null, the title text is set to null.
                titleView.text = dealInfo?.texts()?.let {
                    it.buildSpannableList(textView.context, underlineLink = true)
                }
            }

            // Kind 11 binds an item card inside a theme-deal list. It schedules a bind task,
            // starts impression tracking, and fills the image, label, badge, overlay, price and
            // card info.
            11 -> {
                val binding = p1 as ItemCardBinding15
                val deal = owner as ListItemChildViewData
                val card = deal.data
                val itemState = arg as CouponItemViewHolder
                val view = itemState.itemView
                AppUiUtils.applyRippleEffect(view, false, true, false)
                val task = ThemeDealBindTask(binding, 1, deal, itemState)
                // The task is posted to the root view, so it runs after this bind has returned
                // rather than inside it.
                binding.root.post(task)
                val impressionTracker = ViewImpressionTracker(view)
                impressionTracker.onImpression = ImpressionCallback(deal, 4, impressionTracker, itemState)
                // The impression callback is set before start, so it is in place for the first
                // impression.
                impressionTracker.start()

                val subImageUrl = card.imageUrl
                // The image is shown only for a non-empty URL; a null or "" URL hides it (8) and
                // skips loading.
                val isSubImageVisible = subImageUrl != null && subImageUrl.length > 0
                val image = binding.thumbnailView
                image.visibility = if (isSubImageVisible) 0 else 8
                if (image.visibility == 0) {
                    card.imageUrl?.let { url ->
                        val imgOpt = GlideImageOptions()
                        imgOpt.placeHolderImageResId = 2131231951
                        image.loadImageWithOptions(url, options = imgOpt, crossFade = true)
                    }
                }

                val label = binding.labelText
                val background = label.background
                val colorHex = deal.themeColor
                // The theme colour goes through the same normalisation as the card colours, with
                // black after a logged failure, and tints the label's background.
                val color = runCatching {
                    val buffer = StringBuffer(AppUtils.removeWhitespace(colorHex))
                    require(buffer.isNotEmpty()) { "Empty string is invalid" }

                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }

                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    Color.parseColor(buffer.toString())
                }
                    .onFailure { LogDispatcher.instance.logError(it) }
                    .getOrDefault(Color.BLACK)
                background.setTint(color)

                val labelText = card.label()?.text()
                // A null or empty label text hides the label; otherwise it shows the card label
                // text.
                val hasLabel = labelText != null && labelText.length > 0
                label.visibility = if (hasLabel) 0 else 8
                if (label.visibility == 0) {
                    label.text = card.label()?.text()
                }

                val thumbnailImageUrl = card.tagImageUrl
                val isThumbnailVisible = thumbnailImageUrl != null && thumbnailImageUrl.length > 0
                val thumbnailImage = binding.badgeView
                // The badge image follows the same rule as the thumbnail: shown and loaded only
                // when its URL is non-empty.
                thumbnailImage.visibility = if (isThumbnailVisible) 0 else 8
                if (thumbnailImage.visibility == 0) {
                    card.tagImageUrl?.let { url ->
                        thumbnailImage.loadImageWithOptions(url)
                    }
                }

                val showOverlay = card.showOverlay()
                // A null overlay flag leaves the overlay's visibility unchanged.
                if (showOverlay != null) {
                    binding.overlay.visibility = if (showOverlay) 0 else 8
                }

                // Coupons already stored in the view model for this module key take priority. Only
                // when there are none is the price built from the card at MEDIUM scale.
                val priceCouponList = itemState.viewModel.couponState.value?.value?.get(deal.moduleKey) as List<*>?
                if (priceCouponList != null) {
                    itemState.bindCoupons(priceCouponList)
                } else {
                    val priceInfo = HomePriceWithCouponInfoSealed.from(card, ItemScaleType.MEDIUM)
                    binding.priceLayout.setPriceWithCoupon(priceInfo)
                }
                binding.nameText.text = card.itemName
                setCardDescription(image, card, label)
                // Card info is rebuilt from the card on every bind, at the same MEDIUM scale as
                // the price.
                val cardInfo = CardInfoFactory.from(card, ItemScaleType.MEDIUM)
                binding.cardInfo.setCardInfo(cardInfo)
            }

            // Kind 12 builds accessibility custom actions for a thumbnail. A cart button gives an
            // action on the hero image, a pick button an action on the pick button, and any other
            // type or a null owner gives no actions.
            12 -> {
                val thumbnailBinding = p1 as ThumbnailItemBinding
                val actionList = ArrayList<CustomAction>()
                (owner as ThumbnailObject.ActionButton?)?.let { actionButton ->
                    val type = actionButton.type
                    if (type != null) {
                        val isCart = type == ThumbnailObjectInterface.ActionButtonType.CART.value
                        val context = (arg as ThumbnailViewHolder).itemView.context
                        if (isCart) {
                            actionList.add(
                                CustomAction(
                                    thumbnailBinding.heroImage.id,
                                    context.getString(R.string.thumb_cart_text),
                                    PerformClickAction(thumbnailBinding, 0)
                                )
                            )
                        } else if (type == ThumbnailObjectInterface.ActionButtonType.PICK.value) {
                            actionList.add(
                                CustomAction(
                                    thumbnailBinding.pickButton.id,
                                    context.getString(R.string.desc_not_yet_like),
                                    PerformClickAction(thumbnailBinding, 1)
                                )
                            )
                        }
                    }
                }
                // The list is applied even when it is empty.
                thumbnailBinding.root.setCustomActions(actionList)
            }

            // Kind 13 binds the product header: title, tag list and four action buttons. The
            // header item is also cast to HeaderData.Header, so owner must be both types.
            13 -> {
                val viewModel = owner as HeaderItem
                val holder = arg as HeaderViewHolder
                val binding = p1 as ProductDetailBinding
                binding.setItem(viewModel)

                val item = viewModel as HeaderData.Header
                // Only the first title is used; with no titles the whole title container is
                // hidden.
                val title = item.titles()?.getOrNull(0)
                if (title != null) {
                    binding.titleText.text = (title as HeaderData.Header.Tag).text
                } else {
                    gone(binding.titleContainer)
                }

                val tags = item.tags
                if (tags != null) {
                    // The last tag is flagged before the adapter receives the list, so that flag
                    // is already there when the tags are shown. A null list hides the recycler
                    // view; an empty list leaves it untouched.
                    if (tags.isNotEmpty()) {
                        binding.recyclerView.adapter = holder.tagAdapter
                        (tags.last() as HeaderData.Header.Tag).setLast(true)
                        holder.tagAdapter.items = tags
                    }
                } else {
                    gone(binding.recyclerView)
                }

                // The detail, share and report buttons use indices 0, 2 and 3; the wish button
                // uses the two-argument ClickHandler constructor.
                binding.detailButton.setOnClickListener(ClickHandler(holder, item, 0))
                binding.wishButton.setOnClickListener(ClickHandler(item, holder))
                binding.shareButton.setOnClickListener(ClickHandler(holder, item, 2))
                binding.reportButton.setOnClickListener(ClickHandler(holder, item, 3))
            }

            // Kind 14 sends the click tracking for the option toggle on the view in owner. The
            // tracking data is chosen by the current state: expanded data while isExpanded is
            // true, collapsed data otherwise.
            14 -> {
                val tracker = p1 as ViewTracker
                val item = arg as DetailOptionHolder
                val click = if (item.isExpanded()) {
                    (item.detailInfo() as DetailSection.Content.Option.Item?)
                        ?.tracking()?.expanded()?.click
                } else {
                    (item.detailInfo() as DetailSection.Content.Option.Item?)
                        ?.tracking()?.collapsed()?.click
                }
                tracker.trackClick(owner as View, click)
            }

            // Kind 15, a banner click. A null banner does nothing. Otherwise the click is tracked,
            // and the landing URL opens only when the application's URL executor factory is set.
            15 -> {
                val banner = p1 as BannerModel?
                if (banner != null) {
                    val bannerItem = banner as DetailSection.Content.Banner.Item
                    ClickTracker.sendClick(owner as View, bannerItem.tracking()?.click)
                    val factory = BaseApplication.urlExecutorFactory
                    if (factory != null) {
                        val holder = arg as ComposeItemView
                        factory.resolveExecutorFromString(holder.itemView.context, bannerItem.landingUrl(), false, true)
                            .execute(holder.itemView.context)
                    }
                }
            }

            // Kind 16 binds one review summary: number, title, content, divider, optional image
            // and click.
            16 -> {
                val binding = p1 as ReviewSummaryBinding
                val topInfo = owner as ReviewSummary
                binding.numberText.text = topInfo.number().toString()
                val holder = arg as ReviewSummaryViewHolder
                val view = holder.itemView
                binding.numberText.contentDescription = view.context.getString(
                    R.string.qna_one_to_one_question_best_tag_content_description,
                    topInfo.number().toString()
                )

                val titleTextView = binding.titleText
                setTextOrGone(titleTextView, topInfo.title())
                // Line breaks in the content become spaces, so "a\nb" shows as "a b".
                setTextOrGone(binding.contentText, topInfo.content()?.replace("\n", " "))
                // This reads visibility after setTextOrGone, so the divider shows only when the
                // title is visible.
                val titleVisible = titleTextView.visibility == 0
                binding.divider.visibility = if (titleVisible) 0 else 8

                val isImageVisible = topInfo.imageUrl().isNotNullOrEmpty()
                binding.imageContainer.visibility = if (isImageVisible) 0 else 8

                if (isImageVisible) {
                    loadImageWithPlaceholder(
                        binding.imageView,
                        topInfo.imageUrl(),
                        GlideImageOptions().also { options ->
                            options.centerCrop = true
                        }
                    )
                }

                // The click is routed through ActionClickListener with index 20 and the summary.
                view.setOnClickListener(ActionClickListener(holder, 20, topInfo))
            }

            // Kind 17, a media click. It tracks the click on the view passed as arg, then resolves
            // the item's landing URL and returns whatever execute returns.
            17 -> {
                val factory = p1 as UrlExecutorFactory
                val tracker = ViewTracker()
                val handler = owner as MediaViewHolder
                val tracking = (handler.getItem() as MediaItemData).media.tracking()
                tracker.trackClick(arg as View, tracking?.click)
                val itemView = handler.itemView
                return factory.resolveExecutorFromString(itemView.context, (handler.getItem() as MediaItemData).media.landingUrl(), false, true)
                    .execute(itemView.context)
            }

            // Kind 18 binds a broadcast by type, and binds the products for every type.
            18 -> {
                val binding = p1 as BroadcastBinding
                val item = owner as BroadcastItem
                val holder = arg as ProductViewHolder
                when (item.broadcast.type()) {
                    BroadCastType.NO_VIDEO -> {
                        val layout = binding.root
                        val params = layout.layoutParams as ViewGroup.LayoutParams
                        // Without video the root is fixed at 48dp; at density 2.0 that is 96px.
                        // The live layout is hidden and the banner layout shown.
                        params.height = (48 * Resources.getSystem().displayMetrics.density).toInt()
                        layout.layoutParams = params
                        binding.liveLayout.visibility = 8
                        val bannerLayout = binding.bannerLayout
                        holder.showLayout(bannerLayout)
                        bannerLayout.setOnClickListener(ActionClickListener(item, 21, holder))
                    }

                    BroadCastType.ON_AIR -> {
                        // For live types, a kind 19 instance is handed to the holder to bind the
                        // live layout.
                        holder.setBinder(DetailBindingFunction(item.broadcast, 19, holder))
                        holder.liveBinding?.let {
                            it.alarmButton.setOnClickListener(
                                ActionClickListener(holder, 22, item.broadcastId)
                            )
                            // When logged out, the timer is stopped and no status is requested.
                            // Otherwise the status request gets a callback built around
                            // holder.timer.
                            if (!LoginPreferences.isLoggedIn()) {
                                holder.timer.stop()
                            } else {
                                holder.viewModel.broadcastRepository()
                                    .requestStatus(item.broadcastId, A_2(holder.timer, 17))
                            }
                        }
                        binding.typeIcon.contentDescription = "라이브 방송"
                    }

                    BroadCastType.ALTERNATIVE_ON_AIR -> {
                        // ALTERNATIVE_ON_AIR and NOT_ON_AIR set their own type icon resource;
                        // ON_AIR keeps the icon from the layout. Each live type sets a fixed
                        // content description.
                        binding.typeIcon.setImageResource(2131232048)
                        holder.setBinder(DetailBindingFunction(item.broadcast, 19, holder))
                        holder.liveBinding?.let {
                            it.alarmButton.setOnClickListener(
                                ActionClickListener(holder, 22, item.broadcastId)
                            )
                            if (!LoginPreferences.isLoggedIn()) {
                                holder.timer.stop()
                            } else {
                                holder.viewModel.broadcastRepository()
                                    .requestStatus(item.broadcastId, A_2(holder.timer, 17))
                            }
                        }
                        binding.typeIcon.contentDescription = "특별 방송"
                    }

                    BroadCastType.NOT_ON_AIR -> {
                        binding.typeIcon.setImageResource(2131232049)
                        holder.setBinder(DetailBindingFunction(item.broadcast, 19, holder))
                        holder.liveBinding?.let {
                            it.alarmButton.setOnClickListener(
                                ActionClickListener(holder, 22, item.broadcastId)
                            )
                            if (!LoginPreferences.isLoggedIn()) {
                                holder.timer.stop()
                            } else {
                                holder.viewModel.broadcastRepository()
                                    .requestStatus(item.broadcastId, A_2(holder.timer, 17))
                            }
                        }
                        binding.typeIcon.contentDescription = "VOD"
                    }

                    else -> {}
                }
                holder.bindProducts(item.products)
            }

            // Kind 19 binds the live layout: thumbnail, title, a clock subscription, the countdown
            // binder and the play button.
            19 -> {
                val binding = p1 as BroadcastBinding
                val v = owner as Broadcast
                // The thumbnail loads only when the broadcast has a thumbnail with a URL; the
                // title is set only when non-null.
                v.thumbnail()?.let { image ->
                    image.url()?.let { imageUrl ->
                        loadImageWithPlaceholder(binding.thumbnail, imageUrl, null)
                    }
                }

                v.title()?.let { binding.titleText.text = it }
                val holder = arg as ProductViewHolder
                // The holder observes the time ticker itself, tied to its lifecycle owner.
                TimeTickerLiveData.observe(holder.lifecycleOwner, holder)

                // The current time is read once here, and the countdown binder is built with that
                // timestamp.
                val now = Calendar.getInstance().timeInMillis
                holder.setBinder(BroadcastCountdownBinder(v, holder, now))

                // This is the reverse of NO_VIDEO: the banner is hidden and the live layout shown.
                binding.bannerLayout.visibility = 8
                val liveLayout = binding.liveLayout
                holder.showLayout(liveLayout)
                // The play button gets a listener only when the broadcast has play info.
                if (v.playInfo() != null) {
                    binding.playButton.setOnClickListener(ActionClickListener(v, 23, liveLayout))
                }
            }

            // Kinds 20, 21, 22 and 27 hand their work to the private helpers above.
            20 -> return bindDetailItemCard(p1)

            21 -> return bindDividedItemCard(p1)

            22 -> return bindItemCard(p1)

            // Kind 23 binds Q&A top info. It observes the view model's topInfo and shows the
            // notice and tabs as the data allows.
            23 -> {
                val binding = p1 as QnaTopInfoBinding
                val holder = owner as QnaItemViewHolder
                val interviewLiveData = holder.viewModel.topInfo
                // A new observer is added on each bind, tied to the holder's lifecycle owner; 8
                // and 0 are passed unchanged to the handler and adapter.
                interviewLiveData.observe(
                    holder.lifecycleOwner,
                    ObserverAdapter(QnaEventHandler(holder, 8), 0)
                )

                val topInfoViewData = arg as QnaTopInfoViewData
                binding.noticeLayout.visibility = if (topInfoViewData.notice != null) 0 else 8

                val notice = topInfoViewData.notice
                if (notice != null) {
                    binding.noticeText.text =
                        notice.texts().buildSpannableList(holder.itemView.context)
                    binding.noticeButton.setOnClickListener(ActionClickListener(holder, 25, notice))
                }

                // The tab layout is hidden only when both tabs are null. If either exists, both
                // tabs get listeners.
                if (topInfoViewData.secondTabData == null && topInfoViewData.firstTabData == null) {
                    binding.tabLayout.visibility = 8
                } else {
                    binding.firstTab.setOnClickListener(TabClickListener(holder, topInfoViewData, 0))
                    binding.secondTab.setOnClickListener(TabClickListener(holder, topInfoViewData, 1))
                }
            }

            // Kind 24 enables buy and cart together. Both need the option to be available and not
            // pressed, so available with pressed true gives two disabled buttons.
            24 -> {
                val pressed = p1 as Boolean
                val binding = owner as OptionItemBinding
                val state = arg as OptionButtonState
                binding.buyButton.isEnabled = state.isAvailable && !pressed
                binding.cartButton.isEnabled = state.isAvailable && !pressed
            }

            // Kind 25 fills a tracking builder with the owner view and a fixed code. The goods
            // code goes into extras when the view model's params contain it; otherwise extras is
            // null.
            25 -> {
                with(p1 as ViewTrackingBuilder) {
                    view = owner as View
                    code = "200015134"

                    val goodsCode =
                        (arg as OptionItemViewHolder).viewModel
                            .buildTrackingParams()["goodscode"]
                    extras = goodsCode?.let { hashMapOf("goodscode" to it) }
                }
            }

            // Kind 26 binds one related Q&A item. Title and description share one colour resource,
            // chosen by whether the item is selected.
            26 -> {
                val binding = p1 as ItemRecommendationBinding
                val item = owner as QnaRelatedItemViewData
                val colorResId = if (item.selected) 2131099865 else 2131099853
                val holder = arg as RecommendationViewHolder
                val isAccessible = isAccessibilityEnabled(holder.itemView.context)
                val itemLayout = binding.itemLayout
                // When accessibility is on and the item is selected, an accessibility event is
                // sent and the layout marked selected; in every other case isSelected is left as
                // it was.
                if (isAccessible && item.selected) {
                    itemLayout.sendAccessibilityEventDelay()
                    itemLayout.isSelected = true
                }

                with(binding.titleText) {
                    this.text = item.orderString
                    this.setTextColor(context.getColor(colorResId))
                }

                with(binding.descriptionText) {
                    this.text = item.name
                    this.setTextColor(context.getColor(colorResId))
                }

                val options = GlideImageOptions()
                // The icon loads with an image radius of 8.
                options.imageRadius = 8
                binding.iconImage.loadImageWithOptions(item.imageUrl, options = options)

                // The click is routed through ActionClickListener with index 27 and the item.
                itemLayout.setOnClickListener(ActionClickListener(holder, 27, item))
            }

            27 -> return bindQnaHeader(p1)

            // Kind 28 pads the review view by what the rating binding shows. Rating text gives
            // 2dp, otherwise a rating bar gives 4dp, otherwise 0; at density 3.0 that is 6px, 12px
            // or 0.
            28 -> {
                val view = p1 as InfoReviewView
                val binding = owner as ReviewRatingBinding
                val isRatingVisible = binding.ratingText.visibility == View.VISIBLE
                val isRatingBarVisible = binding.ratingBar.visibility == View.VISIBLE

                setPadding(
                    view,
                    when {
                        isRatingVisible -> {
                            (2 * Resources.getSystem().displayMetrics.density).toInt()
                        }

                        isRatingBarVisible -> {
                            (4 * Resources.getSystem().displayMetrics.density).toInt()
                        }

                        else -> {
                            0
                        }
                    }
                )

                (arg as ReviewData?)?.let { reviewData ->
                    view.setReviewData(reviewData)
                }
            }

            else -> {
                // Every kind not listed above sends the exposure tracking for a thumbnail A item,
                // with the list item passed as arg.
                val item = p1 as ThumbnailAItemViewData
                val holder = owner as ThumbnailSectionComposable
                val context = holder.itemView.context
                ImpressionTracker(holder.getIntentProcessor())
                    .trackImpressionDetail(context, arg as ThumbnailAListItem, item.aTrackingData?.exposure)
            }
        }
        // Branches that did not return earlier give Unit.
        return Unit
    }
}

/** Shows both views when [visible], hides both otherwise. */
private fun setVisibleOrGone(first: View, second: View, visible: Boolean) {
    // The three card helpers pass whether the holder has a secondary action, so root and click
    // target appear or vanish together.
    val visibility = if (visible) View.VISIBLE else View.GONE
    first.visibility = visibility
    second.visibility = visibility
}
