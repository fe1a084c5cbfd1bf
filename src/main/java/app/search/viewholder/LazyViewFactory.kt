/*
 * Builds a lazily created object for one target, chosen by caseId: a view binding, a configured
 * popup window, an adapter, an inflated view, a page listener, or a partnership cookie map. Each
 * case casts target to one fixed type, so a caseId paired with the wrong target throws
 * ClassCastException. The result is typed Any?, and the caller casts it back to the type that case
 * produces. The else branch covers every caseId not listed, including negative ones.
 */
package app.search.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.cookie.PartnershipCookieManager
import app.decoration.GridSpacingItemDecoration
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.card.ViewHolderFactory
import app.search.view.ViewFactoryChecker
import app.ui.binding.PagerBinding2 as PagedSectionBinding
import app.ui.binding.ContentBinding
import app.ui.binding.DetailBinding
import app.ui.binding.FormBinding
import app.ui.binding.ImagePagerBinding
import app.ui.binding.ImageRowBinding
import app.ui.binding.ItemCardGeneralBinding
import app.ui.binding.ItemCardListBinding2
import app.ui.binding.ItemInfoBinding2
import app.ui.binding.KeywordSummaryBinding
import app.ui.binding.PagerBinding2
import app.ui.binding.FenroRiaItemBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.SelectableItemBinding
import app.ui.binding.SelectableItemBinding2
import app.ui.binding.SelectableTextBinding2
import app.ui.binding.TitleBinding
import app.ui.binding.FooterBaseBinding
import app.ui.binding.ItemCardOptionBinding2
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.main.domain.search.result.ui.SearchResultAdapter
import com.ebay.kr.mage.common.util.TrimmingConcurrentHashMap
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import org.json.JSONObject

