/*
 * Serves both sides of an item registry entry through one function type. Depending on kind, invoke
 * either tests whether the argument is a given item type and returns a Boolean, or treats the
 * argument as a parent ViewGroup and returns a new holder. Registries join a testing kind with a
 * building kind through CallbackPair, as GridSectionViewHolder does with 0 and 1.
 */
package app.home.welvoria

import android.view.ViewGroup
import app.main.welvoria.MiddleWelvoRiaHolder
import app.home.holder.DividerItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.ui.binding.RecyclerBinding2
import ui.playinfo.ChannelLandScapeItem
import ui.playinfo.ChannelPortraitItem
import app.infolabel.InfoLabelListItem
import app.infolabel.InfoLabelViewHolder
import app.description.SimpleNudging
import app.description.DescriptionNudgingViewHolder
import app.category.model.CategoryElementItem
import view.holder.SimpleItemHolder
import app.view.holder.CategoryGroupViewHolder
import app.itemcard.holder.ItemCardViewHolder
import app.fenroria.ReviewRewardTextGuideContent
import app.lorriza.content.BenefitItem
import app.lorriza.content.BestItem
import app.lorriza.content.CornerSearchItem
import app.lorriza.content.DeliveryHoursItem
import app.lorriza.content.EventItem
import app.lorriza.content.FetchFail
import app.lorriza.content.SloganItem
import app.lorriza.content.TopBannerItem
import app.lorriza.content.WeeklyItem
import app.list.footer.FooterItem
import app.listing.ListItemFactory
import viewholder.ContentViewHolder
import app.binding.BannerImageViewHolder
import app.binding.BindingFactory
import view.holder.CategoryViewHolder
import app.binding.CategoryViewHolder2
import app.binding.TwoColumnViewHolder
import app.binding.LorriZaSectionHolder
import app.binding.LorriZaTabHolder
import app.binding.ImagePairViewHolder
import app.binding.ProductViewHolder
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia

class ViewHolderFactory(val kind: Int) : (Any?) -> Any? {

    override fun invoke(parent: Any?): Any? {
        // Building kinds cast the argument to ViewGroup and throw ClassCastException on anything
        // else; testing kinds accept any value, and null returns false.
        return when (kind) {
            0 -> parent is WelvoRia
            1 -> MiddleWelvoRiaHolder(parent as ViewGroup)
            2 -> parent is ChannelLandScapeItem
            3 -> parent is ChannelPortraitItem
            4 -> parent is InfoLabelListItem
            5 -> InfoLabelViewHolder(parent as ViewGroup)
            6 -> parent is SimpleNudging
            7 -> DescriptionNudgingViewHolder(parent as ViewGroup)
            // Kinds 8 and 10 both test CategoryElementItem and split it by data.type, so a type
            // other than "Label" or "Category" matches neither.
            8 -> parent is CategoryElementItem && parent.data.type == "Label"
            9 -> SimpleItemHolder(parent as ViewGroup)
            10 -> parent is CategoryElementItem && parent.data.type == "Category"
            11 -> parent is ReviewRewardTextGuideContent
            12 -> ItemCardViewHolder(parent as ViewGroup)
            13 -> {
                val group = parent as ViewGroup
                // Builds a two-column holder that hosts its own nested list, backed by one
                // GroupedAdapter that pairs ListItemFactory(8) and (9) and is set on both the
                // holder and its recycler view.
                val holder = TwoColumnViewHolder(group, 2131558506)
                val bindingLazy = lazy(BindingFactory(holder, 3))
                val registry = ItemRegistry()
                ProductViewHolder::class
                registry.addEntry(CallbackPair(ListItemFactory(8), ListItemFactory(9)))
                val adapter = GroupedAdapter(registry)
                holder.adapter = adapter
                // Reading bindingLazy.value here creates the binding at once, so the recycler view
                // can be configured before the holder is returned.
                val recyclerView = (bindingLazy.value as RecyclerBinding2).recyclerView
                // The divider decoration is added only if the drawable resolves; a null result
                // leaves the list without it.
                recyclerView.context.getDrawable(2131231207)?.let { drawable ->
                    recyclerView.addItemDecoration(DividerItemDecoration(drawable, 3))
                }
                recyclerView.adapter = adapter
                // With no item animator, RecyclerView applies list updates without change
                // animations.
                recyclerView.setItemAnimator(null)
                holder
            }
            14 -> parent is BenefitItem
            15 -> ImagePairViewHolder(parent as ViewGroup)
            16 -> parent is EventItem
            17 -> parent is WeeklyItem
            18 -> LorriZaTabHolder(parent as ViewGroup)
            19 -> parent is BestItem
            20 -> parent is FooterItem
            21 -> parent is DeliveryHoursItem
            22 -> ContentViewHolder(parent as ViewGroup, 2131558400)
            23 -> parent is FetchFail
            24 -> LorriZaSectionHolder(parent as ViewGroup)
            25 -> parent is CornerSearchItem
            26 -> CategoryViewHolder2(parent as ViewGroup)
            27 -> parent is SloganItem
            28 -> BannerImageViewHolder(parent as ViewGroup)
            else -> parent is TopBannerItem
        }
    }

    /**
     * Ignores owner and fixes kind 9, the SimpleItemHolder builder.
     */
    constructor(owner: CategoryGroupViewHolder) : this(9)
}