class LazyViewFactory(val target: Any, val caseId: Int) : () -> Any? {
    /**
     * Every call builds a new object. Nothing is cached here.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Cases 0 and 1 both bind ImageRowBinding to the holder's itemView.
            0 -> with(target as ImageCardHolder) {
                ImageRowBinding.bind(itemView)
            }

            1 -> with(target as RecentKeywordHolder) {
                ImageRowBinding.bind(itemView)
            }

            2 -> with(target as ItemGroupHolder) {
                // Cases 2 and 8 wrap a header root in a full-width, wrap-height popup that is
                // focusable, touchable and outside-touchable.
                PopupWindow(
                    this.headerBinding.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    isFocusable = true
                    isTouchable = true
                    isOutsideTouchable = true
                }
            }

            3 -> with(target as NestedListHolder) {
                val registry = ItemRegistry()
                // The nested adapter has one registry entry, ViewFactoryChecker(22) paired with
                // ViewHolderFactory(this, 27), and no extra delegates.
                registry.addEntry(CallbackPair(ViewFactoryChecker(22), ViewHolderFactory(this, 27)))
                GroupedAdapter(
                    registry,
                    *emptyArray<AbstractItemDelegate>()
                )
            }

            4 -> with(target as SingleItemHolder) {
                // DataBindingUtil.bind may return null, which the Any? return passes on.
                DataBindingUtil.bind<SelectableItemBinding2>(itemView)
            }

            5 -> with(target as ColorBadgeViewHolder2) {
                DataBindingUtil.bind<ContentBinding>(itemView)
            }

            6 -> with(target as CardItemViewHolder) {
                // apply returns the RecyclerView itself, so case 6 yields the configured list: a
                // SearchResultAdapter with null items and a decoration whose only nonzero value is
                // 4 dp.
                binding.transInfoLayout.apply {
                    adapter = SearchResultAdapter().apply {
                        items = null
                    }
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            0f,
                            0f,
                            0f,
                            4 * Resources.getSystem().displayMetrics.density,
                            31
                        )
                    )
                }
            }

            7 -> with(target as ItemCardViewHolder) {
                (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    2131558649,
                    null
                )
            }

            8 -> with(target as TitleViewHolder) {
                PopupWindow(
                    this.headerViews.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    isFocusable = true
                    isTouchable = true
                    isOutsideTouchable = true
                }
            }

            9 -> with(target as LazyBindingViewHolder) {
                DataBindingUtil.bind<FooterBaseBinding>(itemView)
            }

            10 -> with(target as TourFinderItemViewHolder) {
                (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    2131558649,
                    null
                )
            }

            11 -> with(target as ItemCardHolder) {
                (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    2131558649,
                    null
                )
            }

            12 -> with(target as CompactCardHolder) {
                (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    2131558649,
                    null
                )
            }

            13 -> with(target as ItemCardPopupHolder) {
                inflater.inflate(2131558649, null)
            }

            14 -> with(target as ItemCardViewHolder2) {
                (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    2131558649,
                    null
                )
            }

            15 -> with(target as FilterToggleHolder) {
                DataBindingUtil.bind<ItemCardOptionBinding2>(itemView)
            }

            16 -> with(target as KeywordSummaryHolder) {
                // Id of the first required view that is missing, reported in the exception below.
                var missingId = R.id.content
                // Each lookup returns from this labelled block as soon as a view is missing, which
                // falls through to the throw. Only a full set of views returns a binding from
                // with. lottieView is checked but not passed to the binding.
                run views@{
                    val content = ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.content) ?: return@views
                    missingId = R.id.lottieView
                    if (ViewBindings.findChildViewById<LottieAnimationViewEx>(itemView, R.id.lottieView) == null) {
                        return@views
                    }
                    missingId = R.id.textViewAccentText
                    val appCompatTextView7 =
                        ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.textViewAccentText) ?: return@views
                    missingId = R.id.textViewBaseText
                    val appCompatTextView8 =
                        ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.textViewBaseText) ?: return@views
                    missingId = R.id.textViewCurrentPage
                    val appCompatTextView9 =
                        ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.textViewCurrentPage) ?: return@views
                    // The root must itself be a ConstraintLayout, or this cast throws.
                    val view = itemView as ConstraintLayout
                    return@with KeywordSummaryBinding(
                        view,
                        content,
                        appCompatTextView7,
                        appCompatTextView8,
                        appCompatTextView9
                    )
                }
                // Names the resource of the first view that was missing, for example the
                // lottieView id when only that view is absent.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            17 -> with(target as BannerHolder) {
                DataBindingUtil.bind<SelectableItemBinding>(itemView)
            }

            18 -> with(target as CardListViewHolder) {
                DataBindingUtil.bind<RecyclerBinding>(itemView)
            }

            19 -> with(target as HorizontalSectionViewHolder) {
                DataBindingUtil.bind<PagerBinding2>(itemView)
            }

            20 -> with(target as ItemCardDescriptionHolder) {
                DataBindingUtil.bind<ItemCardGeneralBinding>(itemView)
            }

            21 -> with(target as ItemBannerHolder) {
                DataBindingUtil.bind<SelectableTextBinding2>(itemView)
            }

            22 -> with(target as ImagePagerBinding) {
                // Unlike the other cases, target here is a binding, not a holder.
                PageChangeListener(this)
            }

            23 -> with(target as ToggleHolder) {
                DataBindingUtil.bind<FenroRiaItemBinding>(itemView)
            }

            24 -> with(target as BannerViewHolder2) {
                DataBindingUtil.bind<TitleBinding>(itemView)
            }

            25 -> with(target as PagedSectionViewHolder) {
                DataBindingUtil.bind<PagedSectionBinding>(itemView)
            }

            26 -> with(target as ClickableBannerViewHolder) {
                DataBindingUtil.bind<ItemInfoBinding2>(itemView)
            }

            27 -> with(target as TireFinderViewHolder) {
                DataBindingUtil.bind<FormBinding>(itemView)
            }

            28 -> with(target as PartnershipCookieManager) {
                // Fills a new map and returns it. The trimmed JSON string is also stored on the
                // manager's partnershipJson.
                TrimmingConcurrentHashMap<String>().apply {
                    partnershipJson = (PrefsStore.getPrefs()
                        .getString("persistent_partnership_cookie", "")
                        ?.trim() ?: "").trim()

                    // When active, cookies are copied from the stored JSON. Any failure in parsing
                    // or copying falls back to the same two default entries as the inactive
                    // branch.
                    if (isActive()) {
                        runCatching {
                            PartnershipCookieManager.copyCookies(this@apply, JSONObject(partnershipJson ?: ""), true)
                        }.onFailure {
                            put("jaehuid", "200003602")
                            put("jaehu%5Fgoods", "")
                        }
                    } else {
                        put("jaehuid", "200003602")
                        put("jaehu%5Fgoods", "")
                    }
                }
            }

            // A combination's option names (its lazy selection list): up to three, nulls skipped.
            else -> (target as OptionResponse.Option.Combination).getItems()
        }
    }
}
